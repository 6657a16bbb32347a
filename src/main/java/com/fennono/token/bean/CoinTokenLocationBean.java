/*
 * One token holder entry for a coin: vesting plan, address, holder and percentage. getProportion
 * parses the percentage to a float.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class CoinTokenLocationBean extends EventMessage {

    public String cid;
    public String vestingPlan;
    public String address;
    public String holder;
    public String percentage;

    /**
     * Null or non-numeric percentage yields 0f; for example, "12.5" gives 12.5f and "n/a" gives
     * 0f.
     */
    public float getProportion() {
        float f = 0;
        try {
            f = Float.parseFloat(percentage);
        } catch (Exception E) {

        }
        return f;
    }

}
