package com.melrinia.mobile.presentation.feature.payments.choose.model;

import java.util.HashMap;

/**
 * What the bank made of a scanned payment QR code: the payment's parameters by document field (a QR_ID when
 * the code is a fast-payment one) or the error text when the code can't be paid.
 */
public final class QrRecipientResult {
    private final HashMap<String, String> params;
    private final String error;

    public QrRecipientResult(HashMap<String, String> params, String error) {
        this.params = params != null ? params : new HashMap<>();
        this.error = error;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public String getError() {
        return error;
    }
}
