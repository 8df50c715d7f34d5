/*
 * Holds the list of PointerInputEventData changes; getChanges here throws when called.
 */
package input.pointer;

import java.util.List;

public final class PointerInputEventList {

    public final List<PointerInputEventData> getChanges() {
        throw null;
    }
}
