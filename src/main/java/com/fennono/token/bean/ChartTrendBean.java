/*
 * Holds portfolio trend data for charting: a current assets snapshot with 24-hour, 7-, 30- and
 * 90-day changes, and a list of timed asset points, each with a rating and user id.
 */
package com.fennono.token.bean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class ChartTrendBean extends EventMessage {


    public AssetsChangedBean assetsChanged;

    public List<PortfolioPriceBean> dataList;

    public static class AssetsChangedBean {
        public String assets24hChanged;
        public String assets30dChanged;

        public String assets7dChanged;
        public String assets90dChanged;
        public String assetsNow;
    }

    public static class PortfolioPriceBean {
        public String assets;
        public String rating;

        public String sourceTime;

        public String userId;
    }
}
