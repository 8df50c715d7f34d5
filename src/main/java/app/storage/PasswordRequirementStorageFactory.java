package app.storage;

import app.prefs.PreferencesProvider;
import app.session.SessionManager;

import kj0.d_2;

import pk0.a_2;

/**
 * Resolves both providers on every get(). Each storage keeps the SessionManager it got then and
 * asks it for the client on every call.
 */
public final class PasswordRequirementStorageFactory implements d_2<PasswordRequirementStorage> {
   private final a_2<PreferencesProvider> preferencesProvider;
   private final a_2<SessionManager> sessionManager;

   public PasswordRequirementStorageFactory(a_2<PreferencesProvider> preferencesProvider, a_2<SessionManager> sessionManager) {
      this.preferencesProvider = preferencesProvider;
      this.sessionManager = sessionManager;
   }

   public static PasswordRequirementStorageFactory create(a_2<PreferencesProvider> preferencesProvider, a_2<SessionManager> sessionManager) {
      return new PasswordRequirementStorageFactory(preferencesProvider, sessionManager);
   }

   public static PasswordRequirementStorage newInstance(PreferencesProvider preferencesProvider, SessionManager sessionManager) {
      return new PasswordRequirementStorage(preferencesProvider, sessionManager);
   }

   @Override
   public PasswordRequirementStorage get() {
      return newInstance(this.preferencesProvider.get(), this.sessionManager.get());
   }
}
