package api.response;

import java.math.BigDecimal;

/**
 * One transaction of a corporate card as the bank lists it (read from JSON by field name): id, date and time
 * (ISO text), amount and currency, the amount in the account's currency, description, merchant, MCC and its
 * group, status, operation type (CREDIT or DEBIT), whether money came in, the authorisation code, and (in a
 * transaction's details) the card holder.
 */
public final class CorporateCardTransactionResponse {
    private String id;
    private String date;
    private BigDecimal amount;
    private String currency;
    private BigDecimal accountAmount;
    private String accountCurrency;
    private String description;
    private String merchant;
    private String mcc;
    private String group;
    private String status;
    private String operationType;
    private Boolean incoming;
    private String authCode;
    private String holder;

    public CorporateCardTransactionResponse() {
    }

    public String getId() {
        return id;
    }

    public String getDate() {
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

    public Boolean getIncoming() {
        return incoming;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getHolder() {
        return holder;
    }
}
