package app.account;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * One transaction of a corporate card (GET raltaTia/{id}/transactions): its id and date, the amount in the
 * transaction's currency and in the account's, the description and merchant, the merchant's MCC code and its
 * group, the status, the operation type, whether money came in, and the authorisation code.
 */
public final class CorporateCardTransaction {
    private final String id;
    private final Date date;
    private final BigDecimal amount;
    private final String currency;
    private final BigDecimal accountAmount;
    private final String accountCurrency;
    private final String description;
    private final String merchant;
    private final String mcc;
    private final String group;
    private final String status;
    private final String operationType;
    private final Boolean incoming;
    private final String authCode;

    public CorporateCardTransaction(String id, Date date, BigDecimal amount, String currency, BigDecimal accountAmount,
                              String accountCurrency, String description, String merchant, String mcc, String group,
                              String status, String operationType, Boolean incoming, String authCode) {
        this.id = id;
        this.date = date;
        this.amount = amount;
        this.currency = currency;
        this.accountAmount = accountAmount;
        this.accountCurrency = accountCurrency;
        this.description = description;
        this.merchant = merchant;
        this.mcc = mcc;
        this.group = group;
        this.status = status;
        this.operationType = operationType;
        this.incoming = incoming;
        this.authCode = authCode;
    }

    /** A copy with the fields whose bit is clear in mask replaced (bit 0 the id … bit 13 the code). */
    public static CorporateCardTransaction copyWithDefaults$default(CorporateCardTransaction t, String id, Date date,
                                                              BigDecimal amount, String currency,
                                                              BigDecimal accountAmount, String accountCurrency,
                                                              String description, String merchant, String mcc,
                                                              String group, String status, String operationType,
                                                              Boolean incoming, String authCode, int mask,
                                                              Object marker) {
        return new CorporateCardTransaction(
                (mask & 1) != 0 ? t.id : id,
                (mask & 2) != 0 ? t.date : date,
                (mask & 4) != 0 ? t.amount : amount,
                (mask & 8) != 0 ? t.currency : currency,
                (mask & 16) != 0 ? t.accountAmount : accountAmount,
                (mask & 32) != 0 ? t.accountCurrency : accountCurrency,
                (mask & 64) != 0 ? t.description : description,
                (mask & 128) != 0 ? t.merchant : merchant,
                (mask & 256) != 0 ? t.mcc : mcc,
                (mask & 512) != 0 ? t.group : group,
                (mask & 1024) != 0 ? t.status : status,
                (mask & 2048) != 0 ? t.operationType : operationType,
                (mask & 4096) != 0 ? t.incoming : incoming,
                (mask & 8192) != 0 ? t.authCode : authCode);
    }

    public String getId() {
        return id;
    }

    public Date getDate() {
        return date;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getAccountAmount() {
        return accountAmount;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public String getDescription() {
        return description;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getMcc() {
        return mcc;
    }

    public String getGroup() {
        return group;
    }

    public String getStatus() {
        return status;
    }

    public String getOperationType() {
        return operationType;
    }

    public boolean isIncoming() {
        return Boolean.TRUE.equals(incoming);
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CorporateCardTransaction)) {
            return false;
        }
        CorporateCardTransaction other = (CorporateCardTransaction) o;
        return Objects.equals(id, other.id) && Objects.equals(date, other.date) && Objects.equals(amount, other.amount)
                && Objects.equals(group, other.group) && Objects.equals(status, other.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, date);
    }
}
