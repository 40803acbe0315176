package shared

// The project's name, in the REM screen, for the receiver of the SMS Retriever's broadcast.
typealias ActivationManager = o.SmsBroadcastReceiver
