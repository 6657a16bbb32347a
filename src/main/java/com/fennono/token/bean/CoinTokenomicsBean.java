/*
 * One funding round for a coin. Round names, date, price, amount raised and valuation are kept as
 * raw strings, each amount with its own unit field, plus the investors listed for the round.
 */
package com.fennono.token.bean;

import java.io.Serializable;
import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class CoinTokenomicsBean extends EventMessage {

    public String cid;
    public String round;
    public String roundCn;
    public String fundDate;
    public String financingPrice;
    public String financingPriceUnit;
    public String raiseFund;
    public String raiseFundUnit;
    public String fundValuation;
    public String fundType;
    public List<InvestorListShowBean> investorListShow;

    /**
     * Implements Serializable rather than extending EventMessage, and holds only an investor id
     * and name.
     */
    public static class InvestorListShowBean implements Serializable {

        public String id;
        public String investorName;
    }


}
