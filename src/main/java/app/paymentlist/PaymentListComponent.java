package app.paymentlist;

/**
 * Handed out by di.AppComponent.paymentListComponentBuilder(); no screen reaches it yet.
 */
public interface PaymentListComponent {

    interface Builder {
    }
}
