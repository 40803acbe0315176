package shared

import app.AddVirtualOtpBinding

// Missing from the first commit: the add screen's views (its binding).
typealias FragmentViews = AddVirtualOtpBinding
