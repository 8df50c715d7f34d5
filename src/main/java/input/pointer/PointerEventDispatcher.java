/*
 * Declares the dispatch and reset entry points that act on a pointer event list and a
 * PositionMapper; both bodies here throw when called.
 */
package input.pointer;

public final class PointerEventDispatcher {

    public final int dispatch(PointerInputEventList pointerInputEventList, PositionMapper positionMapper, boolean z) {
        throw null;
    }

    public final void reset() {
        throw null;
    }
}
