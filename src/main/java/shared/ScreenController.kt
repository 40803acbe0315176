package shared

// The project's name, in the REM screen, for the SMS Retriever that it starts with its receiver.
typealias ScreenController = com.dalnedor.android.virtualotp.utils.sms.SMSRetrieverManager
