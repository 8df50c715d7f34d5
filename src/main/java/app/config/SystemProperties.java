/*
 * Holds string properties loaded from a map, replaced in full by each load call, and serves
 * lookups that return an empty string instead of null for absent keys.
 */
package app.config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SystemProperties {
    private final Map<String, String> properties = new LinkedHashMap();
    private final HashMap<String, String> defaults = new HashMap<>();

    public final String getProperty(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String value = this.properties.get(name);
        return value == null ? "" : value;
    }

    public final void load(Map<String, String> props) {
        Intrinsics.checkNotNullParameter(props, "props");
        this.properties.clear();
        this.properties.putAll(props);
        // Entries in defaults are applied last, so they override the same keys from props.
        this.properties.putAll(this.defaults);
    }
}
