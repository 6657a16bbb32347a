/*
 * Handles taps on the home tab's widget grid by opening a coin detail, an exchange detail or the
 * full widget list. The item is read from the fragment's widgetsAdapter. Its type string, together
 * with the online flag of the attached coin or exchange, picks the target screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.WidgetCoinBean;
import com.fennono.token.bean.WidgetExchangeBean;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.activity.WidgetsShowListActivity;
import com.fennono.token.ui.fragment.TabHomeFragment;

public final class TabHomeItemClickListener implements OnItemClickListener {
    public final TabHomeFragment fragment;
    public TabHomeItemClickListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from widgetsAdapter rather than the adapter argument; a null item at the position
        // ignores the tap.
        WidgetsBean item = fragment.widgetsAdapter.getItem(position);
        if (item != null) {
            String type = item.getType();
            // "1" holds a coin, "2" an exchange; any other type but "-1" opens the widget list
            if("1".equals(type) && item.getWidgetCoin() != null) {
                WidgetCoinBean widgetCoin = item.getWidgetCoin();
                // An online value of "0" sends the tap to the widget list instead of the detail
                // screen.
                if ("0".equals(widgetCoin.getOnline())) {
                    fragment.getContext().startActivity(new Intent(fragment.getContext(), WidgetsShowListActivity.class));
                } else {
                    // The widget id becomes the coin id, and the price and one-day change fill the
                    // detail header before CoinNewDetailActivity starts with the home source.
                    CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
                    builder.setCid(widgetCoin.getWidgetId());
                    builder.setImgUrl(widgetCoin.getImgUrl());
                    builder.setAbbreviate(widgetCoin.getAbbreviate());
                    builder.setName(widgetCoin.getName());
                    builder.setCurrentPrice(widgetCoin.getPrice());
                    builder.setChangeOned(widgetCoin.getChange1d());
                    CoinDetailBean bean = new CoinDetailBean(builder);
                    CoinNewDetailActivity.start(fragment.getContext(), bean, CoinFromEnum.home.getName());
                }
            }else if ("2".equals(type) && item.getWidgetExchange() != null) {
                // An online exchange is wrapped in a new ExchangeBean and opened in
                // ExchangeDetailActivity.
                WidgetExchangeBean widgetExchange = item.getWidgetExchange();
                if ("0".equals(widgetExchange.getOnline())) {
                    fragment.getContext().startActivity(new Intent(fragment.getContext(), WidgetsShowListActivity.class));
                } else {
                    ExchangeDetailActivity.launch(fragment.getContext(), new ExchangeBean(widgetExchange));
                }
            } else if (!"-1".equals(type)) {
                // Several cases reach this line and open the widget list: type "1" with no coin,
                // type "2" with no exchange, a null type, or any other type. Only "-1" does
                // nothing.
                fragment.getContext().startActivity(new Intent(fragment.getContext(), WidgetsShowListActivity.class));
            }
        }
    }
}
