/*
 * Pairs a user id with a currency id as one message object.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class SecondCoinBean extends EventMessage{
	public String userId;
	public String cid;
}
