/*
 * Connects several screens' UI and loading events to their activities through one listener class
 * that implements five callback interfaces. Each callback casts the stored activity to the one
 * type it serves. onSuccess uses PDFActivity, onItemClicked uses InvestorActivity, onClick uses
 * GuildActivity and onViewClicked uses MineActivity. onItemClick uses SearchActivity or
 * WidgetSearchCoinActivity, depending on mode. An instance must therefore be wired only to the
 * callback that matches its activity, or the cast throws ClassCastException. The two final fields
 * are the only state, and no call order is required.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.PageEnum;
import com.fennono.token.bean.ParamsBean;
import com.fennono.token.bean.ResearchBean;
import com.fennono.token.databinding.ActPdfBinding;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.module.user.UserPresenter;
import com.fennono.token.ui.activity.GuildActivity;
import com.fennono.token.ui.activity.InvestorActivity;
import com.fennono.token.ui.activity.MineActivity;
import com.fennono.token.ui.activity.PDFActivity;
import com.fennono.token.ui.activity.SearchActivity;
import com.fennono.token.ui.activity.WebViewArticleActivity;
import com.fennono.token.ui.activity.WidgetSearchCoinActivity;
import com.fennono.token.utils.AppUtils;
import com.fennono.lib_common_ui.base.EventMessage;
import org.greenrobot.eventbus.EventBus;

import app.callback.ResultCallback;
import app.text.StringHelper;
import app.view.ViewActionListener;
import dialog.listeners.DialogItemCallback;
import dialog.listeners.ViewClickCallback;

import java.io.InputStream;

/**
 * 活动中的回调监听
 */
public final class ActivityActionListener
        implements ViewActionListener, DialogItemCallback, ViewClickCallback, ResultCallback, OnItemClickListener {

    /**
     * Host activity. Every callback reaches its views, adapters and presenter through a cast of
     * this reference.
     */
    public final FragmentActivity activity;

    // onItemClick 的来源: 4 不处理, 5 SearchActivity 的研报列表, 其他为 WidgetSearchCoinActivity 的币种列表
    public final int mode;

    public ActivityActionListener(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // data must be an InputStream or null. Null is still stored, which clears pdfStream, but
        // nothing is loaded.
        InputStream inputStream = (InputStream) data;
        ((PDFActivity) activity).pdfStream = inputStream;
        // The PDFView lives in the binding, so loading waits for both the stream and the binding.
        // Without a binding the stream is only kept on the activity.
        if (inputStream != null && ((PDFActivity) activity).viewDataBinding != null) {
            PDFView pdfView = ((ActPdfBinding) ((PDFActivity) activity).viewDataBinding).pdfView;
            // Pages scroll vertically with automatic spacing and open at page 0. Page changes are
            // reported to PDFActivity, which must implement the library's page-change listener for
            // this call to compile.
            pdfView.fromStream(inputStream).swipeHorizontal(false).autoSpacing(true).defaultPage(0)
                    .onPageChange((PDFActivity) activity).load();
        }
    }

    /**
     * Failures are ignored, so the PDF view stays empty and pdfStream keeps its earlier value.
     */
    @Override
    public void onFail(int code, String message) {
    }

    /**
     * Dialog callback for InvestorActivity (BottomDialog 7). tv_share_fb, the save, expects object
     * to be a Bitmap. Each share branch passes investor.shareUrl to shareSystemText, together with a
     * target package, an activity class and a web share link ending in that URL.
     */
    @Override
    public void onItemClicked(View cell, Object object) {
        switch (cell.getId()) {
            case R.id.tv_share_fb:
                // The bitmap is saved before the recycle at the end of the method. Recycling it
                // first would leave no pixels to save.
                AppUtils.saveCropPicture(((InvestorActivity) activity), (Bitmap) object);
                ((InvestorActivity) activity).dismissDialog();
                break;
            case R.id.tv_share_ins:
                CommonPresenter.getInstance().shareSystemText(((InvestorActivity) activity),
                        ((InvestorActivity) activity).investor.shareUrl, "com.twitter.android",
                        "com.twitter.composer.ComposerActivity", StringHelper.builderOf("https://twitter.com/intent/tweet?url=")
                                .append(((InvestorActivity) activity).investor.shareUrl).toString());
                break;
            case R.id.tv_share_wx:
                CommonPresenter.getInstance().shareSystemText(((InvestorActivity) activity),
                        ((InvestorActivity) activity).investor.shareUrl, "com.linkedin.android",
                        "com.linkedin.android.publishing.sharing.SharingDeepLinkActivity",
                        StringHelper.builderOf("https://www.linkedin.com/shareArticle?mini=true&url=")
                                .append(((InvestorActivity) activity).investor.shareUrl).toString());
                break;
            case R.id.tv_share_wb:
                AppUtils.sendEmail(((InvestorActivity) activity), "",
                        "", ((InvestorActivity) activity).investor.shareUrl);

                break;
            case R.id.tv_share_tw:
                CommonPresenter.getInstance().shareSystemText(((InvestorActivity) activity),
                        ((InvestorActivity) activity).investor.shareUrl, "com.facebook.katana",
                        "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias",
                        StringHelper.builderOf("https://www.facebook.com/sharer/sharer.php?u=")
                                .append(((InvestorActivity) activity).investor.shareUrl).toString());
                break;
            case R.id.tv_share_tg:
                StringUtils.copy(((InvestorActivity) activity).context, ((InvestorActivity) activity).investor.shareUrl);
                break;
            default:
                break;
        }
        // This runs after every branch, so a Bitmap passed with any cell id is recycled once the
        // click is handled. It must not be drawn or reused afterwards.
        if (object instanceof Bitmap) ((Bitmap) object).recycle();
    }

    /**
     * Guide dots of GuildActivity: a tapped circle shows its page.
     */
    @Override
    public void onClick(int index) {
        ((GuildActivity) activity).viewDataBinding.viewPager.setCurrentItem(index);
    }

    @Override
    public void onViewClicked(View view) {
        ((UserPresenter) ((MineActivity) activity).mPresenter).loginOut();
        // The session id is blanked both in NetWorkHelper and in the default MMKV store, along
        // with the stored USERNAME.
        NetWorkHelper.setSessionId("");
        MMKV.defaultMMKV().encode("SESSION_ID", "");
        MMKV.defaultMMKV().encode("USERNAME", "");
        // Static login state is reset before the event is posted, so EXIT_LOGIN subscribers see
        // user as null and loggedIn as false.
        TICoinApplication.user = null;
        TICoinApplication.loggedIn = false;
        EventBus.getDefault().post(new EventMessage("EXIT_LOGIN"));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The default label sits before case 5, but Java still sends 5 to its own case. Only
        // values other than 4 and 5 reach default.
        switch (mode) {
            case 4:
                break;
            default:
                // 获取数据源
                String tag = "WIDGET_CREATE_COIN";
                CoinInfoBean bean = (CoinInfoBean) ((WidgetSearchCoinActivity) activity).hotCoinAdapter.getItem(position);
                // A null item posts nothing and leaves the picker open.
                if (bean != null) {
                    // The ParamsBean carries the WIDGET_CREATE_COIN tag, an id built by
                    // StringUtils.getCoinId from id and cid, the name and the abbreviation. The
                    // activity is finished after posting.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ParamsBean(tag, StringUtils.getCoinId(bean.id, bean.cid), bean.name, bean.abbreviate));
                    ((WidgetSearchCoinActivity) activity).finish();
                }
                break;
            case 5:
                ResearchBean researchBean = (ResearchBean) ((SearchActivity) activity).researchAdapter.getItem(position);
                if (researchBean == null) return;
                // The research id becomes text by concatenation with an empty string. The search
                // page name is passed as the source, together with the URL and the data type.
                WebViewArticleActivity.start(((SearchActivity) activity).context, researchBean.websiteUrl, PageEnum.search.getName(),
                        StringHelper.concat(new StringBuilder(), researchBean.id, ""), researchBean.dataType);
                break;
        }
    }
}
