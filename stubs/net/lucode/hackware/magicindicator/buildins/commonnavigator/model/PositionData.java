// Stand-in for MagicIndicator's PositionData (the library is not served): where one title sits in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    /**
     * The library's class also keeps content bounds and size helpers.
     */
    public int mLeft, mTop, mRight, mBottom;
}
