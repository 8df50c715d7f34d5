/*
 * Keeps a sign key's password encrypted under the fingerprint. storeEncrypted hands the UTF-8
 * bytes of a password to the FingerprintProcessor for encryption, and writeBytes puts encrypted
 * bytes into per-key storage. exists reports whether that storage step is still pending under the
 * fingerprint policy. Both clear and a failed encryption cancel the processor.
 */
package app.documents3;

import app.account.types.ConfirmationPolicy;
import app.base.BaseRepository;
import app.data.api.SecureFileStore;
import app.fingerprint.FingerprintAuthCallback;
import app.fingerprint.FingerprintProcessor;
import app.fingerprint.key.FingerprintKey;
import app.secrets.EncryptedByFingerSignKeyStorage;
import app.storage.PasswordRequirementStorage;

import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;

import kotlin.text.Charsets;

public final class FingerprintSignKeyHandler extends BaseRepository implements SecureFileStore {

    /**
     * Holds the encrypted password bytes per keyId; exists relies on its hasEncryptedPassword
     * check.
     */
    private final EncryptedByFingerSignKeyStorage encryptedSignKeyStorage;
    /**
     * Supplies the confirmation policy; only FINGERPRINT lets exists return true.
     */
    private final PasswordRequirementStorage signKeyPasswordStorage;
    private final FingerprintProcessor fingerprintProcessor;

	public FingerprintSignKeyHandler(EncryptedByFingerSignKeyStorage encryptedByFingerSignKeyStorage,
                               PasswordRequirementStorage requestSignKeyPasswordStorage,
                               FingerprintProcessor fingerprintProcessor
    ) {
		Intrinsics.checkNotNullParameter(encryptedByFingerSignKeyStorage, "encryptedByFingerSignKeyStorage");
		Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
		Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");

        encryptedSignKeyStorage = encryptedByFingerSignKeyStorage;
        signKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.fingerprintProcessor = fingerprintProcessor;
    }

	@Override
	public void writeBytes(String keyId, byte[] encryptedPassword) {
		Intrinsics.checkNotNullParameter(keyId, "keyId");
		Intrinsics.checkNotNullParameter(encryptedPassword, "encryptedPassword");
		encryptedSignKeyStorage.writeBytes(keyId, encryptedPassword);
	}

	@Override
	public boolean exists(String keyId) {
			Intrinsics.checkNotNullParameter(keyId, "keyId");
			// True only when the policy is FINGERPRINT and no encrypted password is stored yet for
			// keyId; with any other policy it is false even if nothing is stored.
			return signKeyPasswordStorage.getRequestPassword() == ConfirmationPolicy.FINGERPRINT && !encryptedSignKeyStorage.hasEncryptedPassword(keyId);
	}

    @Override
	public void storeEncrypted(String keyId, String password, FingerprintAuthCallback callback) throws GeneralSecurityException {
		Intrinsics.checkNotNullParameter(keyId, "keyId");
		Intrinsics.checkNotNullParameter(password, "password");
		Intrinsics.checkNotNullParameter(callback, "callback");

		try {
			FingerprintProcessor processor = fingerprintProcessor;
			FingerprintKey key = new FingerprintKey(keyId);
			byte[] bytes = password.getBytes(Charsets.UTF_8);
			Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
			processor.encrypt(key, bytes, callback);
		} catch (GeneralSecurityException e) {
			fingerprintProcessor.cancel();
			throw e;
		}
	}

	@Override
	public void clear() {
		// Only cancels the processor; stored encrypted passwords are not removed here.
		fingerprintProcessor.cancel();
	}
}
