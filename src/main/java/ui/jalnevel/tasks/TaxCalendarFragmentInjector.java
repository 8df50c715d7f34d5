package ui.jalnevel.tasks;

import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.TaxCalendarTasksListPresenter;

/**
 * Assigns the presenter field directly. Until it runs, getPresenter throws.
 */
public final class TaxCalendarFragmentInjector {

    public static void injectPresenter(TaxCalendarTasksListFragment fragment, TaxCalendarTasksListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
