package com.melrinia.mobile.presentation.feature.payments.choose.model;

import app.model.identified.IdentifiedContent;

/** A row of the payment chooser: whom a new payment goes to (or, for the fast-payment system, whom it comes from). */
public enum PaymentTargetType implements IdentifiedContent {
    TO_PRIVATE_PERSON,
    TO_QRCODE,
    TO_MYSELF,
    TO_TAX,
    TO_CUSTOMS,
    TO_BUDGET,
    TO_CONTRACTOR,
    TO_TEMPLATE,
    FROM_CONTRACTOR_VIA_SBP,
    FROM_PRIVATE_PERSON_VIA_SBP;

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return name();
    }
}
