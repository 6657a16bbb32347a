/*
 * Supplies the date section headers of the find history list by reading them from the fragment's
 * adapter. That adapter must be a FinderAdapter for each cast to succeed. getDateHeader returns a
 * pair: element 1 is the title, and element 0, when present, becomes the subtitle.
 */
package app.listeners;

import android.text.TextUtils;

import app.text.StringHelper;

import com.fennono.token.adaper.FinderAdapter;
import com.fennono.token.ui.fragment.FindFragment;

import com.fennono.token.view.FindHistoryDataSource;

public final class FinderSectionProvider implements FindHistoryDataSource {
    public final FindFragment fragment;
    public FinderSectionProvider(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isSectionHeader(int position) {
        return ((FinderAdapter)fragment.adapter).isNewDateGroup(position);
    }

    @Override
    public final String getSectionTitle(int position) {
        String title = ((FinderAdapter)fragment.adapter).getDateHeader(position)[1];
        return title;
    }

    @Override
    public final String getSectionSubtitle(int position) {
        // A null or empty element 0 leaves the subtitle empty. Otherwise element 0 is appended
        // after the "/ " seed, so "Mon" becomes "/ Mon".
        String subtitle = "";
        if (!TextUtils.isEmpty(((FinderAdapter)fragment.adapter).getDateHeader(position)[0])) {
            StringBuilder builder = StringHelper.builderOf("/ ");
            builder.append(((FinderAdapter)fragment.adapter).getDateHeader(position)[0]);
            subtitle = builder.toString();
        }

        return subtitle;
    }

    @Override
    public final int getItemCount() {
        return ((FinderAdapter)fragment.adapter).getDefItemCount();
    }
}
