package app.request;

import el0.o_2;

/**
 * Holds the same three values as JalneVelCompleteTaskRequest, and id may be null.
 */
public final class JalneVelCompleteTaskBody {
    private final Long id;
    private final long eventId;
    private final String comment;
    public JalneVelCompleteTaskBody(Long id, long eventId, String comment) {
        o_2.f(comment, "comment");
        this.id = id;
        this.eventId = eventId;
        this.comment = comment;
    }

}
