/*
 * A fluent builder whose setters each return the same instance; getDatas returns the live list, so
 * slices added later appear on the next redraw.
 */
package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AnimatedPieView (no registry here serves it): what an AnimatedPieView draws and how. The
 * stand-in's slices are not selectable, so canTouch changes nothing.
 */
public class AnimatedPieViewConfig {
    private final List<SimplePieInfo> datas = new ArrayList<>();
    private float startAngle;
    private boolean strokeMode;
    private long duration;
    private boolean animaPie;

    public AnimatedPieViewConfig startAngle(float startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public AnimatedPieViewConfig addData(SimplePieInfo info) {
        datas.add(info);
        return this;
    }

    public AnimatedPieViewConfig canTouch(boolean canTouch) {
        return this;
    }

    public AnimatedPieViewConfig strokeMode(boolean strokeMode) {
        this.strokeMode = strokeMode;
        return this;
    }

    public AnimatedPieViewConfig duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatedPieViewConfig animaPie(boolean animaPie) {
        this.animaPie = animaPie;
        return this;
    }

    public List<SimplePieInfo> getDatas() {
        return datas;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public boolean isStrokeMode() {
        return strokeMode;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isAnimaPie() {
        return animaPie;
    }
}
