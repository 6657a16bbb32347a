/*
 * Wraps a list of BuriedPoint entries under the name appBuriedPointList.
 */
package com.fennono.token.bean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class DataStatisticsBean extends EventMessage {

    public List<BuriedPoint> appBuriedPointList;
}
