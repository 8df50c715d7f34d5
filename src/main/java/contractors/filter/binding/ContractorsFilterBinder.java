/*
 * Copies a presenter into the filter activity's presenter field through one static call, which
 * must run before the activity uses that presenter.
 */
package contractors.filter.binding;

import com.melrinia.mobile.presentation.feature.filter.category.contractors.ContractorsFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.contractors.mvp.ContractorsFilterPresenter;

public final class ContractorsFilterBinder {
    public static void bindPresenter(final ContractorsFilterActivity activity,
                                     final ContractorsFilterPresenter presenter) {
        activity.presenter = presenter;
    }
}
