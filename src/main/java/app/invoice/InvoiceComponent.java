package app.invoice;

/**
 * Handed out by di.AppComponent.invoiceComponentBuilder(); no screen reaches it yet.
 */
public interface InvoiceComponent {

    interface Builder {
    }
}
