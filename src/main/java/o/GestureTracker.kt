/*
 * Keeps the state of a scale gesture and turns span measurements into a scale factor. A
 * GestureDetector listener records the double-tap point and sets tapped, which switches
 * scaleFactor from a plain span ratio to a halved, direction-dependent change around 1. Of its
 * public state, the class itself writes only x, y and tapped. The sealed Event types describe
 * gesture steps for the Callback.
 */
package o

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * touchSlop defaults to twice the scaled touch slop, so 8 px gives 16.
 */
class GestureTracker private constructor(private val context: Context,
                     val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop shl 1,
                     val delay: Int = 0, val callback: GestureTracker.Callback
) {

    var y = 0f
    var tapped = 0
    var eventAboveStart = false
    var focusX = 0f
    var pointerCount = 0
    var focusY = 0f
    var initialSpan = 0f
    var currentSpanX = 0f
    var inProgress = false
    var currentTime = 0L
    var previousSpan = 0f
    var previousTime = 0L
    var lastAction = 0
    var x = 0f
    var currentSpanY = 0f
    var currentSpan = 0f
    var scaleEnabled = true
    var doubleTapEnabled = true

    var detector: GestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                x = e.x
                y = e.y
                tapped = 1
                return true
            }
        })

    constructor(context: Context, listener: Callback) : this(context, callback = listener)

    fun scaleFactor(): Float {
        if (tapped != 0) {
            // After a double tap the factor moves around 1 by half the relative span change
            val scaleUp = eventAboveStart && currentSpan < previousSpan ||
                !eventAboveStart && currentSpan > previousSpan
            val spanDiff = abs(1.0f - currentSpan / previousSpan) * 0.5f
            // Spans within touchSlop return 1, which with the default slop also covers a zero
            // previousSpan, whose ratio above is not finite.
            if (previousSpan <= touchSlop) {
                return 1.0f
            }
            // With previousSpan 200, currentSpan 150 and eventAboveStart set, scaleUp holds and
            // the result is 1 + 0.125 = 1.125.
            return if (scaleUp) spanDiff + 1.0f else 1.0f - spanDiff
        }
        // Without a double tap, a span going from 200 to 250 gives 1.25.
        return if (previousSpan > 0.0f) currentSpan / previousSpan else 1.0f
    }

    companion object

    interface Callback {
        fun onGesture(event: Event): Boolean
    }

    sealed class Event(
        private val eventTime: Long,
        private val positionX: Int,
        private val positionY: Int
    ) {
        class Ended(eventTime: Long, positionX: Int, positionY: Int) :
            Event(eventTime, positionX, positionY)

        class Started(eventTime: Long, positionX: Int, positionY: Int, private val span: Float) :
            Event(eventTime, positionX, positionY)

        class Scaled(eventTime: Long, positionX: Int, positionY: Int, val scaleFactor: Float) :
            Event(eventTime, positionX, positionY)
    }
}
