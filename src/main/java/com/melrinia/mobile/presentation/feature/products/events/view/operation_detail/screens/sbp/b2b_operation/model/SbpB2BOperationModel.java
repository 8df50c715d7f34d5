package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.screens.sbp.b2b_operation.model;

/**
 * A fast payment between companies (or a card operation) as its details screen shows it: its
 * status ("0" in progress, "1" done), operation date, sum, merchant and card.
 */
public final class SbpB2BOperationModel {
    private final String status;
    private final String operationDate;
    private final String amount;
    private final String merchant;
    private final String card;

    public SbpB2BOperationModel(String status, String operationDate, String amount, String merchant, String card) {
        this.status = status;
        this.operationDate = operationDate;
        this.amount = amount;
        this.merchant = merchant;
        this.card = card;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getMerchant() {
        return this.merchant;
    }

    public final String getCard() {
        return this.card;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getOperationDate() {
        return this.operationDate;
    }
}
