package app.account;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One corporate card transaction in detail (GET raltaTia/{cardId}/transactions/{transactionId}): its id and
 * date, the amount in the transaction's currency and in the account's, its status and type, the merchant, the
 * card holder, the description and the merchant's MCC code.
 */
public final class CorporateCardTransactionInfoModel {
    private final String id;
    private final Date date;
    private final BigDecimal amount;
    private final String currency;
    private final BigDecimal accountAmount;
    private final String status;
    private final String type;
    private final String merchant;
    private final String holder;
    private final String description;
    private final String mccCode;

    public CorporateCardTransactionInfoModel(String id, Date date, BigDecimal amount, String currency,
                                       BigDecimal accountAmount, String status, String type, String merchant,
                                       String holder, String description, String mccCode) {
        this.id = id;
        this.date = date;
        this.amount = amount;
        this.currency = currency;
        this.accountAmount = accountAmount;
        this.status = status;
        this.type = type;
        this.merchant = merchant;
        this.holder = holder;
        this.description = description;
        this.mccCode = mccCode;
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

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getHolder() {
        return holder;
    }

    public String getDescription() {
        return description;
    }

    public String getMccCode() {
        return mccCode;
    }
}
