/*
 * Sets a fragment's presenter by direct field assignment; bind does nothing else and returns
 * nothing.
 */
package app.payments.binder;

import com.melrinia.mobile.presentation.feature.payments.choose.mvp.PaymentPresenter;

public final class PaymentPresenterBinder {

    public static void bind(BinderFragment fragment, PaymentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
