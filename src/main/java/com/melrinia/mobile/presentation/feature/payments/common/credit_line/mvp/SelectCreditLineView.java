package com.melrinia.mobile.presentation.feature.payments.common.credit_line.mvp;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLine;

import java.util.List;

import app.bank.view.BankView;

/**
 * The credit-line picker: the client's credit lines that a payment may be paid from.
 */
public interface SelectCreditLineView extends BankView {

    /** The lines to choose from; an empty list shows that there are none. */
    void showCreditLines(List<CreditLine> creditLines);
}
