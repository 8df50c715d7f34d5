/*
 * Value record for one pointer sample. It holds id, uptime, on-screen and local position, down
 * state, pressure, type, an enter/exit flag, a history list, scroll delta and the source event
 * position. equals, hashCode and toString all cover the same eleven fields, and they hand the id,
 * offsets and type to PointerIdKt, OffsetUtils and PointerTypeUtils. Only isDown and getPosition
 * expose fields for reading.
 */
package input.pointer;

import app.geometry.OffsetUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PointerInputEventData {

    /**
     * Compared, hashed and printed through PointerIdKt, which treats it as a plain long.
     */
    private long id;

    private long uptime;

    /**
     * Offset fields are held packed in a long and are compared, hashed and printed through
     * OffsetUtils; the same goes for position, scrollDelta and originalEventPosition.
     */
    private long positionOnScreen;

    private long position;

    private boolean down;

    /**
     * Compared with Float.compare, so NaN matches NaN while 0.0f and -0.0f count as different.
     */
    private float pressure;

    private int type;

    private boolean issuesEnterExit;

    /**
     * Compared with Intrinsics.areEqual, which falls through to List.equals, so element order
     * matters.
     */
    private List<Object> historical;

    private long scrollDelta;

    private long originalEventPosition;

    public final boolean isDown() {
        return this.down;
    }

    public final long getPosition() {
        return this.position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) other;
        // The checks run in declaration order and stop at the first field that differs.
        if (!PointerIdKt.isEqual(this.id, pointerInputEventData.id) || this.uptime != pointerInputEventData.uptime || !OffsetUtils.isEqual(this.positionOnScreen, pointerInputEventData.positionOnScreen) || !OffsetUtils.isEqual(this.position, pointerInputEventData.position) || this.down != pointerInputEventData.down || Float.compare(this.pressure, pointerInputEventData.pressure) != 0 || !PointerTypeUtils.isEqual(this.type, pointerInputEventData.type) || this.issuesEnterExit != pointerInputEventData.issuesEnterExit || !Intrinsics.areEqual(this.historical, pointerInputEventData.historical) || !OffsetUtils.isEqual(this.scrollDelta, pointerInputEventData.scrollDelta) || !OffsetUtils.isEqual(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 chain over the same fields as equals, so objects that are equal
        // get equal hashes; overflow simply wraps.
        return (((((((((((((((((((PointerIdKt.hashValue(this.id) * 31) + Long.hashCode(this.uptime)) * 31) + OffsetUtils.hashValue(this.positionOnScreen)) * 31) + OffsetUtils.hashValue(this.position)) * 31) + Boolean.hashCode(this.down)) * 31) + Float.hashCode(this.pressure)) * 31) + PointerTypeUtils.hashValue(this.type)) * 31) + Boolean.hashCode(this.issuesEnterExit)) * 31) + this.historical.hashCode()) * 31) + OffsetUtils.hashValue(this.scrollDelta)) * 31) + OffsetUtils.hashValue(this.originalEventPosition);
    }

    @Override
    public String toString() {
        return "PointerInputEventData(id=" + PointerIdKt.describe(this.id) + ", uptime=" + this.uptime + ", positionOnScreen=" + OffsetUtils.describe(this.positionOnScreen) + ", position=" + OffsetUtils.describe(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + PointerTypeUtils.describe(this.type) + ", issuesEnterExit=" + this.issuesEnterExit + ", historical=" + this.historical + ", scrollDelta=" + OffsetUtils.describe(this.scrollDelta) + ", originalEventPosition=" + OffsetUtils.describe(this.originalEventPosition) + ')';
    }
}
