package app.pincode;

/**
 * Handed out by di.AppComponent.pinCodeComponent(); no screen reaches it yet.
 */
public interface PinCodeComponent {
}
