/*
 * Request body pairing a cid with a list of tag id strings.
 */
package com.fennono.token.bean.body;

import java.util.List;

public class CurrencyRemarkRequestBody {
    public List<String> tagIdList;
    public String cid;
}
