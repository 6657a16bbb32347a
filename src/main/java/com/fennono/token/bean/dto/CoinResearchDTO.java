/*
 * Event message bundling a CoinInfoDTO with a ResearchDTO.
 */
package com.fennono.token.bean.dto;

import com.fennono.lib_common_ui.base.EventMessage;

public class CoinResearchDTO extends EventMessage {
    public CoinInfoDTO coinInfoDTO;
    public ResearchDTO researchDTO;
}
