/*
 * Each click first moves the strip's indicator to this tab through the shared
 * FragmentContainerHelper. It then maps the tab's position to a volume type and stores that type
 * on the adapter's activity. Only then does it ask the activity to reload, so the reload always
 * sees the new type.
 */
package app.ui.listeners;

import android.view.View;

import com.fennono.token.bean.ExchangeVolumeEnum;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * A title of the exchange detail's volume-type strip: selects the tab, sets the page's exchangeType
 * and reloads the volume chart. Tabs of a "9" exchange are spot and derivatives, spot, derivatives
 * and open interest; an "8" exchange shows only the last two.
 */
public final class ExchangeTabClickListener implements View.OnClickListener {
    /**
     * Order matters: a tab position plus an offset picks the entry, so reordering this array
     * changes which type every tab requests.
     */
    public static final ExchangeVolumeEnum[] TYPES = {ExchangeVolumeEnum.spotAndDeri, ExchangeVolumeEnum.spot,
            ExchangeVolumeEnum.derivatives, ExchangeVolumeEnum.openinterest};
    public final ExchangeDetailTabAdapter adapter;
    public final String tabKey;
    public final int index;
    public final FragmentContainerHelper tabCallback;

    public ExchangeTabClickListener(ExchangeDetailTabAdapter adapter, String tabKey, int index, FragmentContainerHelper tabCallback) {
        this.adapter = adapter;
        this.tabKey = tabKey;
        this.index = index;
        this.tabCallback = tabCallback;
    }

    @Override
    public void onClick(View view) {
        tabCallback.handlePageSelected(index);
        // Any key other than "9" shifts by two, so tab 0 reads TYPES[2] and tab 1 reads TYPES[3].
        // On a "9" exchange, tab 0 reads TYPES[0].
        adapter.activity.exchangeType = TYPES["9".equals(tabKey) ? index : index + 2].getType();
        adapter.activity.loadVolumeHistory();
    }
}
