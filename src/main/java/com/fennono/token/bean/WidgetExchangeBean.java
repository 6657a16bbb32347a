/*
 * Adds exchange display data to WidgetCommon: name, logo, volume, a spot-or-derivative marker and
 * an online flag. online is public while the rest are private, so other classes can also set it
 * directly.
 */
package com.fennono.token.bean;

public class WidgetExchangeBean extends WidgetCommon {


    private String logo;
    public String online;
    private String spotOrDerivative;
    private String volume;
    private String exchangeName;

    public String getExchangeName() {
        return exchangeName;
    }

    public String getLogo() {
        return logo;
    }

    public String getOnline() {
        return online;
    }

    public String getSpotOrDerivative() {
        return spotOrDerivative;
    }

    public String getVolume() {
        return volume;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setSpotOrDerivative(String spotOrDerivative) {
        this.spotOrDerivative = spotOrDerivative;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

}
