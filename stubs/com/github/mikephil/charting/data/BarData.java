package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (no registry here serves it): what a BarChart draws. */
public class BarData {
    private final BarDataSet dataSet;
    private float valueTextSize = 10f;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }

    /** Size, in dp, of the value written above each bar. */
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
