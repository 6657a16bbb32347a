/*
 * Keeps two static maps keyed by string, one of followed-coin info beans and one of user relation
 * data, with getters that recreate a map if its public field was set to null.
 */
package app.price;

import com.fennono.token.bean.CoinInfoFollowUserBean;

import java.util.HashMap;
import java.util.Map;

public final class PriceMapHolder {
    public static Map<String, CoinInfoFollowUserBean> firstMap = new HashMap<>(); // 1st cache
    public static Map<String, CoinInfoFollowUserBean.UserRelationDataBean> secondMap = new HashMap<>(); // 2nd cache
    /**
     * The class has no instance fields, so this double-checked singleton carries no state; the
     * maps are reached through the static getters.
     */
    public static volatile PriceMapHolder instance;

    public static PriceMapHolder getInstance() {
        if (instance == null) {
            synchronized (PriceMapHolder.class) {
                if (instance == null) {
                    instance = new PriceMapHolder();
                }
            }
        }

        return instance;
    }

    public static Map<String, CoinInfoFollowUserBean> getFirstMap() {
        if (firstMap == null) {
            firstMap = new HashMap<>();
        }

        return firstMap;
    }

    public static Map<String, CoinInfoFollowUserBean.UserRelationDataBean> getSecondMap() {
        if (secondMap == null) {
            secondMap = new HashMap<>();
        }

        return secondMap;
    }
}
