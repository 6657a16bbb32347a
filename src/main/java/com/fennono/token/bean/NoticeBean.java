/*
 * Wraps a single notice string.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class NoticeBean extends EventMessage {

    public String notice;
}
