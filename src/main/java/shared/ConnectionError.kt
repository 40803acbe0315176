package shared

// The project's name, in the REM screen, for the error of a request made without a connection.
typealias ConnectionError = com.dalnedor.android.virtualotp.api.NoInternetConnectionException
