package o

// The project's name, in the REM OTP delete (DeleteOtpLambda), for the holder of the app's REST client.
typealias OtpService = OtpRepository
