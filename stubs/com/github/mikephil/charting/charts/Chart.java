/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: a plain
 * chart that holds the data and settings it is given and draws them simply.
 * The chart view: a plot area with grid lines, the left and right y axes and the x axis labelled
 * through their formatters, the data drawn by the subclass, the values of sets that show them, and
 * a legend line. There is no touch handling (zoom, highlight) here.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    /**
     * The description is held but never drawn here, while the library draws its text in a corner
     * of the chart when it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Plotted values are always written by this default formatter, as the data and sets here take
     * no formatter of their own, unlike the library.
     */
    private final ValueFormatter valueFormatter = new ValueFormatter() { };
    /**
     * Defaults to true here, while the library leaves the grid background off until it is enabled.
     */
    private boolean drawGridBackground = true;
    private boolean pinchZoom;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF area = new RectF();
    protected float density;
    private float xMin, xMax, yMin, yMax, phaseY = 1f;
    protected T data;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Held only: there is no zooming here. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Grows the values from the x axis to their height over the given time. */
    public void animateY(int durationMillis) {
        // The platform's default interpolator speeds up and slows down, while the library's
        // animateY with only a duration runs linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Room left and right of the outermost x values, in x units. */
    protected float xPadding() {
        return 0f;
    }

    protected float px(float x) {
        return area.left + (x - xMin) / (xMax - xMin) * area.width();
    }

    protected float py(float y) {
        return area.bottom - (y * phaseY - yMin) / (yMax - yMin) * area.height();
    }

    /** Baseline of a value's text for a point drawn at screen height y. */
    protected float valueBaseline(Entry e, float y, float textSize) {
        return y - textSize / 2;
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float text = 10 * density;
        paint.setTextSize(text);
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        // The y range always includes zero here, while the library fits it to the data plus its
        // bottom space.
        yMin = 0f;
        yMax = 0f;
        if (data != null) {
            for (IDataSet<? extends Entry> set : data.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) {
            drawText(canvas, null, Color.rgb(247, 189, 51), "No chart data available.", getWidth() / 2f, getHeight() / 2f, Paint.Align.CENTER);
            return;
        }
        yMax += (yMax - yMin) * axisLeft.getSpaceTop() / 100f;
        if (yMax == yMin) yMax = yMin + 1;
        xMin -= xPadding();
        xMax += xPadding();
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        boolean labelsBelow = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float legendHeight = legend.isEnabled() ? 2 * text : 0;
        area.set(getPaddingLeft() + (axisLeft.isEnabled() ? 4 * text : text),
                getPaddingTop() + (labelsBelow ? text : 2.5f * text),
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? 4 * text : text),
                getHeight() - getPaddingBottom() - legendHeight - (labelsBelow ? 2 * text : text));
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, paint);
        }
        paint.setStrokeWidth(density);
        if (axisLeft.isEnabled()) drawYAxis(canvas, axisLeft, area.left - text / 2, Paint.Align.RIGHT);
        if (axisRight.isEnabled()) drawYAxis(canvas, axisRight, area.right + text / 2, Paint.Align.LEFT);
        if (xAxis.isEnabled()) {
            float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / Math.max(xAxis.getLabelCount() - 1, 1));
            if (step <= 0) step = 1;
            for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(px(x), area.top, px(x), area.bottom, paint);
                }
                drawText(canvas, xAxis, Color.DKGRAY, xAxis.getValueFormatter().getFormattedValue(x), px(x),
                        labelsBelow ? area.bottom + 1.5f * text : area.top - text / 2, Paint.Align.CENTER);
            }
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
        canvas.save();
        canvas.clipRect(area);
        drawData(canvas);
        canvas.restore();
        float legendX = area.left;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (int i = 0; set.isDrawValuesEnabled() && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setTypeface(data.getValueTypeface());
                drawText(canvas, null, data.getValueTextColor(), valueFormatter.getFormattedValue(e.getY()), px(e.getX()), valueBaseline(e, py(e.getY()), text), Paint.Align.CENTER);
            }
            if (legend.isEnabled()) {
                float form = legend.getFormSize() * density;
                float baseline = getHeight() - getPaddingBottom() - text / 2;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(0));
                canvas.drawRect(legendX, baseline - form, legendX + form, baseline, paint);
                legendX += form + (form > 0 ? text / 2 : 0);
                String label = set.getLabel() == null ? "" : set.getLabel();
                drawText(canvas, legend, Color.DKGRAY, label, legendX, baseline, Paint.Align.LEFT);
                legendX += paint.measureText(label) + text;
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        int count = Math.max(axis.getLabelCount(), 2);
        for (int i = 0; i < count; i++) {
            float y = area.bottom - area.height() * i / (count - 1);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(area.left, y, area.right, y, paint);
            }
            float value = yMin + (yMax - yMin) * i / (count - 1);
            drawText(canvas, axis, Color.DKGRAY, axis.getValueFormatter().getFormattedValue(value), x, y + paint.getTextSize() / 3, align);
        }
    }

    private void drawText(Canvas canvas, ComponentBase owner, int color, String text, float x, float y, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        if (owner != null) paint.setTypeface(owner.getTypeface());
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }
}
