package api.response;

import app.account.AccountEvent;
import app.document.status.DocumentStatus;
import app.util.DateFormatter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One event of an account's feed as the bank sends it (eventsFeed/list, and the operations of a
 * statement page): a document (docType its kind, status its DocumentStatus id) or, with no docType,
 * an operation of the bank. Field names are the JSON keys; the date is "yyyy-MM-dd'T'HH:mm:ss" or
 * "yyyy-MM-dd".
 */
public final class EventResponse {
    private String id;
    private String docType;
    private String accountId;
    private String clientAccount;
    private String clientBankBic;
    private String date;
    private String title;
    private String description;
    private BigDecimal amount;
    private String currency;
    private boolean incoming;
    private Integer status;
    private String statusDesc;
    private boolean canCreateDocument;
    private boolean canDeleteDocument;
    private boolean canPrintDocument;
    private String merchantName;
    private String operationType;
    // A fast-payment QR link's state and expiry ("0\tdd.MM.yyyy": open until then, "1": paid); read by LegacyQrMapper.
    private String stateAndDate;

    public String getStateAndDate() {
        return stateAndDate;
    }

    public AccountEvent toAccountEvent() {
        return new AccountEvent(id, docType, accountId, clientAccount, clientBankBic, parseDate(date), title, description, amount, currency, incoming,
                status == null ? null : DocumentStatus.Companion.fromId(status), statusDesc, canCreateDocument, canDeleteDocument, canPrintDocument, merchantName, operationType);
    }

    static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        Date parsed = DateFormatter.INSTANCE.parse(text, "yyyy-MM-dd'T'HH:mm:ss");
        return parsed != null ? parsed : DateFormatter.INSTANCE.parse(text, "yyyy-MM-dd");
    }
}
