package com.fennono.token.bean;

import base.EventMessage;

/**
 * Holds a route string and its ParamsBean; both stay null unless set.
 */
public class PushExtraBean extends EventMessage {

    public String route;
    public ParamsBean params;
}
