/*
 * Implements PermissionStore over the stored confirmation policy and three sign-key storages, one
 * each for ONCE, ONCE_PER_SESSION and FINGERPRINT. setSettings clears every storage that does not
 * match the chosen policy before saving the policy, so afterwards at most the matching storage
 * still holds a key from before. getSettings reads the policy back from the same storage, and
 * isActive reports authorization from the shared application state.
 */
package app.documents3;

import app.data.api.PermissionStore;
import app.account.types.ConfirmationPolicy;
import app.secrets.EncryptedByFingerSignKeyStorage;
import app.secrets.LongTermPasswordSignKeyStorage;
import app.secrets.PasswordStore;
import app.security.ApplicationState;
import app.storage.PasswordRequirementStorage;
import com.melrinia.mobile.App;
import kotlin.jvm.internal.Intrinsics;

public final class RequestSignKeyStore implements PermissionStore {

    private final PasswordRequirementStorage requestSignKeyPasswordStorage;
    private final EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage;
    private final LongTermPasswordSignKeyStorage longTermPasswordSignKeyStorage;
    private final PasswordStore shortTermPasswordSignKeyStorage;

    public RequestSignKeyStore(PasswordRequirementStorage requestSignKeyPasswordStorage, EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage, LongTermPasswordSignKeyStorage longTermPasswordSignKeyStorage, PasswordStore shortTermPasswordSignKeyStorage) {
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
        Intrinsics.checkNotNullParameter(encryptedByFingerSignKeyStorage, "encryptedByFingerSignKeyStorage");
        Intrinsics.checkNotNullParameter(longTermPasswordSignKeyStorage, "longTermPasswordSignKeyStorage");
        Intrinsics.checkNotNullParameter(shortTermPasswordSignKeyStorage, "shortTermPasswordSignKeyStorage");
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.encryptedByFingerSignKeyStorage = encryptedByFingerSignKeyStorage;
        this.longTermPasswordSignKeyStorage = longTermPasswordSignKeyStorage;
        this.shortTermPasswordSignKeyStorage = shortTermPasswordSignKeyStorage;
    }

    @Override
    public ConfirmationPolicy getSettings() {
        return requestSignKeyPasswordStorage.getRequestPassword();
    }

    // Clears the stored sign keys of every mode other than the selected one, then saves the mode.
    @Override
    public void setSettings(ConfirmationPolicy requestSignKeyPassword) {
        Intrinsics.checkNotNullParameter(requestSignKeyPassword, "requestSignKeyPassword");
        // Example: FINGERPRINT clears the long-term and short-term storages and keeps the
        // fingerprint one, while any policy other than these three clears all three.
        if (requestSignKeyPassword != ConfirmationPolicy.ONCE) {
            longTermPasswordSignKeyStorage.clear();
        }
        if (requestSignKeyPassword != ConfirmationPolicy.ONCE_PER_SESSION) {
            shortTermPasswordSignKeyStorage.clear();
        }
        if (requestSignKeyPassword != ConfirmationPolicy.FINGERPRINT) {
            encryptedByFingerSignKeyStorage.clear();
        }
        // The policy is saved only after the clearing, so a clear that throws leaves the old
        // policy in place.
        requestSignKeyPasswordStorage.saveRequestPassword(requestSignKeyPassword);
    }

    @Override
    public boolean isActive() {
        // Same authorization check as FingerprintDisableRepository.isLoggedIn, read from the
        // shared application state.
        return ApplicationState.INSTANCE.isAuthorized(App.Companion.getContext());
    }
}
