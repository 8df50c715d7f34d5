package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.adapter.model;

import app.model.identified.IdentifiedContent;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

/**
 * One row of a corporate card's transactions: the merchant or description, the MCC group, the date, the amount
 * (with its sign and currency) and the status.
 */
public final class CorporateCardTransactionItemModel implements IdentifiedContent {
    private final String id;
    private final String title;
    private final String group;
    private final Date date;
    private final BigDecimal amount;
    private final String currency;
    private final boolean incoming;
    private final String status;

    public CorporateCardTransactionItemModel(String id, String title, String group, Date date, BigDecimal amount,
                                       String currency, boolean incoming, String status) {
        this.id = id;
        this.title = title;
        this.group = group;
        this.date = date;
        this.amount = amount;
        this.currency = currency;
        this.incoming = incoming;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGroup() {
        return group;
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

    public boolean isIncoming() {
        return incoming;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CorporateCardTransactionItemModel)) {
            return false;
        }
        CorporateCardTransactionItemModel other = (CorporateCardTransactionItemModel) o;
        return Objects.equals(id, other.id) && Objects.equals(title, other.title) && Objects.equals(group, other.group)
                && Objects.equals(date, other.date) && Objects.equals(amount, other.amount)
                && Objects.equals(currency, other.currency) && incoming == other.incoming
                && Objects.equals(status, other.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, date, amount);
    }
}
