package o

// The project's name, in the REM user check (CheckUserRemCoroutine), for the holder of the app's REST client.
typealias OtpApiClient = AppServicesRepository
