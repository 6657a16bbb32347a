/*
 * Holds a key string and an iv string together as one message object.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class SecretKeyBean extends EventMessage {

	public String key;
	public String iv;
}
