package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/** Stand-in for MPAndroidChart (no registry here serves it): the bars of one series, their colours and name. */
public class BarDataSet {
    private final List<BarEntry> values;
    private final String label;
    private int[] colors = {Color.GRAY};

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    /** The colours repeat when there are more bars than colours. */
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
