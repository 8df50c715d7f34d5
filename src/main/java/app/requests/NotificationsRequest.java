package app.requests;

import java.util.List;

/**
 * Query for a page of the client's push notifications: a text filter, how many to skip, the
 * notification kinds and the period (dates as the bank formats them).
 */
public final class NotificationsRequest {
    private final String filter;
    private final int skip;
    private final List<Long> kinds;
    private final String fromDate;
    private final String toDate;

    public NotificationsRequest(String filter, int skip, List<Long> kinds, String fromDate, String toDate) {
        this.filter = filter;
        this.skip = skip;
        this.kinds = kinds;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public String getFilter() {
        return filter;
    }

    public int getSkip() {
        return skip;
    }

    public List<Long> getKinds() {
        return kinds;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }
}
