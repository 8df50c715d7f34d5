package api.response;

import java.util.Map;

/**
 * A tax calendar event as the bank sends it for a TAX notification: its task id (may be absent), the event id, the
 * payment document fields to prefill and whom the payment goes to (BUDGET, TAX, COUNTERPARTY, CUSTOMS).
 */
public final class TaxCalendarEventResponse {
    private Long id;
    private long eventId;
    private Map<String, String> fields;
    private String recipientType;

    public Long getId() {
        return id;
    }

    public long getEventId() {
        return eventId;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public String getRecipientType() {
        return recipientType;
    }
}
