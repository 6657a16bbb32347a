/*
 * Event message with an int type, four bean slots (coin, exchange, investor, research) and top and
 * bottom flags that start false.
 */
package com.fennono.token.bean.dto;

import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.ExchangeBean;
import com.fennono.token.bean.InvestorBean;
import com.fennono.token.bean.ResearchBean;

import com.fennono.lib_common_ui.base.EventMessage;

public class CoinBlogDTO extends EventMessage {
    public int type;
    public CoinInfoBean coinInfoBean;
    public ExchangeBean exchangeBean;
    public InvestorBean investorBean;
    public ResearchBean blogBean;
    public boolean top=false;
    public boolean bottom=false;
}
