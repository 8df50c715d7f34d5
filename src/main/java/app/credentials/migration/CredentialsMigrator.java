/*
 * Turns a PIN into device credentials by decrypting a password stored by an earlier install. A Pin
 * parameter reaches createObservable, which hands its string to loadCredentials. loadCredentials
 * wraps buildCredentials in a deferred Single, so the storage read, key derivation and decryption
 * run only on subscription, and any failure reaches subscribers as an error. buildCredentials
 * reads the migrated record and passes the PIN characters plus the record's Base64 ciphertext and
 * salt to deriveAndDecrypt. It then Base64-encodes the plaintext into new DeviceCredentials that
 * keep the same internal id.
 */
package app.credentials.migration;

import android.util.Base64;

import app.account.DeviceCredentials;
import app.account.MigratedDeviceCredentials;
import app.scenario.usecase.ObservableUseCase;
import app.storage.PreviousCredentialsStorage;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;


import kotlin.KotlinNothingValueException;

public final class CredentialsMigrator extends ObservableUseCase<DeviceCredentials, CredentialsMigrator.Pin> {
	private final PreviousCredentialsStorage storage;
	
	public CredentialsMigrator(PreviousCredentialsStorage migratedPreviousDeviceCredentialsStorage) {
		Intrinsics.checkNotNullParameter(migratedPreviousDeviceCredentialsStorage, "migratedPreviousDeviceCredentialsStorage");
		this.storage = migratedPreviousDeviceCredentialsStorage;
	}
	
	/**
	 * A null PIN never reaches decryption: missingParams runs, and if it returns, the throw ends
	 * the callable. The stored record must exist, because checkNotNull throws on null. The
	 * decrypted bytes are re-encoded with flag 0 (Base64.DEFAULT), which wraps long output and
	 * ends the text with a line break.
	 */
	private static final DeviceCredentials buildCredentials(String pin, CredentialsMigrator this$0) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		if (pin == null) {
			this$0.missingParams();
			throw new KotlinNothingValueException();
		}
		MigratedDeviceCredentials credentials = this$0.storage.getCredentials();
		Intrinsics.checkNotNull(credentials);
		return new DeviceCredentials(credentials.getInternalId(), Base64.encodeToString(this$0.deriveAndDecrypt(Pin.toCharArray2(pin), credentials.getEncryptedDevicePasswordBase64(), credentials.getPasswordDecryptSaltBase64()), 0));
	}
	
	/**
	 * Derives a 128-bit AES key from the password and decoded salt with PBKDF2-HMAC-SHA1 over 8000
	 * iterations, then decrypts in OFB8 mode without padding. The plaintext therefore has exactly
	 * the ciphertext's length, so 32 bytes in gives 32 bytes out. A wrong PIN raises no error
	 * here; it only yields different bytes.
	 */
	private final byte[] deriveAndDecrypt(char[] password, String publicKeyDecryptedBase64, String saltBase64) {
		try {
			byte[] base64 = Base64.decode(saltBase64, 0);
			byte[] decode = Base64.decode(publicKeyDecryptedBase64, 0);
			SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
			PBEKeySpec pBEKeySpec = new PBEKeySpec(password, base64, 8000, 128);
			byte[] encodedKey = secretKeyFactory.generateSecret(pBEKeySpec).getEncoded();
			SecretKeySpec secretKeySpec = new SecretKeySpec(encodedKey, "AES");
			// Wiped only after generateSecret, which needs the password; the derived key bytes are
			// already held in encodedKey.
			pBEKeySpec.clearPassword();
			Cipher cipher = Cipher.getInstance("AES/OFB8/NoPadding");
			// Mode 2 is Cipher.DECRYPT_MODE, and the IV is 16 zero bytes (one AES block), so the
			// result depends only on the key and the ciphertext.
			cipher.init(2, secretKeySpec, new IvParameterSpec(new byte[16]));
			byte[] doFinal = cipher.doFinal(decode);
			Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
			return doFinal;
		} catch (Throwable throwable) {
			// Any failure, including checked crypto exceptions and Base64 decoding errors, is
			// rethrown as is rather than wrapped.
			throw sneakyThrow(throwable);
		}
	}
	
	@Override
	protected Single<DeviceCredentials> createObservable(Pin param) {
		// A null Pin passes a null string on, which buildCredentials turns into an error once the
		// Single is subscribed.
		return loadCredentials(param != null ? param.getPin() : null);
	}

	/** The device credentials that the PIN opens from the previous storage (PIN entry's name for execute). */
	public final Single<DeviceCredentials> migrate(Pin pin) {
		return execute(pin);
	}
	
	protected Single<DeviceCredentials> loadCredentials(String pin) {
		Single<DeviceCredentials> x = Single.fromCallable(() -> buildCredentials(pin, this));
		Intrinsics.checkNotNullExpressionValue(x, "fromCallable(...)");
		return x;
	}
	
	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	// Value wrapper around the PIN used to decrypt the migrated device password
	public static final class Pin {
		private final String pin;
		
		private Pin(String pin) {
			this.pin = pin;
		}
		
		public static final Pin of(String str) {
			return new Pin(str);
		}
		
		/**
		 * Only checks for null and returns the same string; no length or character rule is
		 * enforced.
		 */
		public static String validate(String pin) {
			Intrinsics.checkNotNullParameter(pin, "pin");
			return pin;
		}
		
		/**
		 * The static forms let the instance methods below share one implementation keyed on the
		 * raw string; equality holds only against another Pin with an equal string.
		 */
		public static boolean equals(String str, Object obj) {
			if (!(obj instanceof Pin)) {
				return false;
			}
			return Intrinsics.areEqual(str, ((Pin) obj).getPin());
		}
		
		public static int hashCode(String str) {
			return str.hashCode();
		}
		
		/**
		 * Gives a fresh char array for the key derivation spec.
		 */
		public static final char[] toCharArray2(String pin) {
			char[] charArray = pin.toCharArray();
			Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
			return charArray;
		}
		
		public static String toString(String str) {
			return "Param(pin=" + str + ")";
		}
		
		public boolean equals(Object obj) {
			return equals(this.pin, obj);
		}
		
		public final String getPin() {
			return this.pin;
		}
		
		public int hashCode() {
			return this.pin.hashCode();
		}
		
		public String toString() {
			return toString(this.pin);
		}
	}
}
