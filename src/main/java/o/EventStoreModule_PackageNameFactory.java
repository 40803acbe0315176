/*
 * A custom View that draws the unfinished part of a countdown period as a filled pie slice. At
 * construction it gets a PeriodCountdown from Koin and picks a fill color. It registers itself as
 * a tick listener only while attached to a window. Each start, tick or finish callback turns the
 * time into a fraction of a fixed 30000 ms period and invalidates the view, and onDraw turns that
 * fraction into a sweep angle.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalnedor.android.virtualotp.R;

import org.koin.java.KoinJavaComponent;

import app.PeriodCountdown;

public class EventStoreModule_PackageNameFactory extends View implements PeriodCountdown.TickListener {
    private Paint paint;
    private PeriodCountdown progressListener;
    private RectF bounds;
    /**
     * startMillis and durationMillis stay at -1 until a countdown callback arrives, and onDraw
     * draws nothing until both are set.
     */
    private long startMillis = -1;
    private long durationMillis = -1;
    private float progress = -1.0f;

    public EventStoreModule_PackageNameFactory(Context context) {
        super(context);
        init(context, null);
    }

    public EventStoreModule_PackageNameFactory(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EventStoreModule_PackageNameFactory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.progressListener = KoinJavaComponent.get(PeriodCountdown.class);
        // The countdown color resource is the default, and a CountdownPie color attribute in the
        // layout overrides it.
        int color = ContextCompat.getColor(context, R.color.countdown);
        if (attrs != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CountdownPie, 0, 0);
            try {
                // Index 0 is the first CountdownPie attribute; if it is absent, the default color
                // is kept, and the finally block recycles the TypedArray even when reading fails.
                color = attributes.getColor(0, color);
            } finally {
                attributes.recycle();
            }
        }
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added here and removed on detach, so the countdown holds a reference to
        // this view only while it is on screen.
        progressListener.addTickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        progressListener.removeTickListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bounds == null) {
            // The bounds are built on the first draw, when the width and height are known, inset
            // on every side by the padding returned by read, and then reused on later draws.
            float padding = recordLogEventDropped.read(getContext(), 2.0f);
            bounds = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);
        }
        // Draws the remaining part of the countdown as a pie slice starting at the top
        if (startMillis > -1 && durationMillis > -1) {
            canvas.drawColor(Color.TRANSPARENT);
            // The arc starts at -90 degrees, which is the top, and a negative sweep runs
            // counterclockwise; for example, progress 0.6 gives -(360 - 216) = -144 degrees, which
            // leaves 40% of the circle filled.
            canvas.drawArc(bounds, -90, -(360 - (360 * progress)), true, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onStart(long pCurrentMillis) {
        this.startMillis = pCurrentMillis;
        this.durationMillis = 30000L;
        // The expression reduces to pCurrentMillis / 30000, so the value passed in is read as
        // milliseconds already elapsed in the period.
        progress = ((float) (this.durationMillis - (this.durationMillis - pCurrentMillis))) / this.durationMillis;
        invalidate();
    }

    @Override
    public final void onTick(long pTimeoutMillis, long pTimeleftMillis) {
        this.startMillis = pTimeoutMillis;
        this.durationMillis = 30000L;
        // For example, 12000 ms left gives (30000 - 12000) / 30000 = 0.6.
        progress = ((float) (this.durationMillis - pTimeleftMillis)) / this.durationMillis;
        invalidate();
    }

    @Override
    public final void onFinish() {
        // This is always 1.0, which gives a zero sweep, so the slice disappears once the period
        // ends.
        progress = ((float) this.durationMillis) / this.durationMillis;
        invalidate();
    }
}
