/*
 * Opens the coin detail screen for a tapped row of the investor coin list, copying the row's
 * fields into a new detail bean.
 */
package app.ui.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.token.adaper.InvestorCoinAdapter;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.InvestorActivity;

public final class InvestorCoinClickListener implements OnItemClickListener {
  public final InvestorActivity activity;
  public final InvestorCoinAdapter adapter;

  public InvestorCoinClickListener(InvestorActivity activity, InvestorCoinAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
    // Reads from the adapter captured at construction, not the one passed in; a null item ends the
    // click without navigating.
    CoinInfoBean item = (CoinInfoBean) adapter.getItem(position);
    if(item == null) {
      return;
    }

    // Only the id, image, abbreviation, name, price, one-day change and worldCup are copied; the
    // bean's other fields keep the builder's defaults.
    CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
    builder.setCid(item.cid);
    builder.setImgUrl(item.imgUrl);
    builder.setAbbreviate(item.abbreviate);
    builder.setName(item.name);
    builder.setCurrentPrice(item.currentPrice);
    builder.setChangeOned(item.changeOned);
    builder.setWorldCup(item.worldCup);
    CoinNewDetailActivity.start(activity.context, new CoinDetailBean(builder), null);
  }
}
