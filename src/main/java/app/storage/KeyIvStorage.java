/*
 * Persists one initialization vector per key alias in SharedPreferences, stored as a Base64 string
 * under a fixed prefix joined to the alias with a backslash. The preferences are fetched once, in
 * the constructor. saveIv, getIv and removeIv all build the key the same way, and getIv throws
 * IllegalStateException for an alias that was never saved or has been removed, so a save must come
 * before any read.
 */
package app.storage;

import android.content.SharedPreferences;
import android.util.Base64;

import app.prefs.PreferencesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyIvStorage {
   public static final int BYTE_SIZE = 8;
   public static final KeyIvStorage.KeyIvStorageCompanion Companion = new KeyIvStorage.KeyIvStorageCompanion((DefaultConstructorMarker)null);
   private final SharedPreferences preferences;

   public KeyIvStorage(PreferencesProvider preferencesProvider) {
      Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
      this.preferences = preferencesProvider.getSharedPreferences();
   }

   public final byte[] getIv(String keyAlias) {
      Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
      // The alias must match the one given to saveIv exactly, because it becomes part of the key.
      String iv = this.preferences.getString("wwFk9lHuU\\" + keyAlias, (String)null);
      if (iv == null) {
         throw new IllegalStateException("Вектор инициализации для сканера отпечатков = null".toString());
      } else {
         // Flag 0 is Base64.DEFAULT, matching saveIv; a stored value that is not valid Base64
         // makes decode throw IllegalArgumentException.
         byte[] decoded = Base64.decode(iv, 0);
         Intrinsics.checkNotNullExpressionValue(decoded, "decode(...)");
         return decoded;
      }
   }

   public final void removeIv(String keyAlias) {
      Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
      this.preferences.edit().remove("wwFk9lHuU\\" + keyAlias).apply();
   }

   public final void saveIv(String keyAlias, byte[] iv) {
      Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
      Intrinsics.checkNotNullParameter(iv, "iv");
      // DEFAULT may insert line breaks in long output, and getIv's decode with the same flag
      // accepts them.
      String encoded = Base64.encodeToString(iv, 0);
      this.preferences.edit().putString("wwFk9lHuU\\" + keyAlias, encoded).apply();
   }

   public static final class KeyIvStorageCompanion {
      public KeyIvStorageCompanion(DefaultConstructorMarker marker) {
         this();
      }

      private KeyIvStorageCompanion() {
      }
   }
}
