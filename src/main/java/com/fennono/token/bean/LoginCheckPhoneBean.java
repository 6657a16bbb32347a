/*
 * Holds codeState as a string and registerState as an int.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class LoginCheckPhoneBean extends EventMessage {

    public String codeState;

    public int registerState;
}
