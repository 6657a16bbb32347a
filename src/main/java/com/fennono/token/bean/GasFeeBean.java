/*
 * Holds fast, medium and slow gas values as unparsed strings.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class GasFeeBean extends EventMessage {

    public String fastGas;
    public String mediumGas;
    public String slowGas;
}
