package app.qrscanner;

/**
 * Handed out by di.AppComponent.qrScannerComponent(); no screen reaches it yet.
 */
public interface QrScannerComponent {
}
