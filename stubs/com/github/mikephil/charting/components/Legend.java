/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a plain
 * chart that holds the data and settings it is given and draws them simply.
 * The legend: a square of formSize and the label of each data set.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    private float formSize = 8f;
    private float formLineWidth = 3f;

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }
}
