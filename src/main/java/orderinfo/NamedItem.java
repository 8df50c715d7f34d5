/*
 * Abstract Parcelable base that stores a name, an int size and an enabled flag behind overridable
 * getters; writing and creating parcels is left to subclasses.
 */
package orderinfo;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NamedItem implements Parcelable {
    private final String name;
    private final int size;
    private final boolean enabled;

    private NamedItem(String name, int size, boolean enabled) {
        this.name = name;
        this.size = size;
        this.enabled = enabled;
    }

    public int getSize() {
        return this.size;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public String getName() {
        return this.name;
    }

    /**
     * The only non-private constructor; marker is never read, so callers may pass null.
     */
    public /* synthetic */ NamedItem(String name, int size, boolean enabled, DefaultConstructorMarker marker) {
        this(name, size, enabled);
    }
}
