package shared

import android.os.Parcelable

// Missing from the first commit: where the add screen was opened for (kept in its arguments).
interface Destination : Parcelable
