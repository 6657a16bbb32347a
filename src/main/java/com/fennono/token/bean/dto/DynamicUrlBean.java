/*
 * Plain holder of link strings: website, Twitter, Discord, app download and Telegram.
 */
package com.fennono.token.bean.dto;

public class DynamicUrlBean {

    public String officialWebsite;
    public String twitter;
    public String discord;
    public String appDownloadUrl;
    public String telegramUrl;
}
