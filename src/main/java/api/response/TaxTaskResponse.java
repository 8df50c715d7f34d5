package api.response;

import java.util.HashMap;

/**
 * A tax calendar task as GET tax_calendar/tasks gives it: the task (id, null while the bank has made none) of a
 * calendar event, its name and description, the event and end dates (dd.MM.yyyy), the client's comment, whom the
 * payment goes to (paymentForm: BUDGET, TAX, COUNTERPARTY or CUSTOMS) with the prepared fields of the payment and
 * of the penalty, and the payment and penalty documents made for it.
 */
public class TaxTaskResponse {
    private Long id;
    private long eventId;
    private String name;
    private String description;
    private String eventDate;
    private String endDate;
    private String comments;
    private String paymentForm;
    private HashMap<String, String> paymentContent;
    private HashMap<String, String> penaltyContent;
    private Document paymentDoc;
    private Document penaltyDoc;

    public Long getId() {
        return id;
    }

    public long getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getComments() {
        return comments;
    }

    public String getPaymentForm() {
        return paymentForm;
    }

    public HashMap<String, String> getPaymentContent() {
        return paymentContent;
    }

    public HashMap<String, String> getPenaltyContent() {
        return penaltyContent;
    }

    public Document getPaymentDoc() {
        return paymentDoc;
    }

    public Document getPenaltyDoc() {
        return penaltyDoc;
    }

    /** A payment document made for the task: its id, date and status (DocumentStatus id). */
    public static final class Document {
        private String id;
        private String date;
        private Integer status;

        public String getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public Integer getStatus() {
            return status;
        }
    }
}
