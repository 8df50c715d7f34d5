/*
 * Assigns the supplied presenter directly to the fragment's public field, which is why that field
 * cannot be private.
 */
package contractor.list.fragment;

import com.melrinia.mobile.presentation.feature.contractor.list.mvp.ContractorsListPresenter;

// Member injection of the presenter field.
public final class ContractorsPresenterInjector {

    public static void injectPresenter(
            ContractorsListFragment fragment,
            ContractorsListPresenter presenter
    ) {
        fragment.presenter = presenter;
    }
}
