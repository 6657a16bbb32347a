/*
 * Holds one quick-news item: its title, body as plain text and HTML, links, tags and the
 * currencies it concerns. Only updateDate is a number; the other dates are strings.
 */
package com.fennono.token.bean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class QuickMessageBean extends EventMessage {

    public int id;
    public String cids;
    public String tagId;
    public List<CoinInfoBean> currencyList;//币种名称  币种标识符
    public String title;
    public String date;
    public String imgUrl;
    public String content;
    public String html;
    public String url;//文章链接
    public String websiteUrl;//外链
    public List<String> tagName;
    public long updateDate;
    public String onlineTime;

}
