package o

// The add screen's name for its view model (user check, the user's apps, activation).
typealias AddVirtualOtpViewModel = ActivationViewModel
