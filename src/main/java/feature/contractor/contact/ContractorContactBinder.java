/*
 * Field injector that assigns the given ContractorContactPresenter to the fragment's presenter
 * field, overwriting whatever it held, with no null check.
 */
package feature.contractor.contact;

import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.EditContactFragment;
import com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.mvp.ContractorContactPresenter;

public final class ContractorContactBinder {
    public static void injectPresenter(
            EditContactFragment editContactFragment,
            ContractorContactPresenter presenter
    ) {
        editContactFragment.presenter = presenter;
    }
}
