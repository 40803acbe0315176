package support

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// Missing from the first commit: the add screen's configuration panel (a container in its layout).
class ConfigView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
