package payment.recall.di;

import payment.recall.dialog.ReturnPaymentDialog;

/**
 * Handed out by di.AppComponent.getOtherComponent(): the recall dialog's component, built for one document id.
 */
public interface ReturnPaymentDialogComponent {

    void inject(ReturnPaymentDialog target);

    interface Builder {
        Builder docId(String docId);

        ReturnPaymentDialogComponent build();
    }
}
