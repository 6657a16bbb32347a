/*
 * Holds one team member's names, job, picture, social links and several summary variants, and ties
 * the member to a currency through cid.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class TeamBean extends EventMessage {
    public String facebook;
    public int id;
    public String job;
    public String jobType;
    public String linkdin;
    public String summary;
    public String summaryCn;
    public String summaryNoHtml;
    public String twitter;
    public String updateTime;
    public String userName;//人名
    public String cid;//币种id
    public String userNameCn;//人名cn
    public String face;//图片
}
