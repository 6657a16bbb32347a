/*
 * Lists a coin's codes, resource pages and addresses in separate sections of one screen. start
 * packs five lists and a title into an Intent, and initData reads them back under the same keys,
 * then inflates one row per item into each section's container. A section is shown only when its
 * list has items. Contract addresses are listed only when there are at least two, and browser URLs
 * are appended to the same address container. Row views get click listeners built from the
 * activity, the row's item and an index.
 */
package com.fennono.token.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennono.token.utils.ImageLoader;
import com.fennono.lib_base.utils.StringUtils;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.bean.CoinDetailBean;
import com.fennono.token.databinding.ActCoinNewDetailLinkMoreBinding;
import com.fennono.token.view.TextRubikView;

import app.ui.listeners.EditConfirmClickListener;

import java.util.ArrayList;

import app.ui.listeners.LinkMoreClickListener;
import app.ui.listeners.ContractAddressCopyListener;

public class CoinNewDetailLinkMoreActivity extends BaseDataBindingActivity<ActCoinNewDetailLinkMoreBinding, BaseViewModel> {
    public final static int defaultValue = 0;

    /**
     * The extra keys here ("resource", "code", "browserList", "contactList", "title") must match
     * the keys read in initData.
     */
    public static void start(Context context, ArrayList<CoinDetailBean.ResourceBean> resourceBeans, ArrayList<String> codes, ArrayList<String> browseUrls, ArrayList<CoinDetailBean.ContractAddressBean> contactList, String coinCode) {
        Intent intent = new Intent(context, CoinNewDetailLinkMoreActivity.class);
        intent.putParcelableArrayListExtra("resource", resourceBeans);
        intent.putStringArrayListExtra("code", codes);
        intent.putStringArrayListExtra("browserList", browseUrls);
        intent.putParcelableArrayListExtra("contactList", contactList);
        intent.putExtra("title",coinCode);
        context.startActivity(intent);
    }

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_coin_new_detail_link_more;
    }

    @Override
    public final void initViewAndEvents() {
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        String coinCode = intent.getStringExtra("title");
        // The coin code passed to start becomes the title bar text.
        viewDataBinding.titleBar.setCenterString(coinCode);
        ArrayList<CoinDetailBean.ContractAddressBean> contractAddressList = intent.getParcelableArrayListExtra("contactList");
        ArrayList<String> browseUrls = intent.getStringArrayListExtra("browserList");
        ArrayList<CoinDetailBean.ResourceBean> resourceList = intent.getParcelableArrayListExtra("resource");
        ArrayList<String> codes = intent.getStringArrayListExtra("code");

        // Each container is emptied before rows are added, so running initData again does not
        // duplicate rows.
        if (codes != null && codes.size() > 0) {
            viewDataBinding.codeSection.setVisibility(View.VISIBLE);
            viewDataBinding.codeContainer.removeAllViews();
            for (String code : codes) {
                View view = View.inflate(this, R.layout.item_copy, null);
                ImageView ivIcon = view.findViewById(R.id.ivIcon);
                TextRubikView tvName = (TextRubikView) view.findViewById(R.id.tvName);
                tvName.setText(code);
                // The icon and the name of the same code row get indices 0 and 1.
                ivIcon.setOnClickListener(new LinkMoreClickListener(this,code,0));
                tvName.setOnClickListener(new LinkMoreClickListener(this,code,1));
                viewDataBinding.codeContainer.addView(view);
            }
        }

        if (resourceList != null && resourceList.size() > 0) {
            viewDataBinding.resourceSection.setVisibility(View.VISIBLE);
            viewDataBinding.resourceContainer.removeAllViews();
            for (CoinDetailBean.ResourceBean resourceBean : resourceList) {
                View view = View.inflate(this, R.layout.item_copy, null);
                ImageView ivIcon = view.findViewById(R.id.ivIcon);
                TextView tvName = (TextRubikView) view.findViewById(R.id.tvName);
                // Resource rows replace the default icon with the white-page image.
                ivIcon.setImageResource(R.mipmap.icon_white_page);
                tvName.setText(resourceBean.name);
                // The whole resource row is the click target, with index 6 and the row's
                // ResourceBean.
                view.setOnClickListener(new EditConfirmClickListener(this, resourceBean, 6));
                viewDataBinding.resourceContainer.addView(view);
            }
        }

        // Requires more than one contract address; with zero or one, this section is skipped and
        // the container is shown only if browser URLs exist.
        if (contractAddressList != null && contractAddressList.size() > 1) {
            viewDataBinding.addressContainer.setVisibility(View.VISIBLE);
            viewDataBinding.addressContainer.removeAllViews();
            for (CoinDetailBean.ContractAddressBean contractAddressBean : contractAddressList) {
                View view = View.inflate(this, R.layout.item_copy_img, null);
                TextRubikView tv_chain_address = view.findViewById(R.id.tvName);
                TextRubikView tv_chain = view.findViewById(R.id.tv_chain);
                tv_chain.setVisibility(View.VISIBLE);
                tv_chain.setText(contractAddressBean.abbreviate);
                SimpleDraweeView sdv_chain_logo = view.findViewById(R.id.img);
                // The chain logo is loaded only when imgUrl is non-empty; otherwise the inflated
                // view is left as is.
                if (!android.text.TextUtils.isEmpty(contractAddressBean.imgUrl)) {
                    ImageLoader.load(sdv_chain_logo, contractAddressBean.imgUrl, 0);
                }
                // The name and the icon both get the full ContractAddressBean, with indices 0 and
                // 1, although only a shortened address is shown.
                tv_chain_address.setOnClickListener(new ContractAddressCopyListener(this, contractAddressBean, 0));
                view.findViewById(R.id.ivIcon).setOnClickListener(new ContractAddressCopyListener(this, contractAddressBean, 1));
                // formatCenterSecret shortens the address for display.
                tv_chain_address.setText(StringUtils.formatCenterSecret(contractAddressBean.address));
                viewDataBinding.addressContainer.addView(view);
            }
        }

        if (browseUrls != null && browseUrls.size() > 0) {
            viewDataBinding.addressContainer.setVisibility(View.VISIBLE);
            // Clear only if the contract block above did not run. With two contract addresses and
            // three URLs, the container ends with five rows; with one contract address and three
            // URLs, it shows just the three URL rows.
            if (contractAddressList == null || contractAddressList.size() <= 1) {
                viewDataBinding.addressContainer.removeAllViews();
            }
            for (String addressUrl : browseUrls) {
                View view = View.inflate(this, R.layout.item_copy, null);
                TextRubikView tvName = (TextRubikView) view.findViewById(R.id.tvName);
                // URL rows use indices 2 for the name and 3 for the icon.
                tvName.setOnClickListener(new LinkMoreClickListener(this, addressUrl, 2));
                tvName.setText(addressUrl);
                ImageView ivIcon = view.findViewById(R.id.ivIcon);
                ivIcon.setOnClickListener(new LinkMoreClickListener(this, addressUrl, 3));
                tvName.setText(addressUrl);
                viewDataBinding.addressContainer.addView(view);
            }
        }

    }

    @Override
    public final Class getViewModel() {
        return null;
    }

}
