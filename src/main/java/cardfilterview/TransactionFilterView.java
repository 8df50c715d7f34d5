package cardfilterview;

import app.bank.view.BankView;

import category.CategoryFilter;

/**
 * The card transactions filter screen as TransactionFilterPresenter drives it.
 */
public interface TransactionFilterView extends BankView {
    void setSelectedFilter(CategoryFilter filter);

    /** Closes the screen; with a result, the chosen category goes back to the screen that opened it. */
    void finishWithResult(boolean withResult, CategoryFilter filter);

    /** Asks before the filter is reset to every category. */
    void showClearConfirmDialog();
}
