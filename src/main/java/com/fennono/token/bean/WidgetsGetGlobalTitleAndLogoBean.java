/*
 * Mutable holder: logo is an int resource id that stays 0 until set, and name stays null until
 * set.
 */
package com.fennono.token.bean;

/**
 * Logo resource and title of one global-market widget type (WidgetsBean.getTypeName).
 */
public class WidgetsGetGlobalTitleAndLogoBean {

    private int    logo;
    private String name;

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
