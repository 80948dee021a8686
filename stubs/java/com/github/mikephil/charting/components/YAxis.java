// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), a chart renderer: a plain
// stand-in written for this project from the app's calls. A vertical axis (the chart's left or
// right one).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
