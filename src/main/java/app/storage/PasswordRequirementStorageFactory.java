/*
 * Dagger factory for PasswordRequirementStorage. It holds Providers for PreferencesProvider and
 * SessionManager and resolves both on each get, so every get builds a new storage that reads its
 * preferences once, at construction. The SessionManager given to a storage is the one it asks for
 * the client id on every later read and write.
 */
package app.storage;

import app.prefs.PreferencesProvider;
import app.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRequirementStorageFactory implements Factory<PasswordRequirementStorage> {
   private final Provider<PreferencesProvider> preferencesProvider;
   private final Provider<SessionManager> sessionManager;

   public PasswordRequirementStorageFactory(Provider<PreferencesProvider> preferencesProvider, Provider<SessionManager> sessionManager) {
      this.preferencesProvider = preferencesProvider;
      this.sessionManager = sessionManager;
   }

   public static PasswordRequirementStorageFactory create(Provider<PreferencesProvider> preferencesProvider, Provider<SessionManager> sessionManager) {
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
