package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.screens.sbp.b2b_operation.model;

/**
 * A fast payment between companies (or a card operation) as its details screen shows it: its
 * status ("0" in progress, "1" done) and operation date.
 */
public final class SbpB2BOperationModel {
    private final String status;
    private final String operationDate;

    public SbpB2BOperationModel(String status, String operationDate) {
        this.status = status;
        this.operationDate = operationDate;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getOperationDate() {
        return this.operationDate;
    }
}
