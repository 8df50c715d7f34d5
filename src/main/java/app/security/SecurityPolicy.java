package app.security;

import app.credentials.store.PinCredentialStore;
import app.prefs.PreferencesProvider;

import com.melrinia.mobile.App;

/**
 * Whether this device asks for a PIN: a PIN is set once the device is bound (its credentials are kept under the
 * PIN), so a confirmation that arrives by push can be opened behind the PIN entry.
 */
public final class SecurityPolicy {

    private SecurityPolicy() {
    }

    public static boolean isPinRequired() {
        return new PinCredentialStore(PreferencesProvider.get(App.instance())).hasCredentials();
    }
}
