/*
 * Handles the widget editor's title bar. The left button closes the screen. The right button, when
 * a widget is present, tags it as "WIDGET_EDIT", stores the screen's position on it, posts it on
 * the default EventBus and then closes.
 */
package app.ui.listeners;

import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.bean.WidgetsBean;
import com.fennono.token.ui.activity.WidgetCreateActivity;

import org.greenrobot.eventbus.EventBus;

public final class WidgetCreateTitleBarListener implements CommonTitleBar.OnTitleBarClick {

    @Override
    public void onLeftClick() {
        activity.finish();
    }

    @Override
    public void onRightClick() {
        WidgetsBean widgetBean = activity.widgetBean;
        // With no widget, the right tap does nothing and the screen stays open.
        if (widgetBean != null) {
            widgetBean.msgType = "WIDGET_EDIT";
            widgetBean.setPosition(activity.position);
            EventBus.getDefault().post(activity.widgetBean);
            activity.finish();
        }
    }

    @Override
    public void onRightImageClick(int id) {
    }

    public final WidgetCreateActivity activity;

    public WidgetCreateTitleBarListener(WidgetCreateActivity activity) {
        this.activity = activity;
    }
}
