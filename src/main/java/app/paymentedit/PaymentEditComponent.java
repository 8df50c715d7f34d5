package app.paymentedit;

/**
 * Handed out by di.AppComponent.paymentEditComponentBuilder(); no screen reaches it yet.
 */
public interface PaymentEditComponent {

    interface Builder {
    }
}
