/*
 * Keeps one float: setCurrentValue stores it and invalidates, and onDraw then paints a grey track,
 * a blue arc over the same track and the value as text.
 */
package com.lordenia.vsix.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * The gauge of the speed test and the signal dial: an arc filled in proportion to the current
 * value, which is also written in its middle.
 */
public class SpeedDialView extends View {
    /**
     * Full-scale value: anything above it fills the arc completely while the text still shows the
     * real number.
     */
    private static final float MAX_VALUE = 60f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float currentValue;

    public SpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentValue(float value) {
        currentValue = value;
        invalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke and inset both scale with the width so the thick stroke is not cut at the edges:
        // width 360 gives stroke 30 and an arc from 30 to 330.
        float stroke = getWidth() / 12f;
        arc.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        // Starts at 135°, lower left, and sweeps 270° clockwise to lower right, leaving the bottom
        // quarter open.
        canvas.drawArc(arc, 135, 270, false, paint);
        paint.setColor(Color.rgb(30, 136, 229));
        // For a value of 15 the sweep is 270 × 15 / 60 = 67.5°.
        canvas.drawArc(arc, 135, 270 * Math.min(currentValue, MAX_VALUE) / MAX_VALUE, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(33, 33, 33));
        paint.setTextSize(getHeight() / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Locale.US keeps a dot as decimal mark; y is the baseline, so the text sits just above
        // the centre.
        canvas.drawText(String.format(Locale.US, "%.1f", currentValue), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
