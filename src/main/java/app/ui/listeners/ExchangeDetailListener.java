/*
 * Handles user events for the exchange detail screen by reading and writing fields of the given
 * ExchangeDetailActivity. Chart highlight moves add up their travel distance and trigger a short
 * vibration. Share dialog clicks send the detail's share URL to an external app, the clipboard or
 * email, or save a bitmap. Pull-to-refresh asks the activity's presenter for both the exchange
 * detail and its notice coins.
 */
package app.ui.listeners;

import com.fennono.token.utils.VibrateUtils;
import android.graphics.Bitmap;
import android.view.View;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.R;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.ui.activity.ExchangeDetailActivity;
import com.fennono.token.utils.AppUtils;
import dialog.listeners.DialogItemCallback;
import com.github.mikephil.charting.highlight.Highlight;
import listener.ExchangeScrollListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.text.StringHelper;

import java.util.HashMap;

public final class ExchangeDetailListener implements OnRefreshListener, ExchangeScrollListener, DialogItemCallback {
    public final ExchangeDetailActivity activity;

    public ExchangeDetailListener(ExchangeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(Highlight highlight) {
        // bottomInset sums the absolute x distance between successive highlights, and topInset
        // remembers the previous x. For example, x moving 10 → 40 → 70 adds 30 and then 30,
        // reaching 60 ≥ 50, which vibrates and resets the sum to 0.
        activity.bottomInset += Math.abs(activity.topInset - highlight.getX());
        if (activity.bottomInset >= 50f) {
            VibrateUtils.getInstance().vibrate(20);
            activity.bottomInset = 0f;
        }
        activity.topInset = highlight.getX();
    }

    @Override
    public void onItemClicked(View v, Object tag) {
        // Each app-share branch passes the share URL, a target package and activity, and a web
        // share link made by appending the URL to a fixed base address.
        switch (v.getId()) {
            case R.id.tv_share_tw:
                CommonPresenter.getInstance().shareSystemText(activity, activity.exchangeDetail.shareUrl, "com.facebook.katana",
                        "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias",
                        StringHelper.builderOf("https://www.facebook.com/sharer/sharer.php?u=").append(activity.exchangeDetail.shareUrl).toString());
                break;
            case R.id.tv_share_ins:
                CommonPresenter.getInstance().shareSystemText(activity, activity.exchangeDetail.shareUrl, "com.twitter.android",
                        "com.twitter.composer.ComposerActivity",
                        StringHelper.builderOf("https://twitter.com/intent/tweet?url=").append(activity.exchangeDetail.shareUrl).toString());
                break;
            case R.id.tv_share_tg:
                StringUtils.copy(activity.context, activity.exchangeDetail.shareUrl);
                break;
            case R.id.tv_share_wb:
                AppUtils.sendEmail(activity, "", "", activity.exchangeDetail.shareUrl);
                break;
            case R.id.tv_share_wx:
                CommonPresenter.getInstance().shareSystemText(activity, activity.exchangeDetail.shareUrl, "com.linkedin.android",
                        "com.linkedin.android.publishing.sharing.SharingDeepLinkActivity",
                        StringHelper.builderOf("https://www.linkedin.com/shareArticle?mini=true&url=").append(activity.exchangeDetail.shareUrl).toString());
                break;
            case R.id.tv_share_fb:
                // tag must be a Bitmap or null here, or the cast throws. It is saved before the
                // recycle below makes it unusable.
                AppUtils.saveCropPicture(activity, (Bitmap) tag);
                activity.dismissDialog();
                break;
        }

        // Runs after every branch, so a Bitmap tag is released even when the clicked view was not
        // the save option.
        if (tag instanceof Bitmap) {
            ((Bitmap) tag).recycle();
        }
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        HashMap<String, String> map = new HashMap<>();
        ExchangeBean exchangeBean = activity.exchangeBean;
        // Each of the two requests gets its own map keyed by eid, built from the bean's id and eid
        // through getCoinId. mPresenter must be a CoinPresenter or the cast throws.
        map.put("eid", StringUtils.getCoinId(exchangeBean.id, exchangeBean.eid));
        ((CoinPresenter) activity.mPresenter).getExchangeDetail(map);
        HashMap<String, String> noticeMap = new HashMap<>();
        ExchangeBean noticeBean = activity.exchangeBean;
        noticeMap.put("eid", StringUtils.getCoinId(noticeBean.id, noticeBean.eid));
        ((CoinPresenter) activity.mPresenter).getExchangeNoticeCoins(noticeMap);
    }

    @Override
    public void onDismiss() {

    }
}
