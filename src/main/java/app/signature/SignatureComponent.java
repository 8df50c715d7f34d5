package app.signature;

/**
 * Handed out by di.AppComponent.signatureComponentBuilder(); no screen reaches it yet.
 */
public interface SignatureComponent {

    interface Builder {
    }
}
