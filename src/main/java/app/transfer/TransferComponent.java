package app.transfer;

/**
 * Handed out by di.AppComponent.transferComponentBuilder(); no screen reaches it yet.
 */
public interface TransferComponent {

    interface Builder {
    }
}
