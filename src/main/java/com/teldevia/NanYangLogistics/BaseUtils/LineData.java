/*
 * Line chart data made of ILineDataSet sets; each constructor passes its empty, varargs or list
 * input straight to the BarLineScatterCandleBubbleData parent.
 */
package com.teldevia.NanYangLogistics.BaseUtils;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * 有一条或多条线组成的数据。由多个ILineDataSet对象组成。
 */
public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {

    public LineData() {
        super();
    }

    public LineData(ILineDataSet... dataSets) {
        super(dataSets);
    }

    public LineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }

}
