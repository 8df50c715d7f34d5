package app.biometry;

/**
 * Handed out by di.AppComponent.biometryComponent(); no screen reaches it yet.
 */
public interface BiometryComponent {
}
