/*
 * Shows the about screen. initData fills the version row with the localized label followed by the
 * installed version name and puts the configured website URL in another row. It then binds a new
 * AboutUsViewModel directly to the layout, since getViewModel returns null.
 */
package com.fennono.token.ui.activity;

import com.fennono.lib_base.utils.DeviceUtil;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.databinding.ActAboutUsBinding;

import viewmodel.AboutUsViewModel;

import app.core.AppConfig;

public class AboutUsActivity extends BaseDataBindingActivity<ActAboutUsBinding, BaseViewModel> {

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_about_us;
    }

    @Override
    public final Class getViewModel() {
        return null;
    }

    @Override
    public final void initData() {
        viewDataBinding.aboutItem10.setText(
                getResources().getString(R.string.about_version) + DeviceUtil.getVersionName(this));
        viewDataBinding.aboutItem2.setText(AppConfig.websiteUrl);
        AboutUsViewModel viewModel = new AboutUsViewModel();
        viewDataBinding.setViewModel(viewModel);
    }

    @Override
    public final void initViewAndEvents() {
    }
}
