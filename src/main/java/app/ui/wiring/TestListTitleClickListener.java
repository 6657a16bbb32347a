/*
 * Handles title bar clicks of a TestListActivity. The left button finishes the activity with its
 * transition. The right button navigates through ARouter to the TestMoreListActivity route and
 * passes a sample WidgetCoinBean under the key "widget".
 */
package app.ui.wiring;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennono.lib_common_ui.view.CommonTitleBar;
import com.fennono.token.bean.WidgetCoinBean;
import com.fennono.token.demo.ui.activity.TestListActivity;

/**
 * Title bar clicks of TestListActivity.
 */
public final class TestListTitleClickListener implements CommonTitleBar.OnTitleBarClick {
    public final TestListActivity activity;


    public TestListTitleClickListener(TestListActivity activity) {
        super(); this.activity = activity;
    }

    @Override
    public final void onLeftClick() {
        activity.finishAfterTransition();
    }

    @Override
    public final void onRightClick() {
        // The bean gets fixed values for name, image URL and price; withSerializable needs
        // WidgetCoinBean to be Serializable.
        WidgetCoinBean bean = new WidgetCoinBean();
        bean.setName("1");
        bean.setImgUrl("2");
        bean.setPrice("3");
        ARouter.getInstance().build("/demo/ui/activity/TestMoreListActivity").withSerializable("widget", bean).navigation();
    }

    @Override
    public final void onRightImageClick(int index) {}
}
