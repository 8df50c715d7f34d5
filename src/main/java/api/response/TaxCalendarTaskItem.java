package api.response;

/**
 * A task of the tax calendar's list (GET tax_calendar/tasks); sentAt is when its payment went to the bank
 * (null while it has not).
 */
public final class TaxCalendarTaskItem extends TaxTaskResponse {
    private Object sentAt;

    public Object getSentAt() {
        return sentAt;
    }
}
