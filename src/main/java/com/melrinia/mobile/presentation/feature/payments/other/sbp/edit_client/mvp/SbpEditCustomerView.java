package com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.mvp;

import app.bank.view.BankView;

/**
 * The screen that edits a fast-payment merchant's customer (its id and name at the merchant).
 */
public interface SbpEditCustomerView extends BankView {

    void showCustomer(String customerId, String customerName);

    /** Marks an empty required field (the customer id, the name): null clears the mark. */
    void showFieldErrors(String customerIdError, String customerNameError);

    /** The bank saved the customer: the screen closes and the customer's card reloads. */
    void closeWithResult();
}
