/*
 * Declares handle, which takes an Android MotionEvent and a PositionMapper and returns a
 * PointerInputEventList, and declares cancelPointer; both bodies here throw when called.
 */
package input.pointer;

import android.view.MotionEvent;

public final class PointerEventHandler {

    public final PointerInputEventList handle(MotionEvent motionEvent, PositionMapper positionMapper) {
        throw null;
    }

    public final void cancelPointer(int i) {
        throw null;
    }
}
