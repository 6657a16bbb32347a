/*
 * Shows a shareable card for one item and offers ways to share it. start passes an id and a date
 * type as extras, and initData sends them to the presenter to request share data. The presenter
 * answers through shareUrlView, which stores the result and fills in the tags, QR code, title,
 * shortened body text and date. The click handler copies the link, saves a screenshot of the card,
 * or hands the link to other apps; each of these does nothing until shareUrlView has stored a bean
 * with a share URL. The screen slides in from the bottom and slides back out when it closes.
 */
package com.fennono.token.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.taobao.accs.R;
import com.fennono.lib_base.utils.DateUtils;
import com.fennono.lib_base.utils.DisplayUtils;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.BaseActivity;
import com.fennono.lib_common_ui.view.FlowLayout;
import com.fennono.token.bean.ResearchEnum;
import com.fennono.token.bean.ShareUrlBean;
import com.fennono.token.module.main.MainContract;
import com.fennono.token.module.main.MainModel;
import com.fennono.token.module.main.MainPresenter;
import com.fennono.token.utils.AppUtils;
import com.fennono.token.view.TagTextRubikView;
import com.fennono.token.view.TextRubikView;

import java.util.HashMap;
import java.util.Random;

import app.ui.listeners.ShareImageTouchListener;

public class ShareNewsImgActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.ShareBeanView {

    @BindView(R.id.qrCode)
    public ImageView qrCode;
    @BindView(R.id.imgBg)
    public SimpleDraweeView imgBg;
    @BindView(R.id.tag_con)
    public FlowLayout tagCon;
    @BindView(R.id.shareCon)
    public ConstraintLayout shareCon;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(butterknife.R.id.title)
    public TextRubikView title;
    @BindView(R.id.authorDate)
    public TextRubikView authorDate;
    @BindView(R.id.content)
    public TextRubikView content;

    /**
     * Height budget in dp that shareUrlView turns into a maximum line count for the content text.
     */
    public int contentHeight = 280; //正文限制高度

    /**
     * The extras put here under "id" and "dateType" are read back under the same keys in initData.
     */
    public static void start(Context from, String id, String dateType) {
        Intent intent = new Intent(from, ShareNewsImgActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("dateType", dateType);
        from.startActivity(intent);
    }

    public String newsId;
    public String dateType;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_share_news_img_v2;
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        newsId = intent.getStringExtra("id");
        dateType = intent.getStringExtra("dateType");

        showLoadingDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", newsId);
        param.put("type", dateType);
        // The flag is true only when dateType matches the discover type; TextUtils.equals treats a
        // null dateType as unequal rather than throwing.
        mPresenter.shareUrl(param, TextUtils.equals(dateType, ResearchEnum.discover.getType()));
    }

    @Override
    public final void initViewAndEvents() {
        mMultipleStateView.setFitsSystemWindows(false);

        // The background is the screen width minus 46dp, with a height of 1.8727273 times that
        // width, capped at the screen height minus 194dp. For example, on a 1080x2340 screen where
        // 46dp and 194dp convert to 138px and 582px, the width is 942, the aspect height is 1764
        // and the cap is 1758, so the height is 1758.
        ViewGroup.LayoutParams bgLayoutParams = imgBg.getLayoutParams();
        int bgWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dip2px(46);
        int bgHeight = DisplayUtils.getScreenHeight(this) - DisplayUtils.dip2px(194);
        bgLayoutParams.width = bgWidth;
        int aspectHeight = (int) (bgWidth * 1.8727273f);
        bgLayoutParams.height = aspectHeight > bgHeight ? bgHeight : aspectHeight;

        scrollView.setOnTouchListener(new ShareImageTouchListener(this, 0));

        int[] arr1 = new int[]{R.mipmap.icon_share_img_0, R.mipmap.icon_share_img_1, R.mipmap.icon_share_img_2, R.mipmap.icon_share_img_3, R.mipmap.icon_share_img_4};
        // post defers the call to a later pass of the UI thread; it picks one of the five bundled
        // backgrounds at random.
        imgBg.post(() -> imgBg.setImageResource(arr1[new Random().nextInt(arr1.length)]));
    }

    @OnClick({R.id.close, R.id.close_outside, R.id.imgLink, R.id.imgDownload, R.id.imgTwitter,
            R.id.imgFacebook, R.id.imgLinkedin, R.id.imgMore})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.close_outside:
                finish();
                break;
            case R.id.imgLink:  // 复制链接
                // A missing bean or URL means share data has not arrived yet, so the tap is
                // ignored.
                if (shareUrlBean == null || shareUrlBean.shareUrl == null) return;
                StringUtils.copy(this, shareUrlBean.shareUrl);
                break;
            case R.id.imgDownload: // 存储图片
                if (shareUrlBean == null || shareUrlBean.shareUrl == null) return;
                // The capture and save run synchronously between showing and dismissing the
                // dialog.
                showLoadingDialog();
                AppUtils.saveCropPicture(this, AppUtils.captureView(shareCon));
                dismissDialog();
                break;
            case R.id.imgTwitter: // 分享 twitter
                if (shareUrlBean == null || shareUrlBean.shareUrl == null) return;
                String twitterSummary = "https://twitter.com/intent/tweet?url=";
                // The presenter receives the share URL, the target app's package and activity
                // names, and a web share link made by appending the share URL to the intent
                // prefix.
                mPresenter.shareSystemText(this, shareUrlBean.shareUrl, "com.twitter.android", "com.twitter.composer.ComposerActivity", twitterSummary + shareUrlBean.shareUrl);
                break;
            case R.id.imgFacebook:  // 分享到 facebook
                if (shareUrlBean == null || shareUrlBean.shareUrl == null) return;
                String facebookSummary = "https://www.facebook.com/sharer/sharer.php?u=";
                mPresenter.shareSystemText(this, shareUrlBean.shareUrl, "com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias", facebookSummary + shareUrlBean.shareUrl);
                break;
            case R.id.imgLinkedin:  // 分享到 linkedin
                if (shareUrlBean == null || shareUrlBean.shareUrl == null) return;
                String linkedinSummary = "https://www.linkedin.com/shareArticle?mini=true&url=";
                mPresenter.shareSystemText(this, shareUrlBean.shareUrl, "com.linkedin.android", "com.linkedin.android.publishing.sharing.SharingDeepLinkActivity", linkedinSummary + shareUrlBean.shareUrl);
                break;
            case R.id.imgMore: // 系統分享
                if (shareUrlBean == null || shareUrlBean.shareUrl == null) return;
                // A missing detail block falls back to an empty title, so the link can still be
                // sent.
                AppUtils.sendEmail(this, "", shareUrlBean.htmlDetail == null ? "" : shareUrlBean.htmlDetail.title, shareUrlBean.shareUrl);
                break;
        }
    }

    public ShareUrlBean shareUrlBean;

    @Override
    public final void shareUrlView(ShareUrlBean share) {
        // The bean is stored before the detail check, so the share buttons work even when
        // htmlDetail is null and the card stays unfilled.
        this.shareUrlBean = share;
        ShareUrlBean.ShareBean htmlDetail = share.htmlDetail;
        if (htmlDetail == null) return;

        //初始化 Tag
        if (htmlDetail.tagName == null || htmlDetail.tagName.size() == 0) {
            tagCon.setVisibility(View.GONE);
        } else {
            tagCon.setVisibility(View.VISIBLE);
            tagCon.removeAllViews();
            for (int i = 0; i < htmlDetail.tagName.size(); i++) {
                ConstraintLayout childView = (ConstraintLayout) View.inflate(this, R.layout.item_tag_normal, null);
                TagTextRubikView tagNameTv = childView.findViewById(R.id.text_view);
                tagNameTv.setText(htmlDetail.tagName.get(i));
                tagCon.addView(childView);
            }
        }

        //初始化二维码
        Bitmap bitmap = AppUtils.createQrCode(share.shareUrl);
        qrCode.setImageBitmap(bitmap);

        //初始化标题
        title.setText(htmlDetail.title);
        //初始化正文
        int titleHeight = title.getLineCount() * DisplayUtils.dip2px(27);
        int realityHeight = DisplayUtils.dip2px(contentHeight) - titleHeight;
        int lineNum = realityHeight / DisplayUtils.dip2px(20);
        content.setMaxLines(lineNum - 2); //少2行
        content.setText(htmlDetail.html);

        //发布日期
        String date = DateUtils.getPosterDate(htmlDetail.online_time);
        authorDate.setText(date);
    }

    @Override
    public final void finish() {
        super.finish();
        // The exit animation is set after super.finish(), so this screen slides out at the bottom
        // while the screen below stays still.
        overridePendingTransition(R.anim.anim_stay, R.anim.slide_bottom_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The entry animation is set before super.onCreate, pairing with the slide-out in finish.
        this.overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_stay);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 999 closes this screen, whatever its result code.
        if (requestCode == 999) {
            finish();
        }
    }

    public float swipeStartY = 0;
    public float swipeEndY = 0;
    public boolean swipeStartPending = true;
}
