/*
 * Handles taps on news list rows: a child-view tap opens the share image screen for the item, and
 * a row tap opens the article in a web view. Both handlers look the item up through the stored
 * adapter and return early when it is null. Both pass the item's id, as the String built by
 * StringHelper.concat, together with ResearchEnum.news's type.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.text.StringHelper;
import com.fennono.token.adaper.QuickMessageNewAdapter;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.QuickMessageBean;
import com.fennono.token.bean.ResearchEnum;
import com.fennono.token.ui.activity.ShareNewsImgActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.TagNewFragment;

public final class QuickMessageItemListener implements OnItemChildClickListener, OnItemClickListener {
    public final TagNewFragment fragment;
    public final QuickMessageNewAdapter adapter;

    public QuickMessageItemListener(TagNewFragment fragment, QuickMessageNewAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter.getItem(position) == null) {
            return;
        }
        // getItem is called again for the cast instead of reusing the checked result, so the same
        // position must still map to a QuickMessageBean.
        ShareNewsImgActivity.start(fragment.getContext(),
                StringHelper.concat(new StringBuilder(), ((QuickMessageBean) this.adapter.getItem(position)).id, ""),
                ResearchEnum.news.getType());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter.getItem(position) == null) {
            return;
        }
        // The article is opened at websiteUrl, with PageEnum.news's name as the page label.
        WebViewArticleActivity.start(fragment.getContext(), ((QuickMessageBean) this.adapter.getItem(position)).websiteUrl,
                PageEnum.news.getName(),
                StringHelper.concat(new StringBuilder(), ((QuickMessageBean) this.adapter.getItem(position)).id, ""),
                ResearchEnum.news.getType());
    }
}
