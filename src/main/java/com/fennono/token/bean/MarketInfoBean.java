/*
 * Market-wide figures kept as unparsed strings: overall, centralized and DEX volume, total market
 * cap, BTC, ETH and steady-coin caps with their weights, open interest, and one-day changes for
 * several of these.
 */
package com.fennono.token.bean;

import com.fennono.lib_common_ui.base.EventMessage;

public class MarketInfoBean extends EventMessage {

    public String allVolume;
    public String allVolumeChange1d;
    public String centerVolume;
    public String marketCapSteadyCoins;
    public String marketCapEthWeight;
    public String openInterestSum;
    public String dexVolume;
    public String marketCapSteadyCoinsWeight;
    public String dexVolumeChange1d;
    public String marketCapChange1d;
    public String marketCap;
    public String marketCapBtcWeight;
    public String marketCapEth;
    public String centerVolumeChange1d;
    public String marketCapBtc;
    public String openInterestChange1d;


}
