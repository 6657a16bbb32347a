// Stand-in for MagicIndicator's CommonNavigatorAdapter (the library is not served): the count, title views,
// indicator and title weights of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * The library's adapter also notifies data-set observers; this one cannot.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public float getTitleWeight(int index) {
        return 1f;
    }
}
