/*
 * Draws a round progress ring for a value in percent: a full circle in the track colour, an arc
 * over it from the top clockwise sized by the progress, and the percentage written in the centre.
 * setProgress only stores the value and asks for a redraw, and onDraw works out the ring size from
 * the padded view bounds each time it paints.
 */
package com.bratator.zkongesl.util.progresspercent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.bratator.zkongesl.R;

/**
 * Round progress indicator: a ring filled clockwise from the top by the progress, with the
 * percentage written in its middle (the picture being written to a price tag).
 */
public class CircularProgress extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    /**
     * Six dp in pixels, e.g. 12 px at density 2; onDraw also takes it off the diameter.
     */
    private final float strokeWidth;

    private int progress;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = 6 * density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.colorDivider));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.color2395F9));
        textPaint.setColor(ContextCompat.getColor(context, R.color.color3));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Progress in percent, 0..100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the stroke lies outside the arc bounds on each side, so removing one full stroke
        // width keeps the ring inside: a 100 x 80 view with a 12 px stroke gives a diameter of 68.
        float diameter = Math.min(width, height) - strokeWidth;
        // A view too small for the stroke draws nothing.
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        arcBounds.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);
        canvas.drawArc(arcBounds, 0, 360, false, trackPaint);
        // -90 degrees starts at the top; the float sweep turns 25 percent into 90 degrees.
        canvas.drawArc(arcBounds, -90, 360f * progress / MAX, false, progressPaint);
        textPaint.setTextSize(diameter / 4);
        // Ascent is negative and descent positive, so subtracting half their sum centres the text
        // on cy.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", cx, baseline, textPaint);
    }
}
