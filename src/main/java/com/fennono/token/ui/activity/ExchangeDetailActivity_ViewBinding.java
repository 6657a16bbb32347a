/*
 * Binds the exchange detail screen's layout to ExchangeDetailActivity. The constructor looks up
 * each required view in the given root, stores it into the activity's fields and gives each
 * clickable view an ExchangeDetailClickListener with its own integer code. unbind reverses this:
 * it clears the activity fields, detaches those listeners and drops its own references. The two
 * calls must pair up: construct once after the layout exists and unbind once when the views go
 * away, because a second unbind throws. The View fields in this class exist only so unbind can
 * find the views whose listeners it must remove.
 */
package com.fennono.token.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;
import com.fennono.token.view.chart.CoinLineChart;

import app.ui.listeners.ExchangeDetailClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExchangeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bound views; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    public ExchangeDetailActivity target;
    /**
     * Views that were given click listeners, kept so unbind can detach them. The activity's own
     * fields for the icon and text views are cleared separately, and the back, share, search and
     * volume views have no activity field at all.
     */
    public View noticeView;
    public View twitterView;
    public View telegramView;
    public View mediumView;
    public View redditView;
    public View officialView;
    public View feesView;
    public View backView;
    /**
     * These three hold the share, search and volume views respectively, despite the generic names.
     */
    public View firstActionView;
    public View secondActionView;
    public View thirdActionView;

    @UiThread
    public ExchangeDetailActivity_ViewBinding(ExchangeDetailActivity exchangeDetailActivity, View view) {
        this.target = exchangeDetailActivity;
        // Each findRequiredView or findRequiredViewAsType call throws when the id is absent from
        // the layout, and the typed form also throws when the view is of another class. So a
        // layout missing any of these ids cannot open this screen.
        exchangeDetailActivity.view1 = Utils.findRequiredView(view, R.id.view1, "field 'view1'");
        exchangeDetailActivity.view2 = Utils.findRequiredView(view, R.id.view2, "field 'view2'");
        exchangeDetailActivity.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        exchangeDetailActivity.magicIndicator2 = Utils.findRequiredViewAsType(view, R.id.magic_indicator2, "field 'magicIndicator2'", MagicIndicator.class);
        exchangeDetailActivity.magicIndicatorChart = Utils.findRequiredViewAsType(view, R.id.magic_indicator_chart, "field 'magicIndicatorChart'", MagicIndicator.class);
        exchangeDetailActivity.viewpager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewpager'", ViewPager.class);
        exchangeDetailActivity.toolbarLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        exchangeDetailActivity.layout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'layout'", AppBarLayout.class);
        exchangeDetailActivity.coinName = Utils.findRequiredViewAsType(view, R.id.coin_name, "field 'coinName'", TextRubikView.class);
        exchangeDetailActivity.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", SimpleDraweeView.class);
        exchangeDetailActivity.coinContent = Utils.findRequiredViewAsType(view, R.id.coinContent, "field 'coinContent'", TextRubikView.class);
        exchangeDetailActivity.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextRubikView.class);
        exchangeDetailActivity.rate = Utils.findRequiredViewAsType(view, R.id.rate, "field 'rate'", TagTextRubikView.class);
        exchangeDetailActivity.spot_volume_24 = Utils.findRequiredViewAsType(view, R.id.spot_volume_24, "field 'spot_volume_24'", TextRubikView.class);
        exchangeDetailActivity.derivatives_volume_24 = Utils.findRequiredViewAsType(view, R.id.derivatives_volume_24, "field 'derivatives_volume_24'", TextRubikView.class);
        exchangeDetailActivity.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
        exchangeDetailActivity.chart = Utils.findRequiredViewAsType(view, R.id.chart, "field 'chart'", CoinLineChart.class);
        // A clickable view takes two steps: find it once with a description naming both the field
        // and the click method, then cast that same instance into the typed field, so the field
        // and the listener share one view.
        View findRequiredView = Utils.findRequiredView(view, R.id.notice, "field 'notice' and method 'onClickView'");
        exchangeDetailActivity.notice = Utils.castView(findRequiredView, R.id.notice, "field 'notice'", TextRubikView.class);
        // Kept only for unbind; the activity's notice field points to the same view.
        this.noticeView = findRequiredView;
        // the second argument selects the click case handled by the shared listener
        findRequiredView.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 2));
        // head_bg is looked up only to require that it exists; nothing keeps the result, so unbind
        // has nothing to clear for it.
        Utils.findRequiredView(view, R.id.head_bg, "field 'head_bg'");
        exchangeDetailActivity.getClass();
        exchangeDetailActivity.smartRefresh = Utils.findRequiredViewAsType(view, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        exchangeDetailActivity.pbLoad = Utils.findRequiredViewAsType(view, R.id.pb_load, "field 'pbLoad'", ProgressBar.class);
        // Codes across this constructor are notice 2, twitter 3, telegram 4, medium 5, reddit 6,
        // official 7, fees 8, back 9, share 10, search 0 and volume 1. Each value appears once, so
        // a code identifies exactly one view.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.icon_twitter, "field 'icon_twitter' and method 'onClickView'");
        exchangeDetailActivity.icon_twitter = Utils.castView(findRequiredView2, R.id.icon_twitter, "field 'icon_twitter'", ImageView.class);
        this.twitterView = findRequiredView2;
        findRequiredView2.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 3));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.icon_telegram, "field 'icon_telegram' and method 'onClickView'");
        exchangeDetailActivity.icon_telegram = Utils.castView(findRequiredView3, R.id.icon_telegram, "field 'icon_telegram'", ImageView.class);
        this.telegramView = findRequiredView3;
        findRequiredView3.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 4));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.icon_medium, "field 'icon_medium' and method 'onClickView'");
        exchangeDetailActivity.icon_medium = Utils.castView(findRequiredView4, R.id.icon_medium, "field 'icon_medium'", ImageView.class);
        this.mediumView = findRequiredView4;
        findRequiredView4.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 5));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.icon_reddit, "field 'icon_reddit' and method 'onClickView'");
        exchangeDetailActivity.icon_reddit = Utils.castView(findRequiredView5, R.id.icon_reddit, "field 'icon_reddit'", ImageView.class);
        this.redditView = findRequiredView5;
        findRequiredView5.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 6));
        exchangeDetailActivity.grade = Utils.findRequiredViewAsType(view, R.id.grade, "field 'grade'", TextRubikView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.official, "field 'official' and method 'onClickView'");
        exchangeDetailActivity.official = Utils.castView(findRequiredView6, R.id.official, "field 'official'", TextRubikView.class);
        this.officialView = findRequiredView6;
        findRequiredView6.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 7));
        View findRequiredView7 = Utils.findRequiredView(view, R.id.fees, "field 'fees' and method 'onClickView'");
        exchangeDetailActivity.fees = Utils.castView(findRequiredView7, R.id.fees, "field 'fees'", TextRubikView.class);
        this.feesView = findRequiredView7;
        findRequiredView7.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 8));
        exchangeDetailActivity.launched = Utils.findRequiredViewAsType(view, R.id.launched, "field 'launched'", TextRubikView.class);
        exchangeDetailActivity.spot_markets_pairs = Utils.findRequiredViewAsType(view, R.id.spot_markets_pairs, "field 'spot_markets_pairs'", TextRubikView.class);
        exchangeDetailActivity.derivatives_markets_pairs = Utils.findRequiredViewAsType(view, R.id.derivatives_markets_pairs, "field 'derivatives_markets_pairs'", TextRubikView.class);
        exchangeDetailActivity.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", ConstraintLayout.class);
        exchangeDetailActivity.iconWaterMark = Utils.findRequiredViewAsType(view, R.id.icon_water_mark, "field 'iconWaterMark'", ImageView.class);
        exchangeDetailActivity.chartEmpty = Utils.findRequiredViewAsType(view, R.id.chart_empty, "field 'chartEmpty'", ImageView.class);
        // The back, share, search and volume views are only click targets: no activity field
        // receives them, and their description string names only the method.
        View findRequiredView8 = Utils.findRequiredView(view, androidx.camera.view.R.id.back, "method 'onClickView'");
        this.backView = findRequiredView8;
        findRequiredView8.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 9));
        View findRequiredView9 = Utils.findRequiredView(view, R.id.share, "method 'onClickView'");
        this.firstActionView = findRequiredView9;
        findRequiredView9.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 10));
        View findRequiredView10 = Utils.findRequiredView(view, R.id.search, "method 'onClickView'");
        this.secondActionView = findRequiredView10;
        findRequiredView10.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 0));
        View findRequiredView11 = Utils.findRequiredView(view, R.id.volume, "method 'onClickView'");
        this.thirdActionView = findRequiredView11;
        findRequiredView11.setOnClickListener(new ExchangeDetailClickListener(exchangeDetailActivity, 1));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        ExchangeDetailActivity exchangeDetailActivity = this.target;
        // Throws IllegalStateException when the target is already null, so a second unbind is an
        // error rather than a no-op. The target is cleared before anything else so that any later
        // call takes this branch.
        if (exchangeDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the activity fields lets the views be collected even while the activity object
        // lives on; afterwards, any activity code that reads them gets null.
        exchangeDetailActivity.view1 = null;
        exchangeDetailActivity.view2 = null;
        exchangeDetailActivity.magicIndicator = null;
        exchangeDetailActivity.magicIndicator2 = null;
        exchangeDetailActivity.magicIndicatorChart = null;
        exchangeDetailActivity.viewpager = null;
        exchangeDetailActivity.toolbarLayout = null;
        exchangeDetailActivity.layout = null;
        exchangeDetailActivity.coinName = null;
        exchangeDetailActivity.img = null;
        exchangeDetailActivity.coinContent = null;
        exchangeDetailActivity.price = null;
        exchangeDetailActivity.rate = null;
        exchangeDetailActivity.spot_volume_24 = null;
        exchangeDetailActivity.derivatives_volume_24 = null;
        exchangeDetailActivity.progress = null;
        exchangeDetailActivity.chart = null;
        exchangeDetailActivity.notice = null;
        exchangeDetailActivity.getClass();
        exchangeDetailActivity.smartRefresh = null;
        exchangeDetailActivity.pbLoad = null;
        exchangeDetailActivity.icon_twitter = null;
        exchangeDetailActivity.icon_telegram = null;
        exchangeDetailActivity.icon_medium = null;
        exchangeDetailActivity.icon_reddit = null;
        exchangeDetailActivity.grade = null;
        exchangeDetailActivity.official = null;
        exchangeDetailActivity.fees = null;
        exchangeDetailActivity.launched = null;
        exchangeDetailActivity.spot_markets_pairs = null;
        exchangeDetailActivity.derivatives_markets_pairs = null;
        exchangeDetailActivity.container = null;
        exchangeDetailActivity.iconWaterMark = null;
        exchangeDetailActivity.chartEmpty = null;
        // Each ExchangeDetailClickListener holds the activity, so a view kept alive elsewhere
        // would otherwise keep the activity reachable through its listener. These calls assume the
        // constructor completed, since each field is dereferenced without a null check.
        this.noticeView.setOnClickListener(null);
        this.noticeView = null;
        this.twitterView.setOnClickListener(null);
        this.twitterView = null;
        this.telegramView.setOnClickListener(null);
        this.telegramView = null;
        this.mediumView.setOnClickListener(null);
        this.mediumView = null;
        this.redditView.setOnClickListener(null);
        this.redditView = null;
        this.officialView.setOnClickListener(null);
        this.officialView = null;
        this.feesView.setOnClickListener(null);
        this.feesView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.firstActionView.setOnClickListener(null);
        this.firstActionView = null;
        this.secondActionView.setOnClickListener(null);
        this.secondActionView = null;
        this.thirdActionView.setOnClickListener(null);
        this.thirdActionView = null;
    }
}
