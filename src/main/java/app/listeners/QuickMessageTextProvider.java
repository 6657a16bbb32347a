/*
 * Supplies the section headers of the quick-message list to a FindHistoryDataSource consumer. Each
 * call reads the fragment's adapter, so the answers follow the adapter's current data. The
 * adapter's getItemMonth returns a pair: index 1 is the header title and index 0 the optional
 * subtitle.
 */
package app.listeners;

import android.text.TextUtils;

import com.fennono.token.view.FindHistoryDataSource;

import com.fennono.token.adaper.QuickMessageNewAdapter;
import com.fennono.token.ui.fragment.QuickMessageNewFragment;

public final class QuickMessageTextProvider implements FindHistoryDataSource {

    public final QuickMessageNewFragment fragment;

    public QuickMessageTextProvider(QuickMessageNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        // The count comes from the adapter's own items, through getDefItemCount.
        return ((QuickMessageNewAdapter) fragment.adapter).getDefItemCount();
    }

    @Override
    public final String getSectionTitle(int position) {
        return ((QuickMessageNewAdapter) fragment.adapter).getItemMonth(position)[1];
    }

    @Override
    public final String getSectionSubtitle(int position) {
        // An empty first part gives no subtitle; otherwise it gets the prefix "/ ", so "X" becomes
        // "/ X".
        if (TextUtils.isEmpty(((QuickMessageNewAdapter) fragment.adapter).getItemMonth(position)[0])) {
                return "";
            }
        return "/ " + ((QuickMessageNewAdapter) fragment.adapter).getItemMonth(position)[0];
    }

    @Override
    public final boolean isSectionHeader(int position) {
        // A position starts a section exactly when the adapter reports a new date group there.
        return ((QuickMessageNewAdapter) fragment.adapter).isNewDateGroup(position);
    }
}
