package H.graph;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyed values of a model. It keeps Object's identity equals, so swapping one store for another
 * always counts as a change.
 */
public class PropertyStore {
    private final Map values = new HashMap();

    public Object get(Object key) {
        return values.get(key);
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public void clear(Object key) {
        values.remove(key);
    }
}
