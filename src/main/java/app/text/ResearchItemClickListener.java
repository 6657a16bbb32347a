/*
 * Item-click listener for the coin overview's research list that opens the tapped entry in the
 * article web view.
 */
package app.text;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;

/**
 * Kind 23 of the R8-merged MultiRoleHandler: a related-research row of the coin overview opens the
 * article.
 */
public final class ResearchItemClickListener implements OnItemClickListener {
    public final CoinDetailOverviewFragment fragment;
    public final int kind;

    public ResearchItemClickListener(CoinDetailOverviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // i is the adapter position. The item id is turned into a string by appending it to an
        // empty builder.
        ResearchBean research = (ResearchBean) fragment.researchAdapter.getItem(i);
        // The item is read from fragment.researchAdapter, not from the adapter passed in, so the
        // listener must be set on that same adapter for i to point at the right row.
        WebViewArticleActivity.start(fragment.getContext(), research.websiteUrl, PageEnum.research.getName(),
                StringHelper.concat(research.id, ""), research.dataType);
    }
}
