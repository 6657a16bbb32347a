package com.fennono.token.bean;

import java.util.List;

import event.EventMessage;

/**
 * The list stays null until assigned. No empty-list default is provided.
 */
public class DataStatisticsBean extends EventMessage {

    public List<BuriedPoint> appBuriedPointList;
}
