/*
 * Carries a push payload's route string together with its ParamsBean parameters as one message
 * object.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class PushExtraBean extends EventMessage {

    public String route;
    public ParamsBean params;
}
