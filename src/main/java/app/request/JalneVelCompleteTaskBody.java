package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the same three values as JalneVelCompleteTaskRequest, and id may be null.
 */
public final class JalneVelCompleteTaskBody {
    private final Long id;
    private final long eventId;
    private final String comment;
    public JalneVelCompleteTaskBody(Long id, long eventId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.eventId = eventId;
        this.comment = comment;
    }

}
