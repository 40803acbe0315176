package shared

// The project's name, in the REM screen, for the input filter that drops the characters a code can't have.
typealias CodeCharacterFilter = o.AllowedCharsFilter
