/*
 * Combines three unrelated roles in one class, picked by constructor. Built with an activity and
 * an adapter, it handles list taps for several search and selection screens, branching on kind.
 * Built with two mappers (kind 7), it is an RxJava BiConsumer that fills a map from each item.
 * Built with no arguments (kind 8), it is a synchronized linked queue of PendingPost nodes:
 * producers call enqueue and a consumer calls take or dequeue. The two Object fields change
 * meaning with the role, so each instance must be used only in the role it was built for.
 */
package app.ui.listeners;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.SharedPreferencesUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.token.adaper.ExchangeAdapter;
import com.fennono.token.adaper.FinderAdapter;
import com.fennono.token.adaper.PortfolioSelectAdapter;
import com.fennono.token.adaper.SearchCoinAdapter;
import com.fennono.token.adaper.SearchPortfolioCoinAdapter;
import com.fennono.token.adaper.SearchWidgetCoinAdapter;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.ui.activity.FindHistoryActivity;
import com.fennono.token.ui.activity.PortfolioSearchActivity;
import com.fennono.token.ui.activity.PortfolioTitleSelectActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.activity.WidgetSearchCoinActivity;
import com.fennono.token.ui.activity.WidgetSearchExchangeActivity;
import com.fennono.token.widgets.AppWidgetSingleCoinProvider;
import com.fennono.token.widgets.config.AppWidgetSingleCoinSearchActivity;
import com.fennono.token.utils.AppUtils;
import org.greenrobot.eventbus.EventBus;
import eventbus.PendingPost;
import io.reactivex.functions.BiConsumer;
import app.function.Mapper;

import java.util.Map;
import java.util.concurrent.ExecutionException;

public final class ItemClickHandler implements OnItemClickListener, OnItemChildClickListener, BiConsumer {

    public final int kind;
    // tail of the pending queue, or the activity / key mapper depending on kind
    public Object target;
    // head of the pending queue, or the adapter / value mapper depending on kind
    public Object source;

    public ItemClickHandler(FragmentActivity fragmentActivity, TIQuickAdapter tiQuickAdapter, int kind) {
        this.kind = kind;
        this.target = fragmentActivity;
        this.source = tiQuickAdapter;
    }

    /**
     * Queue role: head and tail both start null, which means empty.
     */
    public ItemClickHandler() {
        this.kind = 8;
    }

    public ItemClickHandler(Mapper source, Mapper target) {
        this.kind = 7;
        this.source = source;
        this.target = target;
    }

    /**
     * Appends a node at the tail. A non-null tail gets the node linked after it; with both ends
     * null the node becomes head and tail at once; a head without a tail is an inconsistent state
     * and throws. notifyAll then wakes a consumer waiting in take.
     */
    public final synchronized void enqueue(PendingPost node) {
        if (target != null) {
            ((PendingPost) target).next = node;
            target = node;
        } else if (source != null) {
            throw new IllegalStateException("Head present, but no tail");
        } else {
            target = node;
            source = node;
        }
        notifyAll();
    }

    /**
     * For each item, stores the target mapper's result as key and the source mapper's result as
     * value. A later item with an equal key replaces the earlier value.
     */
    @Override
    public final void accept(Object map, Object item) throws InterruptedException, ExecutionException {
        ((Map<Object, Object>) map).put(((Mapper) target).apply(item), ((Mapper) source).apply(item));
    }

    /**
     * Removes and returns the head, or null when empty. When the last node leaves, the tail is
     * cleared too, so the next enqueue starts from an empty queue. Example: enqueue A then B gives
     * head A and tail B; two dequeues return A, then B, and leave both null.
     */
    public final synchronized PendingPost dequeue() {
        PendingPost x = (PendingPost) source;
        if (x != null
                && (source = x.next) == null)
            target = null;
        return x;
    }

    /**
     * Waits at most one second for a node, and enqueue's notifyAll can end the wait early. It then
     * dequeues, so the caller gets null if the queue is still empty.
     */
    public final synchronized PendingPost take() throws InterruptedException {
        if (source == null)
            wait(1000);
        return dequeue();
    }

    /**
     * Adds the tapped coin to the portfolio search screen's selected set, then redraws only that
     * row.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ((PortfolioSearchActivity) target).selectedCoins.add((CoinInfoBean) ((SearchPortfolioCoinAdapter) source).getItem(position));
        ((SearchPortfolioCoinAdapter) source).notifyItemChanged(position);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (kind) {
            case 0:
                // Kind 0 opens the tapped research item as an article, tagged with the discover
                // page name and the item's id and data type. A row with no item is ignored.
                if (((FinderAdapter) source).getItem(i) != null) {
                    WebViewArticleActivity.start(((FindHistoryActivity) target).context, ((ResearchBean) ((FinderAdapter) source).getItem(i)).websiteUrl, PageEnum.discover.getName(), ((ResearchBean) ((FinderAdapter) source).getItem(i)).id + "", ((ResearchBean) ((FinderAdapter) source).getItem(i)).dataType);
                }
                break;
            case 2:
                // Kind 2 stores the chosen portfolio's row index, posts it on the EventBus as a
                // detail-refresh message and closes the selector.
                PortfolioHeadBean portfolioHeadBean = (PortfolioHeadBean) ((PortfolioSelectAdapter) source).getItem(i);
                portfolioHeadBean.index = i;
                portfolioHeadBean.msgType = "PORTFOLIO_DETAIL_REFRESH";
                EventBus.getDefault().post(portfolioHeadBean);
                ((PortfolioTitleSelectActivity) target).finish();
                break;
            case 3:
                // Kinds 3 and 4 post the chosen coin or exchange as a widget-create event and
                // close the search screen. A row with no item leaves the screen open.
                CoinInfoBean coinInfoBean = (CoinInfoBean) ((SearchCoinAdapter) source).getItem(i);
                if (coinInfoBean != null) {
                    EventBus.getDefault().post(new ParamsBean("WIDGET_CREATE_COIN", StringUtils.getCoinId(coinInfoBean.id, coinInfoBean.cid), coinInfoBean.name, coinInfoBean.abbreviate));
                    ((WidgetSearchCoinActivity) target).finish();
                }
                break;
            case 4:
                ExchangeBean exchangeBean = (ExchangeBean) ((ExchangeAdapter) source).getItem(i);
                if (exchangeBean != null) {
                    EventBus.getDefault().post(new ParamsBean("WIDGET_CREATE_EXCHANGE", exchangeBean.eid, exchangeBean.exchangeName, exchangeBean.spotOrDerivative));
                    ((WidgetSearchExchangeActivity) target).finish();
                }
                break;
            default:
                // Any other kind configures a single-coin home screen widget. It redraws the
                // widget with the coin, then saves the widget id and coin id in shared preferences
                // and the coin in MMKV, under keys suffixed with the widget id. Finally it returns
                // RESULT_OK carrying that id, as the widget host expects from a configuration
                // screen, and closes.
                CoinInfoBean coinInfoBean2 = (CoinInfoBean) ((SearchWidgetCoinAdapter) source).getItem(i);
                if (coinInfoBean2 != null) {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(((AppWidgetSingleCoinSearchActivity) target).context);
                    AppWidgetSingleCoinProvider.updateSingleCoinWidget(((AppWidgetSingleCoinSearchActivity) target).context, appWidgetManager, AppWidgetSingleCoinSearchActivity.appWidgetId, coinInfoBean2);
                    SharedPreferencesUtils.putCommonString(((AppWidgetSingleCoinSearchActivity) target).context, "APP_WIDGET_SINGLE_COIN_ID", AppWidgetSingleCoinSearchActivity.appWidgetId + "");
                    SharedPreferencesUtils.putCommonString(((AppWidgetSingleCoinSearchActivity) target).context, "APP_WIDGET_SINGLE_COIN_CID" + AppWidgetSingleCoinSearchActivity.appWidgetId, StringUtils.getCoinId(coinInfoBean2.id, coinInfoBean2.cid));
                    MMKV.defaultMMKV().encode("APP_WIDGET_SINGLE_COIN_BEAN" + AppWidgetSingleCoinSearchActivity.appWidgetId, coinInfoBean2);
                    Intent intent = new Intent();
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetSingleCoinSearchActivity.appWidgetId);
                    ((AppWidgetSingleCoinSearchActivity) target).setResult(Activity.RESULT_OK, intent);
                    AppUtils.hideKeyboard(((AppWidgetSingleCoinSearchActivity) target).context);
                    ((AppWidgetSingleCoinSearchActivity) target).finish();
                }
                break;
        }
    }
}
