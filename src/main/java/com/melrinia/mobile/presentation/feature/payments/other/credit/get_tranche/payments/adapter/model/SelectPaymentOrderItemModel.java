package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.adapter.model;

import java.math.BigDecimal;
import java.util.Date;

import app.document.status.DocumentStatus;
import app.model.identified.IdentifiedContent;

/**
 * One payment order in the list of orders that a credit tranche pays: its title ("No. … of …"), date,
 * amount, recipient, purpose and status, whether another tranche already used it, and whether it is
 * chosen.
 */
public final class SelectPaymentOrderItemModel implements IdentifiedContent {
    private final String id;
    private final String title;
    private final Date date;
    private final BigDecimal amount;
    private final String receiver;
    private final String description;
    private final DocumentStatus status;
    private final boolean used;
    private final boolean selected;

    public SelectPaymentOrderItemModel(String id, String title, Date date, BigDecimal amount, String receiver, String description,
                                       DocumentStatus status, boolean used, boolean selected) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.amount = amount;
        this.receiver = receiver;
        this.description = description;
        this.status = status;
        this.used = used;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getDate() {
        return date;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getDescription() {
        return description;
    }

    public DocumentStatus getStatus() {
        return status;
    }

    public boolean isUsed() {
        return used;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return id;
    }
}
