package app.receipt;

/**
 * Handed out by di.AppComponent.receiptNavigatorBuilder(); no screen reaches it yet.
 */
public interface ReceiptNavigator {

    interface ReceiptBuilder {
    }
}
