/*
 * Callbacks for applying, setting and confirming a DateSelection, or dismissing, layered on the
 * BankView contract.
 */
package app.callback;

import app.bank.view.BankView;
import eventfilter.DateSelection;

public interface SelectionListener extends BankView {

    DateSelection applyRange(DateSelection dateRange);

    void onRangeSet(DateSelection ds);

    void dismiss();

    void onConfirm(boolean momento, DateSelection ds);
}
