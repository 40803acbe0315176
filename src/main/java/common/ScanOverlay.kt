package common

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The frame drawn over the camera preview where the code is to be held. */
class ScanOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
