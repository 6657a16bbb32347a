/*
 * Event message pairing a date string with a list of QuickMessageBean news items.
 */
package com.fennono.token.bean.dto;

import com.fennono.token.bean.QuickMessageBean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class NewsDTO extends EventMessage {
    public String date;
    public List<QuickMessageBean> newsList ;
}
