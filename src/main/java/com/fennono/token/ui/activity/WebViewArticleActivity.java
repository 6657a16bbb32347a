/*
 * Displays an article page in a WebView and routes the page's script calls to native screens: PDF
 * and external links, author pages, share flows and image preview. The static start methods pack
 * the URL, article id, type and data kind into intent extras, which initViewAndEvents reads. Type
 * 1 adds a share icon, and kinds other than news and discover add a collect icon. Collect state
 * comes back from the presenter into collectStateView, toggles come back through
 * collectArticleView, and both update the same icon and collectState field. Link sharing fetches a
 * share URL once, caches it in shareUrlBean, then dispatches on the platform saved in
 * sharePlatform.
 */
package com.fennono.token.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import app.ui.listeners.ArticleTitleBarListener;
import app.ui.listeners.WebViewChromeClient;
import app.ui.listeners.WebViewPageClient;

import butterknife.BindView;

import com.fennono.lib_base.utils.ActivityUtils;
import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.ArticleStateBean;
import com.fennono.token.bean.BuriedPoint;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ResearchEnum;
import com.fennono.token.bean.SharePlatformEnum;
import com.fennono.token.bean.ShareUrlBean;
import com.fennono.token.dialog.TIDialog;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.token.utils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

public class WebViewArticleActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.ShareBeanView, MainContract.WebViewArticleView {

    public String url;
    /**
     * Set by share before any request, so the asynchronous shareUrlView callback knows which
     * target was chosen.
     */
    public String sharePlatform;
    public String articleId;
    @BindView(R.id.web_view_Code)
    public WebView webView;
    @BindView(R.id.title_bar)
    public CommonTitleBar titleBar;
    /**
     * Null until the first successful share URL response; later shares reuse it without another
     * request.
     */
    public ShareUrlBean shareUrlBean;
    public String dateType = "";
    /**
     * "0" means not collected and any other value means collected; collectArticleView flips it
     * locally.
     */
    public String collectState = "0";
    /**
     * Launch type from the intent. 1 shows the share icon, and 2 holds list refresh events back
     * until the page closes.
     */
    public int type;

    public static final int DEFAULT_TYPE ;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * An empty or null url returns without launching; the title defaults to empty and the type to
     * 0.
     */
    public static void start(Context context, String url, String source, String articleId, String dataType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        start(context, "", url, DEFAULT_TYPE, source, articleId, dataType);
    }

    public static void start(Context context, String url, int type, String source, String articleId, String dataType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        start(context, "", url, type, source, articleId, dataType);
    }

    /**
     * Records a buried point for the h5 page before launching, unless source matches
     * PageEnum.other's name.
     */
    public static void start(Context context, String title, String url, int type, String source, String articleId, String dataType) {
        if (!TextUtils.equals(source, PageEnum.other.getName())) {
            TICoinApplication.addBuriedPoint(new BuriedPoint(PageEnum.h5.getType(), "1", articleId, dataType, source, ""));
        }

        Intent intent = new Intent(context, WebViewArticleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", articleId);
        intent.putExtra("dateType", dataType);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("source", source);

        context.startActivity(intent);
    }

    @Override
    public final int getContentViewLayoutID() {
        // Must run before any WebView exists in the process; it lets the whole document be drawn,
        // not just the visible part.
        WebView.enableSlowWholeDocumentDraw();
        return R.layout.act_webview_article;
    }

    @Override
    public final void initData() {
        // Reads dateType and articleId, which initViewAndEvents takes from the intent.
        requestCollectState();
    }

    @Override
    public final void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);

        webView.setWebViewClient(new WebViewPageClient(this));
        webView.setWebChromeClient(new WebViewChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Appends a marker to the default user agent so the loaded page can tell it runs inside
        // the app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " environment/app_fennono");
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Exposes this activity's @JavascriptInterface methods to page script as the "android"
        // object. Those calls arrive on a WebView background thread, not the main thread.
        webView.addJavascriptInterface(this, "android"); // 添加js监听
        Intent intent = getIntent();
        type = intent.getIntExtra("type", DEFAULT_TYPE);
        url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        String source = intent.getStringExtra("source");
        articleId = intent.getStringExtra("id");
        dateType = intent.getStringExtra("dateType");
        // Adds device and app version query parameters to the launch URL.
        webView.loadUrl(
                StringUtils.appendUrlParams(url, "device=android&version=" + DeviceUtil.getVersionName(this))
        );
        if (type == 1) {
            titleBar.setRightImage2(R.drawable.ic_research_share);
        }
        // Uses the same news/discover exclusion as requestCollectState, so the collect icon
        // appears only for kinds whose state is fetched.
        if (!dateType.equals(ResearchEnum.news.getType()) && !dateType.equals(ResearchEnum.discover.getType())) {
            titleBar.setRightImage3(R.drawable.ic_research_collect_n);
        }
        titleBar.setOnTitleBarClick(new ArticleTitleBarListener(this));
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(EventMessage event) {
        // Requests the collect state again after logout; requestCollectState sends nothing while
        // loggedIn is false.
        switch (event.msgType) {
            case "EXIT_LOGIN":
                requestCollectState();
                break;
        }
    }

    @JavascriptInterface
    public void researchAction(String url, String type) {// type 0:pdf
        // "0" opens the in-app PDF viewer; any other type goes through AppUtils.openUrl.
        if (TextUtils.equals("0", type)) {
            Intent intent = new Intent(this, PDFActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            AppUtils.openUrl(this, 0, url);
        }
    }

    //跳转作者页面
    @JavascriptInterface
    public void goAuthor(String authorId) {
        // If an author page is already in the activity stack, this page closes through
        // finishAndRefresh instead of opening another author screen.
        if (ActivityUtils.get().isActivityExist(AuthorResearchActivity.class)) {
            finishAndRefresh();
        } else {
            Intent intent = new Intent(this, AuthorResearchActivity.class);
            intent.putExtra("authorId", authorId);
            startActivity(intent);
        }
    }


    @JavascriptInterface
    public void share(String searchText, String platform) {
        sharePlatform = platform;
        // These five platforms need a server share URL. The first tap requests it and shareUrlView
        // finishes the share when it arrives; later taps use the cached bean directly. The second
        // presenter argument is true only for discover content.
        if (SharePlatformEnum.facebook.getName().equals(platform) ||
                SharePlatformEnum.linkedIn.getName().equals(platform) ||
                SharePlatformEnum.link.getName().equals(platform) ||
                SharePlatformEnum.twitter.getName().equals(platform) ||
                SharePlatformEnum.mail.getName().equals(platform)) {

            if (shareUrlBean == null) {
                HashMap<String, String> param = new HashMap<>();
                param.put("id", articleId);
                param.put("type", dateType);
                mPresenter.shareUrl(param, TextUtils.equals(dateType, ResearchEnum.discover.getType()));
            } else {
                shareToPlatform();
            }
        } else if (SharePlatformEnum.img.getName().equals(platform)) {
            if (ResearchEnum.news.getType().equals(dateType)) {
                ShareNewsImgActivity.start(
                        context,
                        articleId,
                        dateType
                );
            } else {
                Intent intent = new Intent(context, ShareResearchImgActivity.class);
                intent.putExtra("id", articleId);
                intent.putExtra("dateType", dateType);
                context.startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void shareBlogsDetail(String url) {
        // Shares the activity's own url field as text.
        AppUtils.shareText(WebViewArticleActivity.this, this.url, "", "");
    }

    @Override
    public void shareUrlView(ShareUrlBean shareUrlBean) {
        // A null bean or a missing shareUrl is dropped and leaves the cache empty, so the next
        // share tap requests again.
        if (shareUrlBean != null && shareUrlBean.shareUrl != null) {
            this.shareUrlBean = shareUrlBean;
            shareToPlatform();
        }
    }



    /**
     * Requires shareUrlBean to be set; it is called only from share with a cached bean, or from
     * shareUrlView after caching. Each social target gets the share URL, an app package and
     * activity name, and a web share URL built by appending shareUrl. The link option hands the
     * URL to StringUtils.copy, and mail uses the detail title as the subject when present.
     */
    public final void shareToPlatform() {
        if (SharePlatformEnum.facebook.getName().equals(sharePlatform)) {
            mPresenter.shareSystemText(
                    this,
                    shareUrlBean.shareUrl,
                    "com.facebook.katana",
                    "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias",
                    "https://www.facebook.com/sharer/sharer.php?u=" + shareUrlBean.shareUrl
            );
        } else if (SharePlatformEnum.linkedIn.getName().equals(sharePlatform)) {
            mPresenter.shareSystemText(
                    this,
                    shareUrlBean.shareUrl,
                    "com.linkedin.android",
                    "com.linkedin.android.publishing.sharing.SharingDeepLinkActivity",
                    "https://www.linkedin.com/shareArticle?mini=true&url=" + shareUrlBean.shareUrl
            );
        } else if (SharePlatformEnum.link.getName().equals(sharePlatform)) {
            StringUtils.copy(this, shareUrlBean.shareUrl);
        } else if (SharePlatformEnum.twitter.getName().equals(sharePlatform)) {
            mPresenter.shareSystemText(
                    this,
                    shareUrlBean.shareUrl,
                    "com.twitter.android",
                    "com.twitter.composer.ComposerActivity",
                    "https://twitter.com/intent/tweet?url=" + shareUrlBean.shareUrl
            );
        } else if (SharePlatformEnum.mail.getName().equals(sharePlatform)) {
            AppUtils.sendEmail(WebViewArticleActivity.this, "", shareUrlBean.htmlDetail == null ? "" : shareUrlBean.htmlDetail.title, shareUrlBean.shareUrl);
        }
    }

    @JavascriptInterface
    public void onFinishLoad(String msg) {

    }

    //点击放大图片
    @JavascriptInterface
    public void showDropImg(int index, String imgs) {
        // imgs is a comma-separated list. The index and the split list are set on the dialog
        // before it is shown.
        List<String> mImgsList = Arrays.asList(imgs.split(","));
        TIDialog mPreviewPictureDialog = TIDialog.newInstance(2);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        mPreviewPictureDialog.currentIndex = index;
        mPreviewPictureDialog.previews = mImgsList;
        mPreviewPictureDialog.show(supportFragmentManager,"");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Scripts are turned off in onStop and back on here, so page script does not run while the
        // screen is hidden.
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        if (webView != null)
            webView.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first walks the WebView's history, and only at its start does the page close
        // through finishAndRefresh. Returning true marks the key as handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finishAndRefresh();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public final void onDestroy() {
        // Detaches the WebView from its parent before destroying it, and nulls the field so the
        // null checks in onResume, onStop and onKeyDown skip it. Exceptions are swallowed so
        // super.onDestroy still runs.
        try {
            if (webView != null) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    public final void finishAndRefresh() {
        // Type 2 pages send their list refresh only on close. The event names the discover list
        // for discover content and the research list otherwise.
        if (type == 2) {
            EventBus.getDefault().post(new EventMessage(ResearchEnum.discover.getType().equals(dateType) ? "FIND_LIST_COLLECT_REFRESH" : "RESEARCH_LIST_COLLECT_REFRESH"));
        }
        finish();
    }

    public final void requestCollectState() {
        // Sends nothing when logged out or for news and discover content; userId comes from the
        // logged-in user bean.
        if (TICoinApplication.loggedIn && !dateType.equals(ResearchEnum.news.getType()) && !dateType.equals(ResearchEnum.discover.getType())) {
            HashMap<String, String> param = new HashMap<>();
            param.put("id", articleId);
            param.put("type", dateType);
            param.put("userId", TICoinApplication.getUserBean().id + "");
            mPresenter.collectState(param);
        }
    }

    @Override
    public void collectArticleView() {
        // Flips the local state without rereading the server: "0" becomes "1", anything else
        // becomes "0". Launches other than type 2 post the list refresh right away; type 2 waits
        // for finishAndRefresh.
        collectState = "0".equals(collectState) ? "1" : "0";
        titleBar.setRightImage3("0".equals(collectState) ? R.drawable.ic_research_collect_n : R.drawable.ic_research_collect_p);
        if (type != 2) {
            EventBus.getDefault().post(new EventMessage(ResearchEnum.discover.getType().equals(dateType) ? "FIND_LIST_COLLECT_REFRESH" : "RESEARCH_LIST_COLLECT_REFRESH"));
        }
    }

    @Override
    public void collectStateView(ArticleStateBean stateBean) {
        // The server state replaces the local value; the icon is filled only when the state is not
        // "0".
        collectState = stateBean.state;
        titleBar.setRightImage3("0".equals(collectState) ? R.drawable.ic_research_collect_n : R.drawable.ic_research_collect_p);
    }
}
