package eventfilter;

import app.bank.view.BankView;
import app.filter2.EventFilterType;

/**
 * The product events category filter screen, as its presenter drives it: shows a filter, reads the
 * choice back into a copy of a filter, closes with or without a result, and asks to confirm a reset.
 */
public interface EventCategoryFilterView extends BankView {
    void showFilter(EventFilterType filter);

    EventFilterType applySelection(EventFilterType filter);

    void finishWithResult(boolean apply, EventFilterType filter);

    void showClearDialog();
}
