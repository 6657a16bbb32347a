/*
 * Handles taps on the quick-message news list. A tap on a child view opens the share-image screen
 * for that message, and a tap on the row opens its article in the web view screen. Both read the
 * item from the adapter stored at construction, not the one passed to the callback. Both do
 * nothing when that position has no item, and both pass the message id as a string with the news
 * research type.
 */
package app.listeners;

import android.view.View;

import app.text.StringHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ResearchEnum;
import com.fennono.token.ui.activity.ShareNewsImgActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.QuickMessageNewFragment;

public final class QuickMessageItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener, com.chad.library.adapter.base.listener.OnItemClickListener {

    public final QuickMessageNewFragment fragment;

    public final com.fennono.token.adaper.QuickMessageNewAdapter adapter;

    public QuickMessageItemClickListener(QuickMessageNewFragment fragment, com.fennono.token.adaper.QuickMessageNewAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Stops here when the position has no item, so the cast and the field read below never see
        // null.
        if (this.adapter.getItem(position) == null) {
                return;
            }
        // The id is turned into a string through StringHelper.concat with an empty suffix before
        // it reaches the activity.
        String id = StringHelper.concat(new StringBuilder(), ((QuickMessageBean) this.adapter.getItem(position)).id, "");
        ShareNewsImgActivity.start(fragment.getContext(), id, ResearchEnum.news.getType());
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter.getItem(position) == null) {
                return;
            }
        // Opens the message's websiteUrl and also passes the news page name, the id as a string
        // and the news research type.
        WebViewArticleActivity.start(fragment.getContext(), ((QuickMessageBean) this.adapter.getItem(position)).websiteUrl, PageEnum.news.getName(), StringHelper.concat(new StringBuilder(), ((QuickMessageBean) this.adapter.getItem(position)).id, ""), ResearchEnum.news.getType());
    }
}
