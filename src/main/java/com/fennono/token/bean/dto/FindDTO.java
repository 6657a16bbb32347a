/*
 * Event message pairing a date string with a list of ResearchBean entries.
 */
package com.fennono.token.bean.dto;

import com.fennono.token.bean.ResearchBean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class FindDTO extends EventMessage {
    public String date;
    public List<ResearchBean> discoverList ;
}
