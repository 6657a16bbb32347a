/*
 * Opens the coin detail screen for a tapped search result. The item is looked up by position in
 * the activity's hotAdapter, not in the adapter passed to the callback, and a null item ends the
 * call. Otherwise the keyboard is hidden, a CoinDetailBean is built from the item and the detail
 * activity is started with the hot source name. 300 ms later, a SearchResultDelayedTask with index
 * 7 runs on the main thread.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_base.utils.ThreadUtils;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.utils.AppUtils;
import tasks.SearchResultDelayedTask;

public final class
  SearchResultItemClickListener
    implements
  OnItemClickListener {
    public final SearchActivity activity;

    public SearchResultItemClickListener(SearchActivity activity) {

        this.activity = activity;
    }

    @Override  // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CoinInfoBean infoBean = (CoinInfoBean) activity.hotAdapter.getItem(position);
        if(infoBean == null) {
            return;
        }

        AppUtils.hideKeyboard(activity.context);

        CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
        // The coin ID is derived by StringUtils.getCoinId from both the item's id and its cid.
        builder.setCid(StringUtils.getCoinId(infoBean.id, infoBean.cid));
        builder.setImgUrl(infoBean.imgUrl);
        builder.setAbbreviate(infoBean.abbreviate);
        builder.setName(infoBean.name);
        builder.setCurrentPrice(infoBean.getNowPrice());
        builder.setChangeOned(infoBean.changeOned);
        builder.setWorldCup(infoBean.worldCup);
        CoinDetailBean bean = new CoinDetailBean(builder);

        CoinNewDetailActivity.start(activity.context, bean, CoinFromEnum.hot.getName());

        ThreadUtils.postMainThreadDelay(new SearchResultDelayedTask(activity, infoBean, 7), 300L);
    }

}
