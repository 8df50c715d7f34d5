package app.account;

import app.document.status.DocumentStatus;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One event of an account's feed as the bank lists it: a document of the client (with its type
 * code, status and the actions the client may take on it) or an operation on the account, with
 * its date, counterparty, purpose and amount.
 */
public final class AccountEvent {
    private final String id;
    private final String docType;
    private final String accountId;
    private final String clientAccount;
    private final String clientBankBic;
    private final Date date;
    private final String title;
    private final String description;
    private final BigDecimal amount;
    private final String currency;
    private final boolean incoming;
    private final DocumentStatus status;
    private final String statusDesc;
    private final boolean canCreateDocument;
    private final boolean canDeleteDocument;
    private final boolean canPrintDocument;
    private final String merchantName;
    private final String operationType;

    public AccountEvent(String id, String docType, String accountId, String clientAccount, String clientBankBic, Date date, String title, String description, BigDecimal amount, String currency, boolean incoming, DocumentStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, String merchantName, String operationType) {
        this.id = id;
        this.docType = docType;
        this.accountId = accountId;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.date = date;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.incoming = incoming;
        this.status = status;
        this.statusDesc = statusDesc;
        this.canCreateDocument = canCreateDocument;
        this.canDeleteDocument = canDeleteDocument;
        this.canPrintDocument = canPrintDocument;
        this.merchantName = merchantName;
        this.operationType = operationType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getClientAccount() {
        return this.clientAccount;
    }

    public final String getClientBankBic() {
        return this.clientBankBic;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final boolean isIncoming() {
        return this.incoming;
    }

    public final DocumentStatus getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final boolean isCanCreateDocument() {
        return this.canCreateDocument;
    }

    public final boolean isCanDeleteDocument() {
        return this.canDeleteDocument;
    }

    public final boolean isCanPrintDocument() {
        return this.canPrintDocument;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getOperationType() {
        return this.operationType;
    }
}
