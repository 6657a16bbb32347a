/*
 * Adds a string map to the base event; map stays null until the sender assigns it.
 */
package com.fennono.lib_common_ui.base;

import java.util.Map;

/**
 * An event carrying a deep link's query parameters, e.g. "EVENT_ON_OPEN_WIDGET".
 */
public class MapEventMessage extends EventMessage {

    public Map<String, String> map;
}
