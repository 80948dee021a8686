// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: a plain
// stand-in written for this project from the app's calls. The chart's description text, drawn at
// its bottom right, moved in by the offsets (dp).
package com.github.mikephil.charting.components;

public class Description {

    private String text = "";
    private float xOffset = 5f;
    private float yOffset = 5f;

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
