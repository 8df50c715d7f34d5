/*
 * Sets the presenter of a SelectPaymentOrderFragment by direct assignment to its presenter field;
 * no other state is touched and nothing is returned.
 */
package ku;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.SelectPaymentOrderFragment;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.mvp.SelectPaymentOrderPresenter;

public final class SelectOrderPresenterBinder {

    public static void bind(SelectPaymentOrderFragment fragment, SelectPaymentOrderPresenter presenter) {
        fragment.presenter = presenter;
    }
}
