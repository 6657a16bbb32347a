/*
 * Shows one coin's detail screen: a header with name, icon, price, 24-hour change, BTC and ETH
 * rates and notices, above six tabbed fragments. start puts the coin bean and a source tag into
 * the intent, initViewAndEvents reads them and builds the tabs, and initData draws the passed bean
 * with cached rates, then asks the presenter for details and notices. getCurrencyDetailsView swaps
 * in the server bean, builds the info popup, seeds the shared price cache and holder maps, and
 * posts the bean on EventBus. Price refresh events update the header from PriceCache while this
 * screen is on top. Collect taps only change local state, and onPause sends any difference to the
 * server.
 */
package com.fennono.token.ui.activity;

import com.fennono.token.utils.ImageLoader;
import com.fennono.token.utils.VibrateUtils;
import app.text.StringHelper;
import text.PopupMeasureTask;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.CommonUtil;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.BuriedPoint;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.bean.CoinInfoFollowUserBean;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.Price24H;
import com.fennono.token.bean.dto.NoticeDTO;
import com.fennono.token.dialog.BottomDialog;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.coin.CoinContract;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.ui.fragment.CoinDetailInvestorsFragment;
import com.fennono.token.ui.fragment.CoinDetailMarketsFragment;
import com.fennono.token.ui.fragment.CoinDetailOverviewFragment;
import com.fennono.token.ui.fragment.CoinDetailProfileFragment;
import com.fennono.token.ui.fragment.CoinDetailTeamFragment;
import com.fennono.token.ui.fragment.CoinDetailTokenomicsNewFragment;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.price.PriceCache;
import app.price.PriceMapHolder;

import app.dialog.tools.LinkSpanListener;
import app.ui.listeners.AppBarOffsetListener;
import app.ui.listeners.CoinDetailActionListener;
import app.ui.listeners.TabTitleAdapter;
import app.ui.listeners.WindowAlphaResetListener;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class CoinNewDetailActivity extends BaseActivity<CoinPresenter, CoinModel> implements CoinContract.CoinNewDetailView {
    @BindView(R.id.container)
    public ConstraintLayout container;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R.id.collect)
    public ImageView collectImg;
    @BindView(R.id.img)
    public SimpleDraweeView img;
    @BindView(R.id.coin_name)
    public TextRubikView coinName;
    @BindView(R.id.coin_content)
    public TextRubikView coinContent;
    @BindView(R.id.price)
    public TextRubikView price;
    @BindView(R.id.price_warning)
    public TextRubikView price_warning;
    @BindView(R.id.rate)
    public TagTextRubikView rate;
    @BindView(R.id.btc_price)
    public TextRubikView btc_price;
    @BindView(R.id.btc_rate)
    public TextRubikView btc_rate;
    @BindView(R.id.eth_price)
    public TextRubikView eth_price;
    @BindView(R.id.eth_rate)
    public TextRubikView eth_rate;
    @BindView(R.id.notice)
    public TextRubikView notice;

    @BindView(R.id.untracked_con)
    public ConstraintLayout untrackedCon;
    @BindView(R.id.untracked)
    public TextRubikView untracked;

    @BindView(R.id.layout)
    public AppBarLayout layout;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.head_bg)
    public View head_bg;

    public static final int DEFAULT_VALUE = 0;

    public PopupWindow popupWindow;
    public CoinDetailBean coinBean; //传递过来的对
    public CoinDetailBean currentBean; //当前实际展示的参数
    public NoticeDTO noticeDto;
    /**
     * Created on the first detail response only, so repeated refreshes do not stack listeners on
     * the app bar.
     */
    public AppBarOffsetListener offsetListener;
    /**
     * When it equals "search", the search button closes this screen rather than opening a new
     * search.
     */
    public String fromSource = "";
    /**
     * Set by an EXIT_LOGIN event; it stops the next detail response from being posted on EventBus
     * and is then reset.
     */
    public boolean exitLogin = false;
    public boolean pending = false;
    /**
     * When true, refreshPrice also writes the formatted price into coinContent, replacing the coin
     * name there.
     */
    public boolean showContentPrice = false;

    /**
     * isFastClick drops quick repeated calls, so a double tap opens one screen; the bean travels
     * as a Serializable extra under "bean".
     */
    public static void start(Context context, CoinDetailBean bean, String from) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, CoinNewDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.activity_coin_new_details;
    }

    @Override
    public final void initPreViewEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @Override
    public final void initData() {
        renderDetail(coinBean, true);
        TICoinApplication.addBuriedPoint(new BuriedPoint(PageEnum.coin.getType(), "5", coinBean.cid, fromSource));
        HashMap<String, String> params = new HashMap<>();
        params.put("cid", coinBean.cid);
        // Details and notices are two separate requests, each with its own params map holding only
        // the cid.
        mPresenter.getCurrencyDetails(params);

        HashMap<String, String> newParams = new HashMap<>();
        newParams.put("cid", coinBean.cid);
        mPresenter.getCurrencyNotice(newParams);
    }

    @Override
    public final void initViewAndEvents() {
        Intent intent = getIntent();
        coinBean = (CoinDetailBean) intent.getSerializableExtra("bean");
        fromSource = intent.getStringExtra("from");
        // Clearing the app bar's outline provider removes its elevation shadow, while the
        // collapsing layout keeps a shadow outline from its bounds.
        layout.setOutlineProvider(null);
        toolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        // Titles and fragment classes are parallel lists: title i labels fragment i, so a tab
        // added or moved must change both lists in the same way.
        ArrayList<Class> fragments = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.coin_overview));
        list.add(getResources().getString(R.string.coin_profile));
        list.add(getResources().getString(R.string.coin_market));
        list.add(getResources().getString(R.string.coin_tonamics));
        list.add(getResources().getString(R.string.coin_invests));
        list.add(getResources().getString(R.string.coin_team));

        fragments.add(CoinDetailOverviewFragment.class);
        fragments.add(CoinDetailProfileFragment.class);
        fragments.add(CoinDetailMarketsFragment.class);
        fragments.add(CoinDetailTokenomicsNewFragment.class);
        fragments.add(CoinDetailInvestorsFragment.class);
        fragments.add(CoinDetailTeamFragment.class);

        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new TabTitleAdapter(this, list, 0));
        magicIndicator.setNavigator(navigator);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, this);
        adapter.firstValue = coinBean.cid;
        // currentBean is assigned only in getCurrencyDetailsView, so the adapter gets whatever
        // value it holds at this moment.
        adapter.bean = currentBean;
        viewpager.setAdapter(adapter);
        // Keeps the tab indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(magicIndicator, viewpager);

        // The pull-to-refresh spinner is stopped by finishRefresh in getCurrencyDetailsView.
        smartRefresh.setOnRefreshListener(new CoinDetailActionListener(CoinNewDetailActivity.this));
    }

    @Override
    public final void onHiddenChangedVisible() {
        super.onHiddenChangedVisible();
        // Both kinds are requested because refreshPrice applies only the one that matches
        // currentBean.isSecond.
        refreshPrice("1");
        refreshPrice("0");
    }

    @OnClick({R.id.collect, R.id.back, R.id.share, R.id.notice, R.id.info, R.id.search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // A collect tap only flips the local flag and icon after a 50 ms vibration; onPause
            // compares it with collected and sends the change.
            case R.id.collect:
                //去登陆
                if (!TICoinApplication.loggedIn) {
                    LoginActivity.start(context);
                    return;
                }
                if (currentBean == null || TextUtils.isEmpty(currentBean.cid)) {
                    return;
                }
                VibrateUtils.getInstance().vibrate(50);
                currentBean.collect = !currentBean.collect;
                collectImg.setImageResource(currentBean.collect ? R.drawable.icon_currency_detail_collected : R.drawable.icon_currency_detail_not_collect);
                break;
            case R.id.share:
                if (currentBean == null || TextUtils.isEmpty(currentBean.cid)) {
                    return;
                }
                // The share sheet gets a bitmap of the whole container plus the bean's shareUrl,
                // with CoinDetailActionListener as its handler.
                BottomDialog dialog = BottomDialog.getInstance(7);
                Bitmap bitmap = AppUtils.captureView(container);
                dialog.source = 1;
                dialog.bitmap = bitmap;
                dialog.imageUrl = currentBean.shareUrl;
                dialog.handler = new CoinDetailActionListener(this);
                dialog.show(getSupportFragmentManager(), null);
                break;
            case R.id.info:
                // The popup exists only after a detail response, so taps before that do nothing;
                // it is placed 328 dp left of the screen's right edge and 75 dp from the top.
                if (currentBean != null && popupWindow != null) {
                    int[] location = new int[2];
                    head_bg.getLocationOnScreen(location);
                    popupWindow.showAtLocation(head_bg, Gravity.NO_GRAVITY, DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(328f),
                            DisplayUtils.dip2px(75f));
                    popupWindow.update();
                    popupWindow.setOnDismissListener(new WindowAlphaResetListener(this, 0));
                }
                break;
            case R.id.notice:
                if (currentBean == null) {
                    return;
                }
                // The dialog opens only when the notice response had a non-empty firstNotice,
                // which is when noticeDto gets stored, and its list is non-empty.
                if (noticeDto != null && noticeDto.noticeList != null && noticeDto.noticeList.size() != 0) {
                    TIDialog tiDialog = TIDialog.newInstance(7);
                    tiDialog.notices = noticeDto.noticeList;
                    tiDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.search:
                if (TextUtils.equals("search", fromSource)) {
                    finish();
                    return;
                }
                SearchActivity.start(this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMain(EventMessage event) {
        switch (event.msgType) {
            case "MINUTE_PRICE_REFRESH":
                // Minute and second ticks are ignored while another activity is on top, so hidden
                // screens do not redraw prices.
                if (!ActivityUtils.get().isTopActivity(this)) {
                    return;
                }
                refreshPrice("0");
                break;
            case "SECONDS_PRICE_REFRESH":
                if (!ActivityUtils.get().isTopActivity(this)) {
                    return;
                }
                refreshPrice("1");
                break;
            case "EXIT_LOGIN":
                // Only marks the flag; the next detail response reads and clears it.
                exitLogin = true;
                break;
        }
    }

    /**
     * Copies the cached ticker into currentBean and redraws price and rate, but only when isSecond
     * matches the bean's own isSecond. For example, a bean with isSecond "1" ignores
     * refreshPrice("0"). An empty price or change in the ticker keeps the bean's previous value.
     */
    public final void refreshPrice(String isSecond) {
        if (currentBean == null) {
            return;
        }
        if (TextUtils.equals(isSecond, currentBean.isSecond)) {
            Price24H price24H = PriceCache.getInstance().getTicker(currentBean.cid);
            if (price24H == null) {
                return;
            }
            if (!TextUtils.isEmpty(price24H.price)) {
                currentBean.currentPrice = price24H.price;
            }
            if (!TextUtils.isEmpty(price24H.changed)) {
                currentBean.changeOned = price24H.changed;
            }
            price.setText(StringUtils.formatPrice(currentBean.currentPrice));
            if (showContentPrice) {
                coinContent.setText(StringUtils.formatPrice(currentBean.currentPrice));
            }
            rate.setText(StringUtils.formatPercent(currentBean.changeOned));
            rate.setTextColor(AppUtils.getSignColor(CoinNewDetailActivity.this, currentBean.changeOned));
            rate.setBackground(AppUtils.getSignDrawable(CoinNewDetailActivity.this, currentBean.changeOned));
        }
    }

    @Override
    public final void getCurrencyDetailsView(CoinDetailBean value) {
        currentBean = value;
        smartRefresh.finishRefresh();

        // Runs on every detail response, including pull-to-refresh, so each one builds a new popup
        // that replaces the field.
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_pop_coin_detail, null);
        TextRubikView desc = view.findViewById(R.id.text_view);
        desc.setText(TextUtils.isEmpty(currentBean.reviewShow) ? getResources().getString(R.string.market_cap_right) : currentBean.reviewShow);
        // The measuring task is posted so that it runs after desc has been laid out with its new
        // text.
        desc.post(new PopupMeasureTask(this, desc, view));
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A transparent background drawable lets the popup close on outside touches.
        ColorDrawable dw = new ColorDrawable(android.graphics.Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(dw);
        // The ticker is seeded only when both price and change are present, so refreshPrice has a
        // value to read for this cid.
        if (!TextUtils.isEmpty(value.currentPrice) && !TextUtils.isEmpty(value.changeOned)) {
            Price24H price24H = new Price24H();
            price24H.cid = value.cid;
            price24H.price = value.currentPrice;
            price24H.changed = value.changeOned;
            PriceCache.getInstance().getTickerMap().put(price24H.cid, price24H);
        }

        // followValue false means the BTC/ETH rates and the untracked notice come from this
        // response, not from the cached maps.
        renderDetail(currentBean, false);
        if (TICoinApplication.loggedIn) {
            collectImg.setImageResource(currentBean.collect ? R.drawable.icon_currency_detail_collected : R.drawable.icon_currency_detail_not_collect);
        }
        if (offsetListener == null) {
            offsetListener = new AppBarOffsetListener(this, DisplayUtils.dip2px(88f),
                    DisplayUtils.dip2px(48f), DisplayUtils.dip2px(19f), 0);
            layout.addOnOffsetChangedListener(offsetListener);
        }

        // Becomes the synced baseline that onPause compares against, so a response clears any
        // unsent local toggle.
        collected = currentBean.collect;

        // Both maps are keyed by the passed bean's cid, which is the key renderDetail reads when
        // the screen is opened again for this coin.
        PriceMapHolder.getInstance().getFirstMap().put(coinBean.cid, new CoinInfoFollowUserBean(value));
        if (TICoinApplication.loggedIn) {
            PriceMapHolder.getInstance().getSecondMap().put(coinBean.cid, new CoinInfoFollowUserBean.UserRelationDataBean(value));
        }

        // After an EXIT_LOGIN event, one response is not broadcast; the flag is reset either way.
        if (!exitLogin) {
            value.msgType = "PASS_INTRODUCE_DATA";
            EventBus.getDefault().post(currentBean);
        }
        exitLogin = false;
    }

    @Override
    public final void getCurrencyNoticeView(NoticeDTO value) {
        // On a null or empty notice the label is hidden, but any earlier noticeDto is kept.
        if (value == null || TextUtils.isEmpty(value.firstNotice)) {
            notice.setVisibility(View.GONE);
        } else {
            notice.setVisibility(View.VISIBLE);
            notice.setText(value.firstNotice);
            noticeDto = value;
        }
    }

    /**
     * The collect state last known to match the server: set from the cached user map, from a
     * detail response, or after onPause sends a change.
     */
    public boolean collected;

    @Override
    public final void collectCurrencyView() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (TICoinApplication.loggedIn) {
            // With collected false and one tap, collect is true, so type "1" is sent; updating
            // collected means a later pause sends nothing, and two taps cancel out with no
            // request.
            boolean dataChange = currentBean != null && collected != currentBean.collect;
            if (dataChange) {
                HashMap<String, String> map = new HashMap<>();
                map.put("cid", currentBean.cid);
                map.put("userId", TICoinApplication.getUserBean().id + "");
                map.put("type", currentBean.collect ? "1" : "0");
                CommonPresenter.getInstance().collectCurrency(map);
                collected = currentBean.collect;
            }
        }

    }

    /**
     * Null arguments are allowed; renderDetail passes four nulls when no cached rates exist,
     * leaving formatting of empty values to StringUtils.
     */
    public final void setCurrencyRates(String exchangeToBtc, String changebtc, String exchangeToEth, String changeeth) {
        btc_price.setText(StringHelper.builderOf("= ").append(StringUtils.formatDefaultEmpty(exchangeToBtc)).append(" BTC").toString());
        btc_rate.setText(StringHelper.builderOf(" （").append(StringUtils.formatPercent(changebtc)).append("）").toString());
        btc_rate.setTextColor(AppUtils.getSignColor(this, changebtc));
        eth_price.setText(StringHelper.builderOf("= ").append(StringUtils.formatDefaultEmpty(exchangeToEth)).append(" ETH").toString());
        eth_rate.setText(StringHelper.builderOf(" （").append(StringUtils.formatPercent(changeeth)).append("）").toString());
        eth_rate.setTextColor(AppUtils.getSignColor(this, changeeth));
    }

    /**
     * Shared by the first draw from the intent bean (followValue true) and by each server response
     * (followValue false). The header fields are always drawn from value, while rates and collect
     * state come from the holder maps or from value depending on the flag.
     */
    public final void renderDetail(CoinDetailBean value, boolean followValue) {
        coinName.setText(value.abbreviate);
        coinContent.setText(value.name);
        ImageLoader.load(img, value.imgUrl, 0);
        price.setText(StringUtils.formatPrice(value.currentPrice));
        rate.setText(StringUtils.formatPercent(value.changeOned));
        rate.setTextColor(AppUtils.getSignColor(this, value.changeOned));
        rate.setBackground(AppUtils.getSignDrawable(this, value.changeOned));

        //价格数据超过3小时未更新时显示提示
        boolean warning = value.currencyApiTimeVo != null && !TextUtils.isEmpty(value.currencyApiTimeVo.apiTime) &&
                DateUtils.getLeftSecondsToToday(value.currencyApiTimeVo.apiTime) / 1000 > 10800;
        // The result is divided by 1000 before the check, so 14,400,000 from getLeftSecondsToToday
        // gives 14400, which is over 10800 and shows the warning in a red price.
        if (warning) {
            price_warning.setVisibility(View.VISIBLE);
            price_warning.setText(StringHelper.builderOf("Last Updated: ").append(DateUtils.timeStamp2Date(value.currencyApiTimeVo.apiTime, null)).append(" (")
                    .append(DateUtils.getLeftFormatDataToToday(value.currencyApiTimeVo.apiTime)).append(")").toString());
            price.setTextColor(ContextCompat.getColor(this, R.color.text_cf4b3c));
        } else {
            price_warning.setVisibility(View.GONE);
            price.setTextColor(ContextCompat.getColor(this, R.color.text_333));
        }
        if (followValue) {
            //用缓存的汇率数据
            CoinInfoFollowUserBean coinFollow = (CoinInfoFollowUserBean) PriceMapHolder.getInstance().getFirstMap().get(coinBean.cid);
            CoinInfoFollowUserBean.UserRelationDataBean coinUser = (CoinInfoFollowUserBean.UserRelationDataBean) PriceMapHolder.getInstance().getSecondMap().get(coinBean.cid);
            if (coinFollow != null) {
                setCurrencyRates(coinFollow.exchangeToBtc, coinFollow.changebtc, coinFollow.exchangeToEth, coinFollow.changeeth);
            } else {
                setCurrencyRates(null, null, null, null);
            }
            if (TICoinApplication.loggedIn) {
                if (coinUser != null) {
                    collected = coinUser.collect;
                    collectImg.setImageResource(collected ? R.drawable.icon_currency_detail_collected : R.drawable.icon_currency_detail_not_collect);
                }
            }
        } else {
            //用接口数据
            setCurrencyRates(value.exchangeToBtc, value.changebtc, value.exchangeToEth, value.changeeth);
            // An empty current price marks the coin as untracked, which shows a banner whose
            // middle text is tappable.
            if (!TextUtils.isEmpty(value.currentPrice)) {
                untrackedCon.setVisibility(View.GONE);
            } else {
                untrackedCon.setVisibility(View.VISIBLE);
                String left = getResources().getString(R.string.coin_details_left);
                String right = getResources().getString(R.string.coin_details_right);
                String middle = getResources().getString(R.string.coin_details_middle);
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                spanBuilder.append(left + middle + right);
                // The link span covers only the middle string, from the end of left to the end of
                // left plus middle.
                spanBuilder.setSpan(new LinkSpanListener(CoinNewDetailActivity.this, middle, 2), left.length(), (left + middle).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // TextView stores its own copy of the text, so the colour span added after this
                // call only shows after the second setText below.
                untracked.setText(spanBuilder);
                spanBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_blue_4e8)), left.length(), (left + middle).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The movement method lets spans in the text receive taps.
                untracked.setMovementMethod(LinkMovementMethod.getInstance());
                untracked.setText(spanBuilder);
            }
        }
    }
}
