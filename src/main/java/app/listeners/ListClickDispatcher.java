/*
 * Routes item clicks, item-child clicks and drag-end events for many lists through one listener,
 * picking the behaviour by the int type given at construction. Each type code pairs with a
 * particular fragment class and adapter class. The handlers cast the stored fragment and adapter
 * to those classes when they run, so a mismatched pairing throws ClassCastException at click time
 * rather than at construction. Rows are read from the stored adapter, not from the adapter passed
 * in by the callback. Depending on the type, a click opens detail activities, dialogs or external
 * links, or posts EventBus tab-change messages.
 */
package app.listeners;

import com.fennono.token.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fennono.lib_common_ui.base.TIQuickAdapter;
import com.fennono.token.adaper.CoinDetailInvestorsAdapter;
import com.fennono.token.adaper.CoinDetailMarketItemAdapter;
import com.fennono.token.adaper.CoinDetailTeamAdapter;
import com.fennono.token.adaper.ExchangeAdapter;
import com.fennono.token.adaper.FinderAdapter;
import com.fennono.token.adaper.InvestorAdapter;
import com.fennono.token.adaper.SearchCoinBlogAdapter;
import com.fennono.token.adaper.TiResearchAdapter;
import com.fennono.token.adaper.WatchListAdapter;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinFromEnum;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.bean.TeamBean;
import com.fennono.token.bean.dto.CoinBlogDTO;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.ui.activity.InvestorActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.activity.WebViewCoinActivity;
import com.fennono.token.ui.fragment.CoinDetailInvestorsFragment;
import com.fennono.token.ui.fragment.CoinDetailMarketsItemTabFragment;
import com.fennono.token.ui.fragment.CoinDetailTeamFragment;
import com.fennono.token.ui.fragment.ExchangeItemFragment;
import com.fennono.token.ui.fragment.FindFragment;
import com.fennono.token.ui.fragment.InvestorFragment;
import com.fennono.token.ui.fragment.SearchBlogResultFragment;
import com.fennono.token.ui.fragment.SearchExchangeFragment;
import com.fennono.token.ui.fragment.SearchInvestorFragment;
import com.fennono.token.ui.fragment.TIResearchFragment;
import com.fennono.token.ui.fragment.TagResearchFragment;
import com.fennono.token.dialog.TIDialog;
import callbacks.PortfolioDialogCallback;
import com.fennono.token.ui.fragment.PortfolioItemFragment;
import com.fennono.token.ui.fragment.WatchListFragment;
import com.fennono.token.utils.AppUtils;
import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.EventBus;
import listener.ChildClickListener;
import app.text.StringHelper;
import com.fennono.lib_base.utils.StringUtils;

public final class ListClickDispatcher implements OnItemClickListener, OnItemChildClickListener, ChildClickListener {
    /**
     * Chooses the branch in every handler; in the click handlers, a code without a case of its own
     * falls into the default branch, which has its own cast requirements.
     */
    public final int type;
    /**
     * Cast to the fragment class for the type code wherever a context, a child fragment manager or
     * a save method is needed.
     */
    public final Fragment fragment;
    /**
     * Source of every row read here; each getItem(i) result is cast to the bean class that the
     * adapter for that type holds.
     */
    public final TIQuickAdapter adapter;

    public ListClickDispatcher(Fragment fragment, TIQuickAdapter adapter, int type) {
        this.type = type;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onDragEnd() {
        switch (this.type) {
            case 6:
                ((PortfolioItemFragment) fragment).saveCoinOrder(false);
                break;
            case 13:
                ((WatchListFragment) fragment).saveCurrencyOrder(false);
                break;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter2, View view, int i) {
        TeamBean teamBean;
        switch (this.type) {
            case 3: {
                // History PnL row: its edit view opens the holding form of that coin.
                CoinInfoBean item = (CoinInfoBean) adapter.getItem(i);
                if (item != null) {
                    // The mode 4 dialog is filled with the coin's abbreviation, amount and price
                    // per coin. Its callback gets the fragment, the row, its position and 3. The
                    // dialog is shown through the fragment's child fragment manager with an empty
                    // tag.
                    TIDialog dialog = TIDialog.newInstance(4);
                    dialog.actionListener = new PortfolioDialogCallback(fragment, item, i, 3);
                    dialog.title = item.abbreviate;
                    dialog.amount = item.numbers;
                    dialog.price = item.pricePerCoin;
                    dialog.show(fragment.getChildFragmentManager(), "");
                }
                break;
            }
            case 2:
                // Team rows are read through CoinDetailTeamAdapter; a null row does nothing and
                // reaches the break.
                teamBean = (TeamBean) ((CoinDetailTeamAdapter) this.adapter).getItem(i);
                if (teamBean != null) {
                    switch (view.getId()) {
                        // LinkedIn and Twitter taps pass mode 0 and the member's stored link to
                        // AppUtils.openUrl. Each branch returns at once because nothing follows
                        // the switch.
                        case R.id.linkedin:
                            AppUtils.openUrl(((CoinDetailTeamFragment) fragment).getContext(), 0, teamBean.linkdin);
                            return;
                        case R.id.more_detail: {
                            Context context = ((CoinDetailTeamFragment) fragment).getContext();
                            // The team summary is sent as the url extra to WebViewCoinActivity,
                            // which is started from the fragment's context.
                            Intent intent = new Intent(context, WebViewCoinActivity.class);
                            intent.putExtra("url", teamBean.summary);
                            context.startActivity(intent);
                            return;
                        }
                        case R.id.twitter:
                            AppUtils.openUrl(((CoinDetailTeamFragment) fragment).getContext(), 0, teamBean.twitter);
                            return;
                        // Taps on any other child view of a team row are ignored.
                        default:
                            return;
                    }
                }
                break;
            default:
                // Only the section_more view acts here. The adapter is cast to
                // SearchCoinBlogAdapter, so any type that reaches this branch must use that
                // adapter.
                if (view.getId() == R.id.section_more) {
                    CoinBlogDTO coinBlogDTO = (CoinBlogDTO) ((SearchCoinBlogAdapter) adapter).getItem(i);
                    CoinInfoBean coinInfoBean = coinBlogDTO.coinInfoBean;
                    // The section's type picks which tab-change message is posted on the default
                    // EventBus: 0 coin, 1 exchange, 2 investor, 3 research. Any other value posts
                    // nothing.
                    switch (coinBlogDTO.type) {
                        case 0:
                            EventBus.getDefault().post(new EventMessage("TAB_CHANGE_SEARCH_COIN"));
                            break;
                        case 1:
                            EventBus.getDefault().post(new EventMessage("TAB_CHANGE_SEARCH_EXCHANGE"));
                            break;
                        case 2:
                            EventBus.getDefault().post(new EventMessage("TAB_CHANGE_SEARCH_INVESTOR"));
                            break;
                        case 3:
                            EventBus.getDefault().post(new EventMessage("TAB_CHANGE_SEARCH_RESEARCH"));
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter2, View view, int i) {
        InvestorBean investorBean;
        ExchangeBean exchangeBean;
        ExchangeBean exchangeBean2;
        InvestorBean investorBean2;
        switch (this.type) {
            case 0:
                // Investor rows of a coin's detail open InvestorActivity; a null row is skipped.
                investorBean = (InvestorBean) ((CoinDetailInvestorsAdapter) adapter).getItem(i);
                if (investorBean != null) {
                    InvestorActivity.start(((CoinDetailInvestorsFragment) fragment).getContext(), investorBean);
                    break;
                }
                break;
            case 1:
                // Market rows open ExchangeDetailActivity with the tapped exchange; a null row is
                // skipped.
                exchangeBean = (ExchangeBean) ((CoinDetailMarketItemAdapter) adapter).getItem(i);
                if (exchangeBean != null) {
                    ExchangeDetailActivity.launch(((CoinDetailMarketsItemTabFragment) fragment).getContext(), exchangeBean);
                    break;
                }
                break;
            case 3:
                exchangeBean2 = (ExchangeBean) ((ExchangeAdapter) adapter).getItem(i);
                if (exchangeBean2 != null) {
                    ExchangeDetailActivity.launch(((ExchangeItemFragment) fragment).getContext(), exchangeBean2);
                    break;
                }
                break;
            case 4:
                if (((FinderAdapter) adapter).getItem(i) != null) {
                    // Research rows open WebViewArticleActivity with the article url, this list's
                    // page name (discover here), the id as a string (42 gives "42") and the data
                    // type. The row is fetched again for each argument.
                    WebViewArticleActivity.start(((FindFragment) fragment).getContext(), ((ResearchBean) ((FinderAdapter) adapter).getItem(i)).websiteUrl, PageEnum.discover.getName(), ((ResearchBean) ((FinderAdapter) adapter).getItem(i)).id + "", ((ResearchBean) ((FinderAdapter) adapter).getItem(i)).dataType);
                    break;
                }
                break;
            case 5:
                // The same investor flow as type 0, reading through CoinDetailInvestorsAdapter but
                // taking the context from InvestorFragment.
                investorBean2 = (InvestorBean) ((CoinDetailInvestorsAdapter) adapter).getItem(i);
                if (investorBean2 != null) {
                    InvestorActivity.start(((InvestorFragment) fragment).getContext(), investorBean2);
                    break;
                }
                break;
            case 8:
                // Search blog results open the article with the search page name.
                WebViewArticleActivity.start(((SearchBlogResultFragment) fragment).getContext(), ((ResearchBean) ((TiResearchAdapter) adapter).getItem(i)).websiteUrl, PageEnum.search.getName(), ((ResearchBean) ((TiResearchAdapter) adapter).getItem(i)).id + "", ((ResearchBean) ((TiResearchAdapter) adapter).getItem(i)).dataType);
                break;
            case 9:
                // Search exchange results open the same exchange detail screen as types 1 and 3.
                exchangeBean2 = (ExchangeBean) ((ExchangeAdapter) adapter).getItem(i);
                if (exchangeBean2 != null) {
                    ExchangeDetailActivity.launch(((SearchExchangeFragment) fragment).getContext(), exchangeBean2);
                    break;
                }
                break;
            case 10:
                // Search investor results are read through InvestorAdapter and open
                // InvestorActivity.
                investorBean2 = (InvestorBean) ((InvestorAdapter) adapter).getItem(i);
                if (investorBean2 != null) {
                    InvestorActivity.start(((SearchInvestorFragment) fragment).getContext(), investorBean2);
                    break;
                }
                break;
            case 11:
                // Research list rows open with the research page name.
                if (((TiResearchAdapter) adapter).getItem(i) != null) {
                    WebViewArticleActivity.start(((TIResearchFragment) fragment).getContext(), ((ResearchBean) ((TiResearchAdapter) adapter).getItem(i)).websiteUrl, PageEnum.research.getName(), ((ResearchBean) ((TiResearchAdapter) adapter).getItem(i)).id + "", ((ResearchBean) ((TiResearchAdapter) adapter).getItem(i)).dataType);
                    break;
                }
                break;
            case 13:
                CoinInfoBean coin = (CoinInfoBean) ((WatchListAdapter) adapter).getItem(i);
                // A null row does nothing.
                if (coin == null) {
                    break;
                }
                // In check mode a tap ticks or unticks the row; only ticked rows are kept when
                // edit mode ends. Otherwise the coin's detail opens.
                if (((WatchListAdapter) adapter).checkMode) {
                    coin.checked ^= true;
                    // Only the changed row is rebound, so its tick redraws without refreshing the
                    // whole list.
                    adapter.notifyItemChanged(i);
                    break;
                }
                // The builder copies what the detail screen is given: the id from
                // StringUtils.getCoinId over id and cid, the image, abbreviation and name, the
                // current price from getNowPrice, the change, and worldCup.
                CoinDetailBean.Builder builder = new CoinDetailBean.Builder();
                builder.setCid(StringUtils.getCoinId(coin.id, coin.cid));
                builder.setImgUrl(coin.imgUrl);
                builder.setAbbreviate(coin.abbreviate);
                builder.setName(coin.name);
                builder.setCurrentPrice(coin.getNowPrice());
                builder.setChangeOned(coin.changeOned);
                builder.setWorldCup(coin.worldCup);
                // Started with the self origin name from CoinFromEnum.
                CoinNewDetailActivity.start(((WatchListFragment) fragment).getContext(), new CoinDetailBean(builder), CoinFromEnum.self.getName());
                break;
            default:
                // Any other type is handled as a tag research list, also with the research page
                // name.
                if (((TiResearchAdapter) adapter).getItem(i) != null) {
                    WebViewArticleActivity.start(((TagResearchFragment) fragment).getContext(), ((ResearchBean) ((TiResearchAdapter) adapter).getItem(i)).websiteUrl, PageEnum.research.getName(), ((ResearchBean) ((TiResearchAdapter) adapter).getItem(i)).id + "", ((ResearchBean) ((TiResearchAdapter) adapter).getItem(i)).dataType);
                    break;
                }
                break;
        }
    }
}
