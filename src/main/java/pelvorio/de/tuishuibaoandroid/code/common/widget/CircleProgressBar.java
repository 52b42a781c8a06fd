/*
 * Draws a light gray full ring with a green arc over it whose sweep follows the progress.
 * setProgress clamps the value and redraws. setProgressWithAnimation lets ObjectAnimator drive
 * setProgress through the property name "progress".
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a progress of 0..100 as an arc; setProgressWithAnimation animates to the value.
 */
public class CircleProgressBar extends View {
    private float progress = 0f;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4dp stroke in pixels: at density 2 it is 8 px for both rings.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.LTGRAY);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth(stroke);
        foregroundPaint.setColor(Color.rgb(0x2E, 0x9E, 0x5B));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Out-of-range values are clamped, so 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // Given one value, the animator starts from getProgress and calls setProgress on each
        // frame for 1500 ms, so both methods must keep their names.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);
        animator.setDuration(1500);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the ring inside the view: with an 8 px stroke the
        // oval runs from 4 px to the width minus 4 px.
        float half = backgroundPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(rect, backgroundPaint);
        // Starting at -90 degrees puts the arc's start at the top, and progress 25 sweeps 90
        // degrees clockwise.
        canvas.drawArc(rect, -90, 360 * progress / 100, false, foregroundPaint);
    }
}
