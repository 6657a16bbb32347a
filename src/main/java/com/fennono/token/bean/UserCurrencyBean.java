/*
 * Links a user to one currency, recording its sort position and a numbers string.
 */
package com.fennono.token.bean;

public class UserCurrencyBean {
    public String cid;//币种id
    public String userId;//用户id
    public String sort;//币种在默认币种列表中的位置
    public String numbers;
}
