package app.taxpayment;

/**
 * Handed out by di.AppComponent.taxPaymentComponentBuilder(); no screen reaches it yet.
 */
public interface TaxPaymentComponent {

    interface Builder {
    }
}
