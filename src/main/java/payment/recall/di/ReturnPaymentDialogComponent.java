package payment.recall.di;

/**
 * Handed out by di.AppComponent.getOtherComponent(); no screen reaches it yet.
 */
public interface ReturnPaymentDialogComponent {

    interface Builder {
    }
}
