/*
 * Identifies one widget by its widgetId, childType and widgetType strings. It shares the first two
 * with WidgetCommon but carries no display data.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class WidgetsMobileBean extends EventMessage {

    public String childType;
    public String widgetId;
    public String widgetType;

    public String getChildType() {
        return childType;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public String getWidgetType() {
        return widgetType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }


}
