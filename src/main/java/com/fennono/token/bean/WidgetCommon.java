/*
 * Serves as the base for the coin, dominances, exchange and gas widget beans, holding what all
 * four share. That is the 1-day change, three 7-day chart image URLs, a childType and a widgetId.
 * The subclasses only add their own fields, so a change here reaches all four.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class WidgetCommon extends EventMessage{


    public String change1d;
    public String img7d;
    public String img7dGreen;
    public String img7dRed;
    /**
     * Holds a code string; WidgetsBean.getExchangePrompt maps the values "7" to "10" to notice
     * texts.
     */
    public String childType;
    public String widgetId;

    public String getChange1d() {
        return change1d;
    }

    public String getChildType() {
        return childType;
    }

    public String getImg7d() {
        return img7d;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public void setChange1d(String change1d) {
        this.change1d = change1d;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public void setImg7d(String img7d) {
        this.img7d = img7d;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public String getImg7dGreen() {
        return img7dGreen;
    }

    public String getImg7dRed() {
        return img7dRed;
    }

    public void setImg7dGreen(String img7dGreen) {
        this.img7dGreen = img7dGreen;
    }

    public void setImg7dRed(String img7dRed) {
        this.img7dRed = img7dRed;
    }

}
