/*
 * ApiRequest that keeps the task id, event id and comment. It mirrors them in a
 * TaxCalendarCompleteTaskBody created once in the constructor and returned by getBody.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class TaxCalendarCompleteTaskRequest implements ApiRequest {
    public static final int $stable = 8;
    private final Long id;
    private final long eventId;
    private final String comment;
    private final TaxCalendarCompleteTaskBody body;
    public TaxCalendarCompleteTaskRequest(Long id, long eventId, String comment) {
        // Only the comment is null-checked, so a null id is accepted.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.eventId = eventId;
        this.comment = comment;
        this.body = new app.request.TaxCalendarCompleteTaskBody(id, eventId, comment);
    }

    public final TaxCalendarCompleteTaskBody getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaxCalendarCompleteTaskRequest)) return false;
        TaxCalendarCompleteTaskRequest request = (TaxCalendarCompleteTaskRequest)other;
        // id uses null-tolerant equality, so two requests whose ids are both null can still be
        // equal.
        if (!Intrinsics.areEqual((Object)this.id, (Object)request.id)) return false;
        if (this.eventId != request.eventId) return false;
        if (!Intrinsics.areEqual((Object)this.comment, (Object)request.comment)) return false;
        return true;
    }

    /**
     * A null id contributes 0. Example: id null, eventId 3 and comment "a" give (0*31 + 3)*31 + 97
     * = 190.
     */
    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result = (result * 31 + Long.hashCode(this.eventId)) * 31 + this.comment.hashCode();
        return result;
    }

    public String toString() {
        return "TaxCalendarCompleteTaskRequest(id=" + this.id + ", eventId=" + this.eventId + ", comment=" + this.comment + ")";
    }
}
