package com.fennono.token.bean;

import event.EventMessage;

public class NoticeBean extends EventMessage {

    /**
     * A single notice text, null until set.
     */
    public String notice;
}
