/*
 * Describes one tracked event: a page, an event name and a creation timestamp, plus optional extra
 * parameters. The two-argument constructor leaves params null, while each other constructor
 * creates a ParamsBean and fills a different subset of its type, typeId, source and rating fields.
 */
package com.fennono.token.bean;

import com.fennono.lib_base.utils.DateUtils;

import com.fennono.lib_common_ui.base.EventMessage;

public class BuriedPoint extends EventMessage {

    /**
     * eventTime is set from DateUtils.timeStampMS() when the object is built, before any
     * constructor body runs.
     */
    public String page, event, eventTime = DateUtils.timeStampMS();
    public ParamsBean params;

    public BuriedPoint(String page, String event) {
        this.page = page;
        this.event = event;
    }

    public BuriedPoint(String page, String event, String type) {
        this.page = page;
        this.event = event;
        if (params == null) {
            params = new ParamsBean();
        }
        params.type = type;
    }

    public BuriedPoint(String page, String event, String typeId, String source) {
        this.page = page;
        this.event = event;
        if (params == null) {
            params = new ParamsBean();
        }
        params.typeId = typeId;
        params.source = source;
    }

    public BuriedPoint(String page, String event, String typeId, String type, String source, String rating) {
        this.page = page;
        this.event = event;
        if (params == null) {
            params = new ParamsBean();
        }
        params.typeId = typeId;
        params.type = type;
        params.source = source;
        params.rating = rating;
    }
}
