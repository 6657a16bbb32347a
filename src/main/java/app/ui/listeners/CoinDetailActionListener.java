/*
 * Serves the coin detail screen as both its pull-to-refresh listener and the callback of its share
 * dialog. A dialog click is routed by the clicked view's id: it saves a bitmap, shares the coin's
 * share URL to an app, copies the URL, or sends it by email. Afterwards, any bitmap passed as data
 * is recycled. A refresh reloads the coin's details and notices through the presenter, keyed by
 * the coin's cid.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;

import app.text.StringHelper;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.R;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.ui.activity.CoinNewDetailActivity;
import com.fennono.token.utils.AppUtils;

import dialog.listeners.DialogItemCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public final class CoinDetailActionListener implements OnRefreshListener, DialogItemCallback {
  public final CoinNewDetailActivity activity;

  public CoinDetailActionListener(CoinNewDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClicked(View view, Object data) {
    switch(view.getId()) {
      case R.id.tv_share_fb:{
        // data must be a Bitmap for this id; the dialog is dismissed only on this path, and the
        // same bitmap is recycled at the end of the method.
        AppUtils.saveCropPicture(activity, ((Bitmap)data));
        activity.dismissDialog();
        break;
      }
      case R.id.tv_share_tw:{
        // Passes the share URL, a target package and activity name, and a web share URL built by
        // appending the share URL to a fixed prefix.
        CommonPresenter.getInstance()
            .shareSystemText(activity, activity.currentBean.shareUrl, "com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias", StringHelper.builderOf("https://www.facebook.com/sharer/sharer.php?u=")
                .append(activity.currentBean.shareUrl)
                .toString());
        break;
      }
      case R.id.tv_share_tg:{
        StringUtils.copy(activity.context, activity.currentBean.shareUrl);
        break;
      }
      case R.id.tv_share_wx:{
        CommonPresenter.getInstance()
            .shareSystemText(activity, activity.currentBean.shareUrl, "com.linkedin.android", "com.linkedin.android.publishing.sharing.SharingDeepLinkActivity", StringHelper.builderOf("https://www.linkedin.com/shareArticle?mini=true&url=")
                .append(activity.currentBean.shareUrl)
                .toString());
        break;
      }
      case R.id.tv_share_wb:{
        // Sends the coin abbreviation and share URL by email, with an empty string as the second
        // argument.
        AppUtils.sendEmail(activity, "", activity.currentBean.abbreviate, activity.currentBean.shareUrl);
        break;
      }
      case R.id.tv_share_ins:{
        CommonPresenter.getInstance()
            .shareSystemText(activity, activity.currentBean.shareUrl, "com.twitter.android", "com.twitter.composer.ComposerActivity", StringHelper.builderOf("https://twitter.com/intent/tweet?url=")
                .append(activity.currentBean.shareUrl)
                .toString());
        break;
      }
      default:
        break;
    }

    // Runs after every case, including default, so the bitmap cannot be used once this callback
    // returns.
    if(data instanceof Bitmap) {
      ((Bitmap)data).recycle();
    }
  }

  @Override
  public final void onRefresh(RefreshLayout layout) {
    // Ends the refresh indicator after a fixed 0xBB8 ms delay, whether or not the two requests
    // below have returned.
    activity.smartRefresh.finishRefresh(0xBB8);
    // Each request gets its own map, and both maps carry only the coin's cid.
    HashMap<String, String> detailParams = new HashMap<>();
    detailParams.put("cid", activity.coinBean.cid);
    ((CoinPresenter) activity.mPresenter).getCurrencyDetails(detailParams);
    HashMap<String, String> noticeParams = new HashMap<>();
    noticeParams.put("cid", activity.coinBean.cid);
    ((CoinPresenter) activity.mPresenter).getCurrencyNotice(noticeParams);
  }
}
