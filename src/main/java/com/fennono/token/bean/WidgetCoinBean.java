/*
 * Adds coin display data to WidgetCommon: abbreviation, icon URL, name, online flag and price, all
 * strings with plain getters and setters. It inherits change1d, the three 7-day chart images,
 * childType and widgetId, so one coin widget's data sits in a single object.
 */
package com.fennono.token.bean;

public class WidgetCoinBean extends WidgetCommon {

    public String abbreviate;
    public String imgUrl;
    public String name;
    public String online;
    public String price;

    public String getAbbreviate() {
        return abbreviate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }


    public String getOnline() {
        return online;
    }

    public String getPrice() {
        return price;
    }

    public void setAbbreviate(String abbreviate) {
        this.abbreviate = abbreviate;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
