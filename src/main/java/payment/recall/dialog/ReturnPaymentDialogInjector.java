/*
 * Assigns the presenter to ReturnPaymentDialog's field. It must run before onViewCreated, which
 * calls getPresenter().attachView.
 */
package payment.recall.dialog;

import com.melrinia.mobile.presentation.component.dialog.payment.recall.mvp.ReturnPaymentDialogPresenter;

public final class ReturnPaymentDialogInjector {
    public static void injectPresenter(ReturnPaymentDialog target, ReturnPaymentDialogPresenter returnPaymentDialogPresenter) {
        target.presenter = returnPaymentDialogPresenter;
    }
}
