/*
 * Draws one data set as bars scaled to its largest value, without y axes or a legend;
 * MPAndroidChart's BarChart extends its own chart base classes and draws both.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's bar chart (no registry here serves it): draws one bar per entry, its
 * height in proportion to the entry's value, in the set's colours, with its value above it and the x
 * axis label below it; animateY grows the bars from the axis.
 */
public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    /**
     * Starts with empty description text, so nothing shows in the corner until one is set;
     * MPAndroidChart's default description shows a placeholder label.
     */
    private Description description = new Description();
    private BarData data;
    private float phaseY = 1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Null or empty data draws nothing here, whereas MPAndroidChart writes its no-data text
        // when no data is set.
        if (data == null || data.getDataSet().getValues().isEmpty()) {
            return;
        }
        BarDataSet dataSet = data.getDataSet();
        List<BarEntry> entries = dataSet.getValues();
        float density = getResources().getDisplayMetrics().density;
        float valueTextSize = data.getValueTextSize() * density;
        float labelTextSize = xAxis.getTextSize() * density;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + labelTextSize + 2 * valueTextSize;
        float bottom = getHeight() - getPaddingBottom() - 6 * labelTextSize;
        float max = 0f;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getY());
        }
        float slot = (right - left) / entries.size();

        paint.setTextSize(labelTextSize);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(dataSet.getLabel(), left, getPaddingTop() + labelTextSize, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), right, getHeight() - getPaddingBottom(), paint);
        if (xAxis.isDrawAxisLine()) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }

        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            float center = left + slot * (i + 0.5f);
            float height = max > 0 ? (bottom - top) * entry.getY() / max * phaseY : 0f;
            if (xAxis.isDrawGridLines()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(center, top, center, bottom, paint);
            }
            paint.setColor(dataSet.getColor(i));
            canvas.drawRect(center - slot * 0.35f, bottom - height, center + slot * 0.35f, bottom, paint);

            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(valueTextSize);
            canvas.drawText(String.valueOf(Math.round(entry.getY())), center, bottom - height - valueTextSize / 3, paint);

            if (xAxis.getValueFormatter() != null) {
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(labelTextSize);
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), center, bottom + labelTextSize);
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX()), center, bottom + labelTextSize, paint);
                canvas.restore();
            }
        }
    }
}
