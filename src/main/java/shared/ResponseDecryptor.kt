package shared

import android.os.Parcelable

// Missing from the first commit: the second argument of the other newInstance of AddVirtualOtpFragment (kept in its arguments).
interface ResponseDecryptor : Parcelable
