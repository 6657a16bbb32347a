/*
 * Generic parameter message. Each constructor fills the inherited msgType plus one subset of the
 * fields, and leaves the rest null or false.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class ParamsBean extends EventMessage {

    public String id;
    /**
     * Boxed, so it stays null unless the (msgType, int) constructor sets it; readers can then tell
     * "not given" apart from position 0.
     */
    public Integer positioned;
    public String cid;
    public String type;
    public String typeId;
    public String rating;
    public String url;
    public String websiteUrl;
    public String img;
    public String name;
    public String source;
    public String value;
    /**
     * Primitive, so it is false unless the (msgType, value, secreted) constructor sets it.
     */
    public boolean secreted;

    public ParamsBean() {
    }

    public ParamsBean(String msgType, String value) {
        this.msgType = msgType;
        this.value = value;
    }

    public ParamsBean(String msgType, String cid, String value, String name) {
        this.msgType = msgType;
        this.value = value;
        this.cid = cid;
        this.name = name;
    }

    public ParamsBean(String msgType, String cid, String type) {
        this.msgType = msgType;
        this.cid = cid;
        this.type = type;
    }

    public ParamsBean(String msgType, String value, boolean secreted) {
        this.msgType = msgType;
        this.value = value;
        this.secreted = secreted;
    }

    public ParamsBean(String msgType, int positioned) {
        this.msgType = msgType;
        this.positioned = positioned;
    }
}
