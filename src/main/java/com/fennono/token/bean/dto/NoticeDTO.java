/*
 * Event message holding a firstNotice string alongside a list of NoticeBean entries.
 */
package com.fennono.token.bean.dto;

import com.fennono.token.bean.NoticeBean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class NoticeDTO extends EventMessage {
    public String firstNotice;
    public List<NoticeBean> noticeList ;
}
