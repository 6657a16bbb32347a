package com.fennono.token.bean;

import base.EventMessage;

/**
 * One history point, with time and amount both held as strings.
 */
public class VolumeHistoryBean extends EventMessage {

    public String time;
    public String amount;
}
