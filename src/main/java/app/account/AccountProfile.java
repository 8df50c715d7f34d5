package app.account;

import java.util.HashMap;

import app.jalnevel.RecipientType;

/**
 * A tax calendar task as the task list shows it. Its getters carry the names that the list's mapper
 * (accounts.mapper.AccountMapper) reads them by: getId the task id, getName the calendar event id, getType the
 * task's name, getStartDate the event date, getAmount the client's comment, getCardInfo whom the payment goes to
 * with the prepared payment and penalty fields, getPrimaryDoc and getSecondaryDoc the payment and penalty
 * documents.
 */
public final class AccountProfile {
    private final Long id;
    private final long eventId;
    private final String name;
    private final String description;
    private final CardInfo cardInfo;
    private final String eventDate;
    private final String endDate;
    private final String comments;
    private final DocRecord paymentDoc;
    private final DocRecord penaltyDoc;

    public AccountProfile(Long id, long eventId, String name, String description, CardInfo cardInfo, String eventDate,
                          String endDate, String comments, DocRecord paymentDoc, DocRecord penaltyDoc) {
        this.id = id;
        this.eventId = eventId;
        this.name = name;
        this.description = description;
        this.cardInfo = cardInfo;
        this.eventDate = eventDate;
        this.endDate = endDate;
        this.comments = comments;
        this.paymentDoc = paymentDoc;
        this.penaltyDoc = penaltyDoc;
    }

    public Long getId() {
        return id;
    }

    public long getName() {
        return eventId;
    }

    public String getType() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public String getStartDate() {
        return eventDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAmount() {
        return comments;
    }

    public DocRecord getPrimaryDoc() {
        return paymentDoc;
    }

    public DocRecord getSecondaryDoc() {
        return penaltyDoc;
    }

    /** Whom the payment goes to (getTitle), the payment's prepared fields (getText) and the penalty's (getDescription). */
    public static final class CardInfo {
        private final RecipientType paymentForm;
        private final HashMap<String, String> paymentContent;
        private final HashMap<String, String> penaltyContent;

        public CardInfo(RecipientType paymentForm, HashMap<String, String> paymentContent,
                        HashMap<String, String> penaltyContent) {
            this.paymentForm = paymentForm;
            this.paymentContent = paymentContent;
            this.penaltyContent = penaltyContent;
        }

        public RecipientType getTitle() {
            return paymentForm;
        }

        public HashMap<String, String> getText() {
            return paymentContent;
        }

        public HashMap<String, String> getDescription() {
            return penaltyContent;
        }
    }

    /** A payment document of the task: id, date (dd.MM.yyyy) and status (DocumentStatus id). */
    public static final class DocRecord {
        private final String id;
        private final String date;
        private final Integer status;

        public DocRecord(String id, String date, Integer status) {
            this.id = id;
            this.date = date;
            this.status = status;
        }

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
