/*
 * Keeps the push-notification preference in sync when the user flips its switch. The new value,
 * "1" or "0", is written to the activity's request params, to the cached user bean and to MMKV
 * under PUSH_SWITCH. The params are then sent through CommonPresenter.pushAndLanguage.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;
import com.fennono.token.application.TICoinApplication;
import com.fennono.token.module.common.CommonPresenter;
import com.fennono.token.ui.activity.AppManagerActivity;

public final class AppManagerPushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AppManagerActivity activity;

    public AppManagerPushSwitchListener(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override  // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        // Only react to changes made by the user
        if(!view.isPressed()) {
            return;
        }
        if(checked) {
            this.activity.params.put("isPush", "1");
            TICoinApplication.getUserBean().isPush = "1";
            MMKV.defaultMMKV().encode("PUSH_SWITCH", "1");
        }
        else {
            this.activity.params.put("isPush", "0");
            TICoinApplication.getUserBean().isPush = "0";
            MMKV.defaultMMKV().encode("PUSH_SWITCH", "0");
        }
        // The request is sent after either branch, so it carries the value just written to params.
        CommonPresenter.getInstance().pushAndLanguage(this.activity.params);
    }

}
