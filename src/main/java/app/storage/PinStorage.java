/*
 * Persists one PIN as a Base64 string under a single fixed SharedPreferences key, with the
 * preferences fetched once in the constructor. savePin does no encryption of its own; it
 * Base64-encodes the bytes it is given, and getPin decodes them back. getPin throws
 * IllegalStateException when the key is absent, so hasPin should be checked first, and clearPin
 * removes the key so both report that no PIN is stored.
 */
package app.storage;

import android.content.SharedPreferences;
import android.util.Base64;

import app.prefs.PreferencesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PinStorage {
   public static final int BYTE_SIZE = 8;
   private final SharedPreferences preferences;
   public static final PinStorage.PinStorageCompanion Companion = new PinStorage.PinStorageCompanion((DefaultConstructorMarker)null);

   public PinStorage(PreferencesProvider preferencesProvider) {
      Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
      this.preferences = preferencesProvider.getSharedPreferences();
   }

   public final void clearPin() {
      this.preferences.edit().remove("X032M2x9y9QotHyAatXtg8wv").apply();
   }

   public final byte[] getPin() {
      String pin = this.preferences.getString("X032M2x9y9QotHyAatXtg8wv", (String)null);
      if (pin == null) {
         throw new IllegalStateException("ПИН-код = null".toString());
      } else {
         byte[] decoded = Base64.decode(pin, 0);
         Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
         return decoded;
      }
   }

   /**
    * Example: a stored empty string gives false here, yet getPin would decode it to an empty
    * array; only a missing key makes getPin throw.
    */
   public final boolean hasPin() {
      String pin = this.preferences.getString("X032M2x9y9QotHyAatXtg8wv", (String)null);
      boolean hasPin = false;
      if (pin != null) {
         CharSequence pinText = pin;
         if (pinText.length() != 0) {
            hasPin = true;
         }
      }

      return hasPin;
   }

   public final void savePin(byte[] encryptedPin) {
      Intrinsics.checkNotNullParameter(encryptedPin, "encryptedPin");
      String encoded = Base64.encodeToString(encryptedPin, 0);
      // apply updates the in-memory values before writing to disk, so a getPin right after this
      // sees the new PIN.
      this.preferences.edit().putString("X032M2x9y9QotHyAatXtg8wv", encoded).apply();
   }

   public static final class PinStorageCompanion {
      public PinStorageCompanion(DefaultConstructorMarker marker) {
         this();
      }

      private PinStorageCompanion() {
      }
   }
}
