/*
 * Static helpers with no state; each call builds a new object.
 */
package app.text;

import java.util.HashMap;

/**
 * Small string and map helpers shared by the screens.
 */
public class StringHelper {

    /**
     * A StringBuilder already holding text, for callers that go on with append(..).
     */
    public static StringBuilder builderOf(String text) {
        // text must not be null; the StringBuilder constructor throws on null.
        return new StringBuilder(text);
    }

    /**
     * Joins the string forms of the parts, e.g. concat("In ", "2h ", "5m") gives "In 2h 5m".
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes "null" for a null part, so concat(null, 5) gives "null5".
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * A request parameter map holding one entry.
     */
    public static HashMap<String, String> createParamMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * (from - to) * ratio + base: ratio 1 gives from - to + base, ratio 0 gives base.
     */
    public static float interpolate(float from, float to, float ratio, float base) {
        // For example, from 10, to 4, ratio 0.5 and base 1 give 6 * 0.5 + 1 = 4.
        return (from - to) * ratio + base;
    }
}
