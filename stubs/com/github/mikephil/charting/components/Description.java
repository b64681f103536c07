/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a plain
 * chart that holds the data and settings it is given and draws them simply.
 * The chart's description; it has no text here, so only whether it is shown.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
