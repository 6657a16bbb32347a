/*
 * Exposes the find-history activity's adapter, cast to FinderAdapter, as a FindHistoryDataSource
 * for section titles, subtitles, header positions and the item count. Each call reads the
 * activity's adapter field at call time, so that adapter must be a FinderAdapter whenever these
 * methods run.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.fennono.token.adaper.FinderAdapter;
import com.fennono.token.ui.activity.FindHistoryActivity;
import com.fennono.token.view.FindHistoryDataSource;

public final class FindHistoryItemProvider implements FindHistoryDataSource {
    public final FindHistoryActivity activity;

    public FindHistoryItemProvider(FindHistoryActivity activity) {
        this.activity = activity;
    }

    @Override  // FindHistoryDataSource
    public final String getSectionTitle(int position) {
        // Element 1 of the date header array is the section title, and element 0 is the subtitle.
        String item = ((FinderAdapter) this.activity.adapter).getDateHeader(position)[1];
        return item;
    }

    @Override  // FindHistoryDataSource
    public final boolean isSectionHeader(int position) {
        boolean isNew = ((FinderAdapter) this.activity.adapter).isNewDateGroup(position);
        return isNew;
    }

    @Override  // FindHistoryDataSource
    public final String getSectionSubtitle(int position) {
        String item = ((FinderAdapter) this.activity.adapter).getDateHeader(position)[0];
        // A null or empty value gives an empty subtitle. Otherwise the value gets a "/ " prefix,
        // so "Mon" becomes "/ Mon".
        if(TextUtils.isEmpty(item)) {
            item = "";
        }
        else {
            StringBuilder sb = new StringBuilder();
            sb.append("/ ");
            sb.append(((FinderAdapter) this.activity.adapter).getDateHeader(position)[0]);
            item = sb.toString();
        }

        return item;
    }

    @Override  // FindHistoryDataSource
    public final int getItemCount() {
        // Delegates to getDefItemCount on the adapter.
        int defItemCount = ((FinderAdapter) this.activity.adapter).getDefItemCount();
        return defItemCount;
    }
}
