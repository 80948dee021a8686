// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: a plain
// stand-in written for this project from the app's calls. The chart's description text and its
// offsets; it is not drawn.
package com.github.mikephil.charting.components;

public class Description {

    private String text = "";
    private float xOffset;
    private float yOffset;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
