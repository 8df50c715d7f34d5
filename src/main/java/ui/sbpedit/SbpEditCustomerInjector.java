/*
 * Lets outside code set the presenter of an SbpEditCustomerAcitvity by assigning the given
 * reference, null included, straight to its presenter field.
 */
package ui.sbpedit;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.SbpEditCustomerAcitvity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.mvp.SbpEditCustomerPresenter;

public final class SbpEditCustomerInjector {


    public static void setPresenter(
            @NonNull SbpEditCustomerAcitvity instance,
            SbpEditCustomerPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
