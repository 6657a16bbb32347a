// Stand-in for MPAndroidChart's PieData (the library is not served): one pie data set; a highlight's x is the
// slice index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        int i = (int) h.getX();
        // An out-of-range index gives null; MPAndroidChart throws instead.
        return i < 0 || i >= getDataSet().getEntryCount() ? null : getDataSet().getEntryForIndex(i);
    }
}
