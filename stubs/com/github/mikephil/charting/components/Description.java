package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (no registry here serves it): the text written in a chart's corner. */
public class Description {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
