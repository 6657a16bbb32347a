/*
 * Plain holder, not an EventMessage, linking a portfolio id and a coin id with price per coin,
 * number and sort, all as strings.
 */
package com.fennono.token.bean;

public class PortfolioCurrencyBean {

    public String portfolioId;
    public String cid;
    public String pricePerCoin;
    public String numbers;
    public String sort;

}
