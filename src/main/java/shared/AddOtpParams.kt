package shared

import android.os.Parcelable

// Missing from the first commit: the parameters that the add screen is opened with (kept in its arguments).
interface AddOtpParams : Parcelable
