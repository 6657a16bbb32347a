/*
 * One volume-history point: a time and an amount, both kept as strings.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class VolumeHistoryBean extends EventMessage {

    public String time;
    public String amount;
}
