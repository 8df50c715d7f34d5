package app.account;

/**
 * Handed out by di.AppComponent.accountsComponent(); no screen reaches it yet.
 */
public interface AccountsComponent {
}
