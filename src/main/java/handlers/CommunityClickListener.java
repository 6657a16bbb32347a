/*
 * Keeps the community entry bound at creation and opens its url on click through AppUtils.openUrl
 * with mode 0.
 */
package handlers;

import android.view.View;

import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;
import com.fennono.token.utils.AppUtils;

/**
 * Kind 8: a community icon on the coin overview opens that community's link outside the app.
 */
public final class CommunityClickListener implements View.OnClickListener {
    public final CoinDetailOverviewFragment fragment;
    public final CoinDetailBean.CommunityBean bean;
    public final int kind;

    public CommunityClickListener(CoinDetailOverviewFragment fragment, CoinDetailBean.CommunityBean bean, int kind) {
        this.fragment = fragment;
        this.bean = bean;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The context is read at click time, and Fragment.getContext() is null once the fragment
        // is detached; the url is passed on from the bean as it stands.
        AppUtils.openUrl(fragment.getContext(), 0, bean.url);
    }
}
