package app

// The project's name, in the REM view model, for the error that carries the id of the string that tells it.
typealias ResourceMessageException = com.dalnedor.android.virtualotp.models.StringResException
