/*
 * Holds a coin's day series. RECORDS has samples with update time, price and one-day volume, and
 * datas has KLine entries with begin, end, max and min prices and their dates. maxY, minY and
 * deleteCount are plain public fields with no logic here.
 */
package com.fennono.token.bean;

import java.util.List;

import com.fennono.lib_common_ui.base.EventMessage;

public class CoinJsonDayData extends EventMessage {

    public List<CoinDay> RECORDS;
    public int deleteCount = 0;

    public float maxY;
    public float minY;

    public List<KLine> datas;

    public static class KLine {
        public String max_date;
        public float min_price;
        public String begin_date;
        public String min_date;
        public String end_date;
        public float max_price;
        public float begin_price;
        public String id;
        public float end_price;
    }

    public static class CoinDay {
        public String updateTime;
        public float currentPrice;
        public float volumeOneDay;
        public String id;
    }
}
