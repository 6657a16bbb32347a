/*
 * App settings screen. initData shows the cache size and current language and wires the logout and
 * feedback rows, while initViewAndEvents prepares the request parameters and the push switch.
 * params is shared state: initViewAndEvents creates it with the current language, and
 * changeLanguage overwrites its lan entry before sending it. For that reason changeLanguage must
 * not run before initViewAndEvents.
 */
package com.fennono.token.ui.activity;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.fennono.lib_base.utils.CacheUtils;
import com.fennono.lib_base.utils.MultiLanguageUtil;
import com.fennono.lib_common_ui.base.databinding.BaseDataBindingActivity;
import com.fennono.lib_common_ui.base.databinding.BaseViewModel;
import com.fennono.lib_network.app.NetWorkHelper;
import com.fennono.token.R;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.databinding.ActAppManagerBinding;
import com.fennono.token.module.common.CommonPresenter;

import org.greenrobot.eventbus.EventBus;

import com.fennono.lib_common_ui.base.EventMessage;

import java.util.HashMap;
import java.util.Locale;

import app.ui.listeners.AppManagerClickListener;
import app.ui.listeners.AppManagerPushSwitchListener;

/**
 * app管理Activity
 */
public class AppManagerActivity extends BaseDataBindingActivity<ActAppManagerBinding,
        BaseViewModel> {
    public HashMap params;
    public static final int defaultValue = 0;

    @Override
    public final int getContentViewLayoutID() {
        return R.layout.act_app_manager;
    }

    @Override
    public final Class getViewModel() {
        return null;
    }

    @Override
    public final void initData() {
        //缓存大小
        viewDataBinding.logoutCacheSize.setText(
                CacheUtils.getInstance().getTotalCacheSize(this));
        //语言选项
        String languageDesc = getResources().getString(R.string.language_cn);
        String language = NetWorkHelper.getLanguage();
        // Only en switches the label; every other language value keeps the Chinese label.
        if (language.equals("en")) {
            languageDesc = getResources().getString(R.string.language_en);
        }
        viewDataBinding.appManagerLanguageDesc.setText(languageDesc);

        viewDataBinding.logout.setOnClickListener(new AppManagerClickListener(this, 0));
        viewDataBinding.feedback.setOnClickListener(new AppManagerClickListener(this, 1));
    }

    @Override
    public final void initViewAndEvents() {
        params = new HashMap();
        params.put("lan", MultiLanguageUtil.getAppLanguageString(this));
        // The isPush value on the user wins when it is set. If it is empty, the locally saved
        // PUSH_SWITCH is used, and that counts as on ("1") when nothing was saved.
        boolean isPushOpen = TextUtils.isEmpty(TICoinApplication.getUserBean().isPush) ?
                TextUtils.equals(MMKV.defaultMMKV().decodeString("PUSH_SWITCH", "1"), "1") :
                TextUtils.equals(TICoinApplication.getUserBean().isPush, "1");
        viewDataBinding.pushSwitch.setChecked(isPushOpen);
        viewDataBinding.pushSwitch.setOnCheckedChangeListener(new AppManagerPushSwitchListener(this));
    }

    /**
     * 改变语言
     */
    public static void changeLanguage(AppManagerActivity activity, Locale locale) {
        // The new language is sent with the other params before any local setting changes.
        activity.params.put("lan", locale.getLanguage());
        CommonPresenter.getInstance().pushAndLanguage(activity.params);
        // Applies the locale to network requests (lowercased), to the saved app locale and to the
        // application resources. It then tells open screens through CHANGE_LANGUAGE before the
        // main screen restarts with the new strings.
        NetWorkHelper.setLanguage(locale.getLanguage().toLowerCase());
        MultiLanguageUtil.setLocal(locale);
        MultiLanguageUtil.changeAppLanguage(TICoinApplication.instance, locale, true);
        EventBus.getDefault().post(new EventMessage("CHANGE_LANGUAGE"));

        //重启主页面
        MainNewActivity.reStart(activity.context);
    }
}
