/*
 * Looks up the tapped row in the adapter given at construction, not in the one passed to the
 * callback, and starts the article screen for it.
 */
package support;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.WebViewArticleActivity;

/**
 * Item click of a research list (kind 29: the author page's articles): opens the tapped article.
 */
public final class AdapterItemClickListener implements OnItemClickListener {
    public final Activity host;
    public final BaseQuickAdapter adapter;
    public final int kind;
    public final int flag;

    public AdapterItemClickListener(Activity host, BaseQuickAdapter adapter, int kind, int flag) {
        this.host = host;
        this.adapter = adapter;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The cast expects ResearchBean rows; a null row ignores the tap.
        ResearchBean bean = (ResearchBean) adapter.getItem(i);
        if (bean != null) {
            // The id becomes a string by concatenation, and the page name comes from
            // PageEnum.research.
            WebViewArticleActivity.start(host, bean.websiteUrl, PageEnum.research.getName(), bean.id + "", bean.dataType);
        }
    }
}
