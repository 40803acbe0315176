package common

// The project's name, in the REM screen's injection (AddOtpRemFragmentLazyProvider), for the SMS Retriever's receiver.
typealias OtpRemRepository = o.SmsBroadcastReceiver
