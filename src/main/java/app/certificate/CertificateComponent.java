package app.certificate;

/**
 * Handed out by di.AppComponent.certificateComponentBuilder(); no screen reaches it yet.
 */
public interface CertificateComponent {

    interface Builder {
    }
}
