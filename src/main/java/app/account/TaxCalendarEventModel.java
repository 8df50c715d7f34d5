package app.account;

import app.jalnevel.RecipientType;

import java.util.HashMap;

/**
 * A tax calendar event that a client notification points to (GET notifications' TAX kind): what the payment
 * wizard is prefilled with when the client opens the tax payment from the notification.
 */
public final class TaxCalendarEventModel {
    private final Long id;
    private final long eventId;
    private final Extras extras;

    public TaxCalendarEventModel(Long id, long eventId, Extras extras) {
        this.id = id;
        this.eventId = eventId;
        this.extras = extras;
    }

    public Long getId() {
        return id;
    }

    public long getEventId() {
        return eventId;
    }

    public Extras getExtras() {
        return extras;
    }

    /** The payment's fields and the form of the payment (to the budget, the tax office, a counterparty, customs). */
    public static final class Extras {
        private final HashMap<String, String> fields;
        private final RecipientType preProcessor;

        public Extras(HashMap<String, String> fields, RecipientType preProcessor) {
            this.fields = fields;
            this.preProcessor = preProcessor;
        }

        public HashMap<String, String> getFields() {
            return fields;
        }

        public RecipientType getPreProcessor() {
            return preProcessor;
        }
    }
}
