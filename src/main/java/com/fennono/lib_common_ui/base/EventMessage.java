/*
 * Base event whose msgType string tells receivers which event arrived; the no-argument constructor
 * leaves it null.
 */
package com.fennono.lib_common_ui.base;

import java.io.Serializable;

/**
 * EventBus 消息基类：msgType 区分事件，各 bean 继承它携带自己的字段。
 */
public class EventMessage implements Serializable {

    public String msgType;

    public EventMessage() {
    }

    public EventMessage(String msgType) {
        this.msgType = msgType;
    }
}
