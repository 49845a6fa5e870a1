/*
 * Nothing is drawn until start follows applyConfig, because applyConfig resets the sweep fraction
 * to zero; start without a config does nothing, and without animaPie or with a duration of zero or
 * less it draws the whole pie at once.
 */
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

/**
 * Stand-in for AnimatedPieView (no registry here serves it): after applyConfig and start, draws one slice
 * per value, in proportion to it and in its colour, clockwise from the start angle; filled, or as a ring
 * in stroke mode; with animaPie the slices open over the configured duration.
 */
public class AnimatedPieView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private AnimatedPieViewConfig config;
    private float phase;

    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
        phase = 0f;
        invalidate();
    }

    public void start() {
        if (config == null) {
            return;
        }
        if (!config.isAnimaPie() || config.getDuration() <= 0) {
            phase = 1f;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.getDuration());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null) {
            return;
        }
        double total = 0;
        for (SimplePieInfo info : config.getDatas()) {
            total += info.getValue();
        }
        if (total <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        float stroke = config.isStrokeMode() ? size / 5 : 0f;
        float left = getPaddingLeft() + (width - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (height - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStyle(config.isStrokeMode() ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(stroke);

        float angle = config.getStartAngle();
        for (SimplePieInfo info : config.getDatas()) {
            float sweep = (float) (info.getValue() / total * 360 * phase);
            paint.setColor(info.getColor());
            canvas.drawArc(oval, angle, sweep, !config.isStrokeMode(), paint);
            angle += sweep;
        }
    }
}
