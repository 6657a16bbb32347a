/*
 * Two lists of QuickMessageBean: the latest news and the related news.
 */
package com.fennono.token.bean.dto;

import com.fennono.token.bean.QuickMessageBean;

import java.util.List;

public class CoinNewsDTO {
    public List<QuickMessageBean> latestNewsList;
    public List<QuickMessageBean> relatedNewsList;
}
