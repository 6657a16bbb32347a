/*
 * Shows a coin's introduction, namely its first website, a plain-text description and whether
 * explorer and resource links exist, and opens the matching screen when one of five views is
 * clicked. The fragment does not fetch data itself: cid comes from the "value" argument in
 * initViewAndEvents, and bean arrives later through an EventBus PASS_INTRODUCE_DATA message
 * handled on the main thread. Until that message is accepted, bean is null and every click case
 * returns without doing anything.
 */
package com.fennono.token.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennono.lib_common_ui.base.BaseFragment;
import com.fennono.token.R;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.module.coin.CoinModel;
import com.fennono.token.module.coin.CoinPresenter;
import com.fennono.token.ui.activity.CoinNewDetailKeyMetricsActivity;
import com.fennono.token.ui.activity.CoinNewDetailLinkMoreActivity;
import com.fennono.token.ui.activity.WebViewCoinActivity;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TextRubikView;

import org.greenrobot.eventbus.Subscribe;
import com.fennono.lib_common_ui.base.EventMessage;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * coin 详情项目简介
 */
public class CoinDetailProfileFragment
    extends BaseFragment<CoinPresenter, CoinModel> {

  @BindView(R.id.website)
  public TextRubikView website;
  @BindView(R.id.about_coin)
  public TextRubikView aboutCoin;
  @BindView(R.id.des)
  public TextRubikView des;
  @BindView(R.id.explorer_more)
  public ImageView explorerMore;
  @BindView(R.id.resource_more)
  public ImageView resourceMore;
  @BindView(R.id.des_more)
  public ImageView desMore;
  /**
   * Coin id from the arguments; null or empty means the fragment accepts whichever coin's data is
   * posted.
   */
  public String cid;
  /**
   * Last accepted detail data, read by each click case, all of which check it for null first.
   */
  public CoinDetailBean bean;

  @Override
  public final void initViewAndEvents() {
    // Reads the coin id; getArguments() must be non-null by this point because the call is not
    // guarded.
    cid = getArguments().getString("value");
  }

  @Override
  public final int getContentViewLayoutID() {
    return R.layout.cd_fragment_coin_detail_introduction;
  }

  @Override
  public final void initData() {
  }

  @OnClick({R.id.website, R.id.explorer_more_link, R.id.resource_more_link, R.id.key_metrics, R.id.description_more})
  public void onClickView(View view) {
    // The five ids in the @OnClick list are the views wired up by the binding class; any other id
    // falls through to default and does nothing.
    switch (view.getId()) {
      case R.id.website:
        if (bean != null && bean.websiteList != null && bean.websiteList.size() > 0) {
          AppUtils.openUrl(getContext(), 0, bean.websiteList.get(0));
        }
        break;
      case R.id.explorer_more_link:
        if (bean == null || bean.explorer == null || bean.explorer.size() == 0) return;
        // The explorer list goes in the third slot with the resource and code slots null; the cast
        // requires bean.explorer to be an ArrayList at runtime.
        CoinNewDetailLinkMoreActivity.start(getContext(), null, null, (ArrayList<String>) bean.explorer, null, getContext().getString(R.string.cd_blockchain_explorers));
        break;
      case R.id.resource_more_link:
        // && binds tighter than ||, so this returns when bean is null or when both resource and
        // code are empty; for example, no resource but one code entry still opens the screen with
        // both lists passed.
        if (bean == null || (bean.resource == null || bean.resource.size() == 0) && (bean.code == null || bean.code.size() == 0)) return;
        CoinNewDetailLinkMoreActivity.start(getContext(), (ArrayList<CoinDetailBean.ResourceBean>) bean.resource, (ArrayList<String>) bean.code, null, null, getContext().getString(R.string.cd_resources));
        break;
      case R.id.key_metrics: {
        if (bean == null) return;
        Context context = getContext();
        Intent intent = new Intent(context, CoinNewDetailKeyMetricsActivity.class);
        // The whole bean travels as the "bean" extra, so CoinDetailBean has to be a type putExtra
        // accepts, serializable or parcelable.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
        break;
      }
      case R.id.description_more:
        // Whether to open is decided by the plain-text description, but the page loaded is
        // descriptionShow, sent as the "url" extra.
        if (bean != null && !TextUtils.isEmpty(bean.descriptionShowNoHtml)) {
          Context context = getContext();
          String title = getResources().getString(R.string.about) + bean.name;
          Intent intent = new Intent(context, WebViewCoinActivity.class);
          intent.putExtra("url", bean.descriptionShow);
          intent.putExtra("title", title);
          context.startActivity(intent);
        }
        break;
      default:
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMain(EventMessage message) {

    switch (message.msgType) {
      case "PASS_INTRODUCE_DATA":
        // The message object itself is the bean, so CoinDetailBean must extend EventMessage; with
        // an empty cid any coin's data is taken, otherwise only a matching one, so a fragment with
        // cid "a" ignores a message whose cid is "b".
        if (TextUtils.isEmpty(cid) || cid.equals(((CoinDetailBean) message).cid)) {
          bean = (CoinDetailBean) message;
          // When the website list is empty the earlier text stays, since nothing resets it.
          if (bean.websiteList != null && bean.websiteList.size() > 0)
            website.setText(bean.websiteList.get(0));

          if (bean.explorer != null && bean.explorer.size() != 0) {
            explorerMore.setVisibility(View.VISIBLE);
          } else {
            explorerMore.setVisibility(View.GONE);
          }

          if ((bean.resource != null && bean.resource.size() != 0) || (bean.code != null && bean.code.size() != 0)) {
            resourceMore.setVisibility(View.VISIBLE);
          } else {
            resourceMore.setVisibility(View.GONE);
          }

          aboutCoin.setText(getResources().getString(R.string.about) + bean.name);
          // An empty description hides desMore but leaves des showing whatever text it had before.
          if (!TextUtils.isEmpty(bean.descriptionShowNoHtml)) {
            desMore.setVisibility(View.VISIBLE);
            des.setText(bean.descriptionShowNoHtml);
          } else {
            desMore.setVisibility(View.GONE);
          }

        }
        break;
    }

  }

}
