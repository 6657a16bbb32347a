/*
 * Carries a score, a percentage ratio and a done-status flag, all kept as strings.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class ScoreBean extends EventMessage {

    public String score;
    public String ratio;//百分比
    public String status;//is_all_done是否已经全部做过。  1- true 0- false
}
