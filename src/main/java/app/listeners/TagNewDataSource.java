/*
 * Supplies section headers for the fragment's news list by reading the QuickMessageNewAdapter in
 * fragment.adapter on every call, so that field must hold that type whenever a method runs.
 * Element 1 of the getItemMonth array is the title, and element 0 feeds the subtitle.
 */
package app.listeners;

import android.text.TextUtils;

import app.text.StringHelper;
import com.fennono.token.adaper.QuickMessageNewAdapter;
import com.fennono.token.ui.fragment.TagNewFragment;

import com.fennono.token.view.FindHistoryDataSource;

public final class TagNewDataSource implements FindHistoryDataSource {
    public final TagNewFragment fragment;

    public TagNewDataSource(TagNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getSectionTitle(int position) {
        return ((QuickMessageNewAdapter) fragment.adapter).getItemMonth(position)[1];
    }

    @Override
    public boolean isSectionHeader(int position) {
        return ((QuickMessageNewAdapter) fragment.adapter).isNewDateGroup(position);
    }

    @Override
    public String getSectionSubtitle(int position) {
        // A null or empty element 0 yields ""; otherwise "/ " is put before it, so "abc" becomes
        // "/ abc".
        return TextUtils.isEmpty(((QuickMessageNewAdapter) fragment.adapter).getItemMonth(position)[0]) ? ""
                : StringHelper.builderOf("/ ").append(((QuickMessageNewAdapter) fragment.adapter).getItemMonth(position)[0]).toString();
    }

    @Override
    public int getItemCount() {
        return ((QuickMessageNewAdapter) fragment.adapter).getDefItemCount();
    }
}
