/*
 * Defines the screen operations for the contractors filter: showing a date range, details for a
 * named preset, progress, a list of period items, or an empty state.
 */
package contractors.filter.view;

import java.util.List;

import app.bank.view.BankView;
import app.log.DateRange;
import app.preset.DatePreset;
import periodmodel.PeriodDialogModel;

public interface ContractorsFilterView extends BankView {
    void showFilter(final DateRange range);

    /**
     * Receives the filter's name, its preset and the date range that goes with them.
     */
    void showDetails(final String filterName,
                     final DatePreset filterPreset,
                     final DateRange details);

    void setProgressVisible(final boolean visible);

    void showItems(final List<PeriodDialogModel> items);

    void showEmpty();
}
