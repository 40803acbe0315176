package common

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The area over the camera preview where the code is to be held; it draws nothing itself. */
class ScanOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
