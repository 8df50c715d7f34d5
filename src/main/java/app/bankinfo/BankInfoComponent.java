package app.bankinfo;

/**
 * Handed out by di.AppComponent.bankInfoComponent(); no screen reaches it yet.
 */
public interface BankInfoComponent {
}
