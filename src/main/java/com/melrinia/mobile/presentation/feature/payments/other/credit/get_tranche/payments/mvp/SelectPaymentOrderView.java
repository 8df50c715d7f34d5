package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.mvp;

import java.util.ArrayList;
import java.util.List;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

/**
 * The list of payment orders that a credit tranche may pay, as its presenter drives it: the list (with check
 * boxes in the selectable mode), the empty state, the add button with the number chosen, the clear action, and
 * the result (the chosen ids and their total amount).
 */
public interface SelectPaymentOrderView extends BankView {

    void initList(boolean isSelectableMode);

    void showItems(List<? extends IdentifiedContent> items);

    void showEmptyList(boolean isEmpty);

    void setPaymentsInfoVisible(boolean visible);

    void setMenuActionVisible(boolean visible);

    void setAddButtonVisible(boolean visible);

    void setAddButtonCount(int count);

    void finishWithResult(ArrayList<String> paymentsIds, String allAmount);
}
