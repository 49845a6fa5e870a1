package com.razerdp.widget.animatedpieview.data;

/** Stand-in for AnimatedPieView (no registry here serves it): one slice, its value and colour (the name is not shown). */
public class SimplePieInfo {
    private final double value;
    private final int color;

    /**
     * desc is ignored here; the library's SimplePieInfo keeps it.
     */
    public SimplePieInfo(double value, int color, String desc) {
        this.value = value;
        this.color = color;
    }

    public double getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
