/*
 * Draws a circular countdown. startCountdown records a start time and a fixed 15000 ms duration,
 * then starts a ProgressTimer that ticks every 50 ms. Each tick calls updateProgress, which stores
 * the elapsed fraction and invalidates the view. onDraw then paints a filled pie wedge that
 * shrinks from the top as that fraction grows, plus an optional stroked inner circle. The colour
 * and the inner-circle flag are read from XML attributes in init, and detaching from the window
 * cancels and drops the timer so the ticks stop.
 */
package common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dalnedor.android.virtualotp.R
import util.AppUtils
import kotlin.math.min

class CountdownCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progressBounds: RectF? = null
    var countDownTimer: CountDownTimer? = null
    private var fillPaint = Paint()
    private var strokePaint = Paint()
    private var showInnerCircle = true
    /**
     * The value -1 marks the countdown as not started, and onDraw skips the arc until
     * startCountdown has set both startTime and duration.
     */
    private var startTime = -1L
    private var duration = -1L
    private var progress = -1f

    init {
        var color: Int = ContextCompat.getColor(context, R.color.countdown)
        if (attrs != null) {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CountdownCircle, defStyleAttr, 0
            )
            // get color from XML or theme
            color = typedArray.getColor(1, color)
            showInnerCircle = typedArray.getBoolean(0, true)
            typedArray.recycle()
        }
        fillPaint.style = Paint.Style.FILL
        fillPaint.color = color
        fillPaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = color
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        if (isInEditMode) {
            canvas.drawCircle(
                canvas.width / 2f,
                canvas.height / 2f,
                min(
                    (canvas.width - paddingEnd - paddingStart) / 2f,
                    (canvas.height - paddingTop - paddingBottom) / 2f
                ),
                fillPaint
            )
            return
        }
        val circleInset = AppUtils.dpToPx(context, 4f)
        // The bounds are built only once, from the size at the first draw, with a 2 dp inset. For
        // example, a width of 100, padding of 8 on each side and a 2 px inset give left 10 and
        // right 100-4-4-2 = 90.
        if (progressBounds == null) {
            val boundsInset = AppUtils.dpToPx(context, 2f).toFloat()
            progressBounds = RectF(
                paddingStart + boundsInset,
                paddingTop + boundsInset,
                width - paddingEnd / 2 - paddingStart / 2 - boundsInset,
                height - paddingTop / 2 - paddingBottom / 2 - boundsInset
            )
        }
        if (startTime > -1 && duration > -1) {
            canvas.drawColor(Color.TRANSPARENT)
            // A start angle of -90 is the top. The negative sweep of 360*(1-progress) runs
            // counter-clockwise, so at progress 0.25 the wedge spans 270 degrees, and it shrinks
            // to nothing at 1.
            canvas.drawArc(progressBounds!!, -90f, -(360f - progress * 360f), true, fillPaint)
        }
        if (showInnerCircle) {
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                min(
                    ((width - paddingEnd - paddingStart)
                            .toFloat() - circleInset) / 2f,
                    (height - paddingTop - paddingBottom - circleInset) / 2f
                ),
                strokePaint
            )
        }
        super.onDraw(canvas)
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    fun startCountdown() {
        startTime = System.currentTimeMillis()
        duration = 15000L
        countDownTimer = ProgressTimer(15000L, this)
        countDownTimer?.start()
    }

    /**
     * Timer that updates the progress every 50 ms.
     */
    private class ProgressTimer internal constructor(duration: Long, factory: CountdownCircleView) :
        CountDownTimer(15000L, 50L) {

        private val factory: CountdownCircleView = factory

        override fun onTick(millisUntilFinished: Long) {
            updateProgress(factory, millisUntilFinished)
        }

        override fun onFinish() {

        }
    }

    companion object {
        private fun updateProgress(adjuster: CountdownCircleView, remaining: Long) {
            // Gives the elapsed fraction of the duration: 3750 ms remaining of 15000 gives
            // (15000-3750)/15000 = 0.75.
            adjuster.progress = (adjuster.duration - remaining).toFloat() / adjuster.duration
            adjuster.invalidate() // refreshes UI
        }
    }
}
