/*
 * Holds one static raw map behind a lazily created singleton; getMap recreates the map if the
 * public field was set to null.
 */
package app.price;

import java.util.HashMap;
import java.util.Map;

public final class TickerCache {
    public static Map map = new HashMap<>();
    /**
     * The singleton has no instance fields; the map lives in static state.
     */
    public static volatile TickerCache instance;

    public static TickerCache getInstance() {
        if (instance == null) {
            synchronized (TickerCache.class) {
                if (instance == null) {
                    instance = new TickerCache();
                }
            }
        }

        return instance;
    }

    public static Map getMap() {
        if (map == null) {
            map = new HashMap();
        }

        return map;
    }
}
