/*
 * Keeps Releasable objects by string key. Registering under a key that is already used calls
 * onReplaced on the old entry. releaseAll releases every entry and then empties the map, so later
 * lookups return null.
 */
package unnamed;

import java.util.HashMap;

public class Registry2 {
    public final HashMap<String, Releasable> registry = new HashMap<>();

    public final void register(String key, Releasable releasable) {
        Releasable replacedReleasable = registry.put(key, releasable);
        if (replacedReleasable != null) {
            replacedReleasable.onReplaced();
        }
    }

    public final Releasable lookup(String key) {
        return registry.get(key);
    }

    public final void releaseAll() {
        for (Releasable releasable : registry.values()) {
            // If a release call throws, the loop stops before clear and every entry stays
            // registered.
            releasable.release();
        }

        registry.clear();
    }
}
