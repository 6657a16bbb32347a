/*
 * Holds shared price state in static fields: coin ids split into second-level and minute-level
 * sets, a map of 24h ticker data by coin id, and the tick counters and task handles used by
 * PriceRefreshTask. classifyCoins fills the two sets, the getters create each collection on first
 * use, and getPrice, getChange and getTicker read the ticker map. The class has no instance
 * fields, so every instance sees the same state.
 */
package app.price;

import android.text.TextUtils;

import com.fennono.lib_base.utils.StringUtils;
import com.fennono.token.bean.CoinInfoBean;
import com.fennono.token.bean.Price24H;

import scheduler.ScheduledTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PriceCache {
    public static final PriceCache sharedInstance = new PriceCache();
    public static final PriceCache sharedInstanceAlt = new PriceCache();
    public static int secondTicks = 0;                                   // counter for second updates
    public static int minuteTicks = 0;                                   // counter for minute updates
    public static ScheduledTask primaryRefreshTask;                      // timer of the second prices
    public static ScheduledTask secondaryRefreshTask;                    // timer of the minute prices
    /**
     * Filled by classifyCoins; PriceRefreshTask skips its request while the matching set is empty.
     */
    public static Set secondCoinSet;
    public static Set minuteCoinSet;

    public static Map tickerMap;                                         // 24h price data by coin id
    public static volatile PriceCache instance;

    public static void classifyCoins(List list) {
        if (list != null && list.size() != 0) {
            for (CoinInfoBean coinInfoBean : (List<CoinInfoBean>) list) {
                // Only the exact string "1" selects the second set; any other value, null
                // included, puts the coin in the minute set, keyed by StringUtils.getCoinId of id
                // and cid.
                if (TextUtils.equals("1", coinInfoBean.isSecond)) {
                    getSecondCoinSet().add(StringUtils.getCoinId(coinInfoBean.id, coinInfoBean.cid));
                } else {
                    getMinuteCoinSet().add(StringUtils.getCoinId(coinInfoBean.id, coinInfoBean.cid));
                }
            }
        }
    }

    public static Map getTickerMap() {
        if (tickerMap == null) {
            tickerMap = new HashMap();
        }
        return tickerMap;
    }

    public static Set getSecondCoinSet() {
        if (secondCoinSet == null) {
            secondCoinSet = Collections.synchronizedSet(new HashSet());
        }
        return secondCoinSet;
    }

    public static Set getMinuteCoinSet() {
        if (minuteCoinSet == null) {
            minuteCoinSet = Collections.synchronizedSet(new HashSet());
        }
        return minuteCoinSet;
    }

    public static PriceCache getInstance() {
        if (instance == null) {
            synchronized (PriceCache.class) {
                if (instance == null) {
                    instance = new PriceCache();
                }
            }
        }

        return instance;
    }

    public static String getPrice(String k) {
        // A missing entry gives ""; an entry whose price is null returns null.
        return getTickerMap().get(k) == null ? "" : ((Price24H) getTickerMap().get(k)).price;
    }

    public static String getChange(String k) {
        // Same rule as getPrice, reading the changed field.
        return getTickerMap().get(k) == null ? "" : ((Price24H) getTickerMap().get(k)).changed;
    }

    public static Price24H getTicker(String k) {
        // Returns null when the id has no entry.
        return (Price24H) getTickerMap().get(k);
    }
}
