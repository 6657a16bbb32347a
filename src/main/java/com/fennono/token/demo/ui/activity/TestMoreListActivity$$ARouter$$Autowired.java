/*
 * Generated injector that fills TestMoreListActivity's widgetCoin field from the launching Intent
 * when ARouter calls inject on the activity.
 */
package com.fennono.token.demo.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fennono.token.bean.WidgetCoinBean;

public class TestMoreListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TestMoreListActivity, and widgetCoin becomes null when the Intent
    // carries no "widget" extra.
    TestMoreListActivity substitute = (TestMoreListActivity)target;
    // Field
    substitute.widgetCoin= (WidgetCoinBean)substitute.getIntent().getSerializableExtra("widget");
  }
}
