/*
 * Shows the disclaimer layout. The only behaviour is attaching a DisclaimerClickListener with
 * index 5 to the back image when initData runs. The screen supplies no view model class.
 */
package com.fennono.token.ui.activity;

import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.token.R;
import com.fennono.token.databinding.ActDislaimerBinding;

import app.ui.listeners.DisclaimerClickListener;

public class DisclaimerActivity extends BaseDataBindingActivity<ActDislaimerBinding, BaseViewModel> {
    public final static int defaultValue = 0;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_dislaimer;
    }

    @Override
    public final void initViewAndEvents() {
    }

    @Override
    public final void initData() {
        viewDataBinding.backImage.setOnClickListener(new DisclaimerClickListener(this, 5));
    }

    @Override
    public final Class getViewModel() {
        return null;
    }

}
