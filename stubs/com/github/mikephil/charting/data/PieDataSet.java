// Stand-in for MPAndroidChart's PieDataSet (the library is not served): slices with their spacing and the
// outward shift of a selected slice.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    protected float mSliceSpace = 0f;
    protected float mShift = Utils.convertDpToPixel(18f);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float dp) { mSliceSpace = Utils.convertDpToPixel(Math.min(20f, Math.max(0f, dp))); }
    public void setSelectionShift(float dp) { mShift = Utils.convertDpToPixel(dp); }
    public float getSliceSpace() { return mSliceSpace; }
    public float getSelectionShift() { return mShift; }
}
