package app.price;

import java.util.HashMap;
import java.util.Map;

/**
 * The maps are static and shared. The instance itself holds no state.
 */
public final class PriceMapHolder {
    public static Map firstMap = new HashMap<>(); // 1st cache
    public static Map secondMap = new HashMap<>(); // 2nd cache
    public static volatile PriceMapHolder instance;

    /**
     * Double-checked lazy creation on a volatile field.
     */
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

    public static Map getFirstMap() {
        // The public field can be set to null, so it is recreated here and callers never get null.
        if (firstMap == null) {
            firstMap = new HashMap();
        }

        return firstMap;
    }

    public static Map getSecondMap() {
        if (secondMap == null) {
            secondMap = new HashMap();
        }

        return secondMap;
    }
}
