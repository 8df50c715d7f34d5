/*
 * Payload for completing a tax calendar task: an optional id, an event id and a required comment.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class TaxCalendarCompleteTaskBody {
    /**
     * id is a boxed Long and may be null; eventId is a primitive.
     */
    private final Long id;
    private final long eventId;
    private final String comment;
    public TaxCalendarCompleteTaskBody(Long id, long eventId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.eventId = eventId;
        this.comment = comment;
    }

}
