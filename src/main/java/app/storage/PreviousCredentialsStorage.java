/*
 * Persists one set of MigratedDeviceCredentials as four SharedPreferences entries: the device id,
 * device password and salt as strings, plus a fingerprint flag. The preferences are obtained
 * lazily on first use through PreviousCredentialsPreferencesInitializer. saveCredentials writes
 * all four in a single editor, getCredentials rebuilds the object from them, hasCredentials tests
 * that result, and clear removes all four keys in one apply.
 */
package app.storage;

import kotlin.LazyKt;

import android.content.SharedPreferences;

import app.account.MigratedDeviceCredentials;
import app.prefs.PreferencesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreviousCredentialsStorage {
   public static final int BYTE_SIZE = 8;
   private final kotlin.Lazy preferencesLazy;
   public static final PreviousCredentialsStorage.PreviousCredentialsStorageCompanion Companion = new PreviousCredentialsStorage.PreviousCredentialsStorageCompanion((DefaultConstructorMarker)null);

   public PreviousCredentialsStorage(PreferencesProvider preferencesProvider) {
      Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
      // Kotlin's default lazy is synchronized, so the PreferencesProvider is asked only once, even
      // under concurrent first use.
      this.preferencesLazy = LazyKt.lazy(new PreviousCredentialsPreferencesInitializer(preferencesProvider));
   }

   private final SharedPreferences getPreferences() {
      return (SharedPreferences)this.preferencesLazy.getValue();
   }

   public final void clear() {
      // The fingerprint flag is removed too, although getCredentials already returns null once the
      // three strings are gone.
      this.getPreferences().edit().remove("PREVIOUS_INTERNAL_ID_KEY").remove("PREVIOUS_DEVICE_PASSWORD_KEY").remove("PREVIOUS_CIPHER_SALT_KEY").remove("PREVIOUS_USE_FINGERPRINT_KEY").apply();
   }

   // Returns null unless the id, password and salt are all present.
   public final MigratedDeviceCredentials getCredentials() {
      String deviceId = this.getPreferences().getString("PREVIOUS_INTERNAL_ID_KEY", (String)null);
      String devicePassword = this.getPreferences().getString("PREVIOUS_DEVICE_PASSWORD_KEY", (String)null);
      String passwordSalt = this.getPreferences().getString("PREVIOUS_CIPHER_SALT_KEY", (String)null);
      MigratedDeviceCredentials credentials;
      // Example: id "a", password "b" and salt "" give null, because an empty string counts the
      // same as a missing one; the fingerprint flag never affects this check.
      if ((deviceId == null || deviceId.length() == 0) || (devicePassword == null || devicePassword.length() == 0)
         || (passwordSalt == null || passwordSalt.length() == 0)) {
         credentials = null;
      } else {
         // The flag is read only after all three strings pass the check, and it defaults to false
         // if its key is absent.
         credentials = new MigratedDeviceCredentials(deviceId, devicePassword, passwordSalt, this.getPreferences().getBoolean("PREVIOUS_USE_FINGERPRINT_KEY", false));
      }

      return credentials;
   }

   public final boolean hasCredentials() {
      boolean hasCredentials;
      // Builds a full MigratedDeviceCredentials just to test it, so its rules match getCredentials
      // exactly.
      if (this.getCredentials() != null) {
         hasCredentials = true;
      } else {
         hasCredentials = false;
      }

      return hasCredentials;
   }

   public final void saveCredentials(MigratedDeviceCredentials credentials) {
      Intrinsics.checkNotNullParameter(credentials, "credentials");
      // All four keys go through one editor and one apply, so they change together; empty strings
      // are stored as given, after which getCredentials returns null.
      this.getPreferences().edit().putString("PREVIOUS_INTERNAL_ID_KEY", credentials.getDeviceId()).putString("PREVIOUS_DEVICE_PASSWORD_KEY", credentials.getDevicePassword()).putString("PREVIOUS_CIPHER_SALT_KEY", credentials.getPasswordSalt()).putBoolean("PREVIOUS_USE_FINGERPRINT_KEY", credentials.getUseFingerprint()).apply();
   }

   public static final class PreviousCredentialsStorageCompanion {
      public PreviousCredentialsStorageCompanion(DefaultConstructorMarker marker) {
         this();
      }

      private PreviousCredentialsStorageCompanion() {
      }
   }
}
