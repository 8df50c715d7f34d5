/*
 * Wraps one non-null Date as a value object whose equality, hash code and text form follow that
 * Date.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class DateTimeResponse {
    public static final int $stable = 8;
    private final Date dateTime;

    public DateTimeResponse(Date dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        this.dateTime = dateTime;
    }

    /**
     * Returns the stored Date itself, so changing it through this reference also changes what
     * equals and hashCode report for this object.
     */
    public final Date getDateTime() {
        return this.dateTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimeResponse)) {
            return false;
        }
        DateTimeResponse dateTimeResponse = (DateTimeResponse) other;
        if (!Intrinsics.areEqual(this.dateTime, dateTimeResponse.dateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.dateTime.hashCode();
    }

    @Override
    public String toString() {
        return "DateTimeResponse(dateTime=" + this.dateTime + ")";
    }
}
