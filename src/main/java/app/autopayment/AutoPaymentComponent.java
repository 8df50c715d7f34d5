package app.autopayment;

/**
 * Handed out by di.AppComponent.autoPaymentComponentBuilder(); no screen reaches it yet.
 */
public interface AutoPaymentComponent {

    interface Builder {
    }
}
