/*
 * Copies credentials that an earlier install left in the "preferences" shared preferences file
 * into the app's current storages, in a single call to restore. When P1, P2 and P3 all hold text,
 * P1 is saved as the previous internal id and all three go into a MigratedDeviceCredentials
 * record. If P7 and P8 also hold text, they are decoded from Base64 and stored as PIN bytes and a
 * key IV, and the record is flagged to say so. Otherwise only P10, when present, is kept as the
 * previous internal id. The preferences are read but never changed.
 */
package app.credentials.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.account.MigratedDeviceCredentials;
import logging.AppLogger;
import app.secrets.PreviousInternalIdStorage;
import app.storage.KeyIvStorage;
import app.storage.PinStorage;
import app.storage.PreviousCredentialsStorage;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsRestorer {
	private final Context context;
	private final KeyIvStorage fingerprintIvStorage;
	private final PinStorage pinStorage;
	private final PreviousCredentialsStorage migratedPreviousDeviceCredentialsStorage;
	private final PreviousInternalIdStorage previousInternalIdStorage;
	
	public CredentialsRestorer(PreviousCredentialsStorage migratedPreviousDeviceCredentialsStorage, KeyIvStorage fingerprintIvStorage, PinStorage pinStorage, Context context, PreviousInternalIdStorage previousInternalIdStorage) {
		Intrinsics.checkNotNullParameter(migratedPreviousDeviceCredentialsStorage, "migratedPreviousDeviceCredentialsStorage");
		Intrinsics.checkNotNullParameter(fingerprintIvStorage, "fingerprintIvStorage");
		Intrinsics.checkNotNullParameter(pinStorage, "pinStorage");
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(previousInternalIdStorage, "previousInternalIdStorage");
		this.migratedPreviousDeviceCredentialsStorage = migratedPreviousDeviceCredentialsStorage;
		this.fingerprintIvStorage = fingerprintIvStorage;
		this.pinStorage = pinStorage;
		this.context = context;
		this.previousInternalIdStorage = previousInternalIdStorage;
	}
	
	// Moves the credentials kept in the old shared preferences into the current storages
	public final void restore() {
		SharedPreferences sharedPreferences = this.context.getSharedPreferences("preferences", 0);
		String string = sharedPreferences.getString("P1", null);
		String string2 = sharedPreferences.getString("P2", null);
		String string3 = sharedPreferences.getString("P3", null);
		if (string != null && string.length() != 0) {
			if (string2 != null && string2.length() != 0) {
				if (string3 != null && string3.length() != 0) {
					String string4 = sharedPreferences.getString("P7", null);
					String string5 = sharedPreferences.getString("P8", null);
					// True only when both P7 and P8 are non-empty; one without the other counts as
					// absent, and neither is then stored.
					boolean z = !(string4 == null || string4.length() == 0 || string5 == null || string5.length() == 0);
					this.previousInternalIdStorage.save(string);
					// Saved before the Base64 decoding below, so malformed P7 or P8 text throws
					// after the id and the record are already stored.
					this.migratedPreviousDeviceCredentialsStorage.saveCredentials(new MigratedDeviceCredentials(string, string2, string3, z));
					if (z) {
						PinStorage pinStorage = this.pinStorage;
						Intrinsics.checkNotNull(string4);
						byte[] bytes = Base64.decode(string4, 0);
						Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
						pinStorage.savePin(bytes);
						KeyIvStorage keyIvStorage = this.fingerprintIvStorage;
						Intrinsics.checkNotNull(string5);
						byte[] bytes2 = Base64.decode(string5, 0);
						Intrinsics.checkNotNullExpressionValue(bytes2, "decode(...)");
						keyIvStorage.saveIv("com.melrinia.mobile.key", bytes2);
					}
					return;
				}
			}
		}
		// Reached when any of P1, P2 or P3 is missing or empty, even if the others are set; the
		// log line runs whether or not P10 is found.
		String string6 = sharedPreferences.getString("P10", null);
		if (string6 != null && string6.length() != 0) {
			this.previousInternalIdStorage.save(string6);
		}
		AppLogger.log(this, "Данные для миграции сессии отсутствуют", null, 2, null);
	}
}
