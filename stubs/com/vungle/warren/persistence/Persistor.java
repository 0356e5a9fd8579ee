/*
 * Stand-in for the Vungle SDK's store: it finds what was saved under an id, of the type asked.
 */
package com.vungle.warren.persistence;

import java.util.HashMap;
import java.util.Map;

public class Persistor {
    private final Map<String, Object> items = new HashMap<>();

    public void save(String id, Object item) {
        items.put(id, item);
    }

    public <T> T find(String id, Class<T> type) {
        Object item = items.get(id);
        return type.isInstance(item) ? type.cast(item) : null;
    }
}
