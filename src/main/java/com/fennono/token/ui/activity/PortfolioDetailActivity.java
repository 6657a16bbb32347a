/*
 * Shows one portfolio's header (name, total assets, 24h change, and 7-, 30- and 90-day changes)
 * above a two-tab pager of balance and PnL fragments. initData takes the portfolio from the
 * intent, loads its per-portfolio hidden flag from MMKV and fills the views. EventBus messages
 * later replace the portfolio or its assets and redraw. The eye switch flips, stores and
 * broadcasts the hidden flag, and updatePriceViews then masks or shows every amount. Rename and
 * delete results are passed to other screens as EventBus posts.
 */
package com.fennono.token.ui.activity;

import app.text.StringHelper;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.BigDecimalUtil;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.adapter.MyFragmentPagerAdapter;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.token.R;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.PortfolioHeadBean;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.portfolio.PortfolioContract;
import com.fennono.token.module.portfolio.PortfolioModel;
import com.fennono.token.module.portfolio.PortfolioPresenter;
import com.fennono.token.ui.fragment.PortfolioDetailPNLFragment;
import com.fennono.token.ui.fragment.PortfolioTotalBalanceFragment;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.utils.VibrateUtils;
import com.fennono.token.view.TextRubikNotEmptyView;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import ui.PortfolioDialogListener;
import app.ui.listeners.TabTitleAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import com.fennono.lib_common_ui.base.EventMessage;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class PortfolioDetailActivity extends BaseActivity<PortfolioPresenter, PortfolioModel> implements PortfolioContract.PortfolioDetailView {
    @BindView(R.id.eye_price)
    public ImageView eyePrice;

    @BindView(R.id.rate_7d)
    public TextRubikNotEmptyView rate7d;
    @BindView(R.id.rate_30d)
    public TextRubikNotEmptyView rate30d;
    @BindView(R.id.rate_90d)
    public TextRubikNotEmptyView rate90d;
    @BindView(R.id.price_7d)
    public TextRubikNotEmptyView price7d;
    @BindView(R.id.price_30d)
    public TextRubikNotEmptyView price30d;
    @BindView(R.id.price_90d)
    public TextRubikNotEmptyView price90d;

    @BindView(R.id.portfolio_con)
    public View portfolioCon;
    @BindView(R.id.portfolio_name)
    public TextRubikNotEmptyView portfolioName;
    @BindView(R.id.portfolio_price)
    public TextRubikNotEmptyView portfolioPrice;
    @BindView(R.id.portfolio_rate)
    public TextRubikNotEmptyView portfolioRate;
    @BindView(R.id.portfolio_pnl)
    public TextRubikNotEmptyView portfolioPnl;

    @BindView(R.id.layout)
    public AppBarLayout layout;

    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.title)
    public TextRubikView title;

    public PortfolioHeadBean portfolio;
    /**
     * The hidden flag is stored per portfolio under "SELF_SECRET_PRICE" plus the id; for example,
     * id "12" uses the key "SELF_SECRET_PRICE12", so each portfolio keeps its own setting.
     */
    public boolean priceHidden = false;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_portfolio_detail;
    }

    @Override
    public final void initViewAndEvents() {

    }

    @Override
    public final void initPreViewEvents() {
        mMultipleStateView.setFitsSystemWindows(false);
    }

    @Override
    public final void deletePortfolioView() {
        // Posts the id before finishing so that other screens can drop the deleted portfolio.
        EventBus.getDefault().post(new ParamsBean("PORTFOLIO_DELETE", portfolio.id));
        finish();
    }

    @Override
    public final void savePortfolioView(PortfolioHeadBean p) {

        // A null result becomes an empty bean, so the name resets to "" and the rename event is
        // still posted.
        if (p == null) {
            p = new PortfolioHeadBean();
        }
        // Only the name is copied into the held portfolio; a null or empty name becomes "".
        portfolio.name = TextUtils.isEmpty(p.name) ? "" : p.name;

        updateNames();
        // Tags the bean so subscribers treat it as a rename event.
        p.msgType = "PORTFOLIO_NAME_EDIT";
        EventBus.getDefault().post(p);
    }

    @Override
    public final void initData() {
        showLoadingDialog();

        // The intent must carry a "portfolio" extra; every later step dereferences it without a
        // check.
        portfolio = (PortfolioHeadBean) getIntent().getSerializableExtra("portfolio");
        // An unset key reads as false, so a portfolio whose eye switch was never used shows its
        // amounts.
        priceHidden = MMKV.defaultMMKV().decodeBool(StringHelper.builderOf("SELF_SECRET_PRICE").append(portfolio.id).toString());

        updateNames();

        portfolioCon.setBackground(ContextCompat.getDrawable(this, AppUtils.getLevelIcon(portfolio.index)));

        updatePriceViews();

        // With no outline the app bar casts no elevation shadow, while the collapsing toolbar uses
        // its bounds as its outline.
        layout.setOutlineProvider(null);
        toolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        ArrayList titles = new ArrayList();
        ArrayList fragments = new ArrayList();
        // The list holds fragment classes, not instances, in the same order as the titles: index 0
        // is total balance and index 1 is history PnL.
        fragments.add(PortfolioTotalBalanceFragment.class);
        fragments.add(PortfolioDetailPNLFragment.class);
        titles.add(getResources().getString(R.string.total_balance));
        titles.add(getResources().getString(R.string.history_pnl));
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new TabTitleAdapter(this, titles, 2));
        magicIndicator.setNavigator(navigator);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, this);
        // These are the values at setup time; later events that assign a new portfolio object do
        // not change what the adapter holds, and adapter.bean keeps the old object.
        adapter.firstValue = portfolio.id;
        adapter.secondValue = portfolio.name;
        adapter.thirdValue = portfolio.assets;
        adapter.bean = portfolio;
        viewpager.setAdapter(adapter);
        // Links the tab indicator to the pager so that tab taps and swipes stay in step.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    public final void updateNames() {
        title.setText(portfolio.name);
        portfolioName.setText(portfolio.name);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage message) {
        switch (message.msgType) {
            // A full refresh: the message itself is the new portfolio. The hidden flag is read
            // again for its id and broadcast so other subscribers match it.
            case "PORTFOLIO_DETAIL_REFRESH":
                showLoadingDialog();
                portfolio = (PortfolioHeadBean) message;
                priceHidden = MMKV.defaultMMKV().decodeBool(StringHelper.builderOf("SELF_SECRET_PRICE").append(portfolio.id).toString());

                updateNames();
                portfolioPrice.setText(StringUtils.getFormatNumMaxPrice(portfolio.assets));

                portfolioCon.setBackground(ContextCompat.getDrawable(this, AppUtils.getLevelIcon(portfolio.index)));
                EventBus.getDefault().post(new ParamsBean("PORTFOLIO_DETAIL_REFRESH_SECRETED", portfolio.id, priceHidden));
                updatePriceViews();
                break;
            // cid carries the new assets amount. While amounts are hidden it is kept but not
            // shown, so revealing shows the latest amount.
            case "PORTFOLIO_DETAIL_REFRESH_PRICE":
                String assets = ((ParamsBean) message).cid;
                portfolio.assets = assets;
                if (!priceHidden) {
                    updateAmounts();
                }
                break;
            // Swaps in the new portfolio and redraws only the amounts; the names, background and
            // current hidden flag stay as they are.
            case "PORTFOLIO_DETAIL_REFRESH_PORTFOLIO":
                portfolio = (PortfolioHeadBean) message;
                updatePriceViews();
                break;
        }
    }

    /**
     * Change is assets minus assets24h, and the rate is that change divided by assets24h; both
     * colours follow the rate's sign. For example, assets 110 and assets24h 100 give a PnL of 10
     * and a ratio of 0.1.
     */
    public final void updateAmounts() {
        portfolioPrice.setText(StringUtils.getFormatNumMaxPrice(portfolio.assets));
        portfolioRate.setText(StringUtils.getSubtractRate(portfolio.assets, portfolio.assets24h));
        portfolioRate.setTextColor(AppUtils.getSignColor(this, BigDecimalUtil.div(BigDecimalUtil.sub(portfolio.assets, portfolio.assets24h).toString(), portfolio
                .assets24h).toString()));
        portfolioPnl.setText(StringUtils.getFormatNumMaxPrice(BigDecimalUtil.sub(portfolio.assets, portfolio.assets24h).toString(), true));
        portfolioPnl.setTextColor(AppUtils.getSignColor(this, BigDecimalUtil.div(BigDecimalUtil.sub(portfolio.assets, portfolio
                .assets24h).toString(), portfolio.assets24h).toString()));
    }

    /**
     * When hidden, the total shows six asterisks and every other figure four; text colours are
     * left as they were.
     */
    public final void updatePriceViews() {
        if (priceHidden) {
            eyePrice.setImageResource(R.mipmap.gone);
            portfolioPrice.setText("******");
            portfolioRate.setText("****");
            portfolioPnl.setText("****");
            rate7d.setText("****");
            price7d.setText("****");
            rate30d.setText("****");
            price30d.setText("****");
            rate90d.setText("****");
            price90d.setText("****");
        } else {
            eyePrice.setImageResource(R.mipmap.visible);
            updateAmounts();
            // Each period's percentage and volume is coloured by its own sign.
            rate7d.setText(StringUtils.formatPercent(portfolio.assetsChange7d));
            rate7d.setTextColor(AppUtils.getSignColor(this, portfolio.assetsChange7d));
            rate30d.setText(StringUtils.formatPercent(portfolio.assetsChange30d));
            rate30d.setTextColor(AppUtils.getSignColor(this, portfolio.assetsChange30d));
            rate90d.setText(StringUtils.formatPercent(portfolio.assetsChange90d));
            rate90d.setTextColor(AppUtils.getSignColor(this, portfolio.assetsChange90d));

            price7d.setText(StringUtils.getFormatNumMaxPrice(portfolio.assetsChangedVolume7d, true));
            price7d.setTextColor(AppUtils.getSignColor(this, portfolio.assetsChangedVolume7d));
            price30d.setText(StringUtils.getFormatNumMaxPrice(portfolio.assetsChangedVolume30d, true));
            price30d.setTextColor(AppUtils.getSignColor(this, portfolio.assetsChangedVolume30d));
            price90d.setText(StringUtils.getFormatNumMaxPrice(portfolio.assetsChangedVolume90d, true));
            price90d.setTextColor(AppUtils.getSignColor(this, portfolio.assetsChangedVolume90d));
        }
    }

    @OnClick({R.id.detail, R.id.eye_switch, R.id.edit, R.id.title, R.id.share})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.detail: {
                // Dialog type 3 with listener code 1 is used for detail, and type 6 with code 0
                // for edit; the portfolio name is passed through the amount field.
                TIDialog dialog = TIDialog.newInstance(3);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                dialog.amount = portfolio.name;
                dialog.actionListener = new PortfolioDialogListener(this, 1);
                dialog.show(supportFragmentManager, "");
                break;
            }
            case R.id.edit: {
                TIDialog dialog = TIDialog.newInstance(6);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                dialog.amount = portfolio.name;
                dialog.actionListener = new PortfolioDialogListener(this, 0);
                dialog.show(supportFragmentManager, "");
                break;
            }
            case R.id.eye_switch:
                // Flips the flag, stores it under the per-portfolio key, gives a short vibration,
                // redraws, then broadcasts the new flag with the id.
                priceHidden = !priceHidden;
                MMKV.defaultMMKV().encode(StringHelper.builderOf("SELF_SECRET_PRICE").append(portfolio.id).toString(), priceHidden);
                VibrateUtils.getInstance().vibrate(50);
                updatePriceViews();
                EventBus.getDefault()
                        .post(new ParamsBean("PORTFOLIO_DETAIL_REFRESH_SECRETED", portfolio.id, priceHidden));
                break;
            case R.id.share:
                // Share only posts an event; this activity's onEventMain has no case for it.
                EventBus.getDefault().post(new EventMessage("PORTFOLIO_DETAIL_SHARE"));
                break;
            case R.id.title:
                // Opens title selection with the current portfolio id as the "portfolioId" extra.
                String id = portfolio.id;
                Intent intent = new Intent( this, PortfolioTitleSelectActivity.class);
                intent.putExtra("portfolioId", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * The whole bus is cleared, including sticky events posted by other screens.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // drop every sticky event held by the bus
        EventBus.getDefault().removeAllStickyEvents();
    }
}
