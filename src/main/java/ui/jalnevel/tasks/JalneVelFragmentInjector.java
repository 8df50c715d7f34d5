package ui.jalnevel.tasks;

import com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp.JalneVelTasksListPresenter;

/**
 * Assigns the presenter field directly. Until it runs, getPresenter throws.
 */
public final class JalneVelFragmentInjector {

    public static void injectPresenter(JalneVelTasksListFragment fragment, JalneVelTasksListPresenter presenter) {
        fragment.presenter = presenter;
    }
}
