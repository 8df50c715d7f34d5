/*
 * Stores a ConfirmationPolicy per client in SharedPreferences fetched once in the constructor,
 * keyed by a fixed prefix plus the current client id from SessionManager. saveRequestPassword
 * writes only the per-client key, as the enum name. getRequestPassword reads the per-client key,
 * then the shared key without a suffix, and returns ALWAYS when neither is set. Both methods read
 * the client id at call time, so they follow whichever client is current.
 */
package app.storage;

import android.content.SharedPreferences;

import app.account.types.ConfirmationPolicy;
import app.prefs.PreferencesProvider;
import app.session.SessionManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordRequirementStorage {
   public static final int BYTE_SIZE = 8;
   private final PreferencesProvider preferencesProvider;
   private final SharedPreferences preferences;
   private final SessionManager sessionManager;
   public static final PasswordRequirementStorage.PasswordRequirementStorageCompanion Companion = new PasswordRequirementStorage.PasswordRequirementStorageCompanion((DefaultConstructorMarker)null);

   public PasswordRequirementStorage(PreferencesProvider preferencesProvider, SessionManager sessionManager) {
      Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
      Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
      this.preferencesProvider = preferencesProvider;
      this.sessionManager = sessionManager;
      this.preferences = preferencesProvider.getSharedPreferences();
   }

   // Falls back to the key without the client suffix.
   public final ConfirmationPolicy getRequestPassword() {
      // Example: for client id 42 the key is the prefix, a backslash and 42.
      String requestPassword = this.preferences.getString("G074J5q9n3QykRtVcpRjg0vv\\" + this.sessionManager.getClient().getId(), (String)null);
      if (requestPassword == null) {
         // Because the default is non-null, this returns "ALWAYS" when the shared key is absent as
         // well.
         requestPassword = this.preferences.getString("G074J5q9n3QykRtVcpRjg0vv", "ALWAYS");
         if (requestPassword == null) {
            throw new IllegalStateException("Ошибка определения запроса пароля от ЭП".toString());
         }
      }

      // When fromName yields null for the stored name, ALWAYS is used instead of failing.
      ConfirmationPolicy policy = ConfirmationPolicy.Companion.fromName(requestPassword);
      if (policy == null) {
         policy = ConfirmationPolicy.ALWAYS;
      }

      return policy;
   }

   public final void saveRequestPassword(ConfirmationPolicy requestPassword) {
      Intrinsics.checkNotNullParameter(requestPassword, "requestPassword");
      // Only the per-client key is written, so the shared fallback key is left unchanged; name()
      // is stored so that getRequestPassword can map it back through fromName.
      this.preferences.edit().putString("G074J5q9n3QykRtVcpRjg0vv\\" + this.sessionManager.getClient().getId(), requestPassword.name()).apply();
   }

   public static final class PasswordRequirementStorageCompanion {
      public PasswordRequirementStorageCompanion(DefaultConstructorMarker marker) {
         this();
      }

      private PasswordRequirementStorageCompanion() {
      }
   }
}
