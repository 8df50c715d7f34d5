/*
 * Dagger factory for SessionManager that resolves its four dependencies from providers and builds
 * an instance through the static provide(). Nothing is cached here, so each get() call asks every
 * provider again and creates a new SessionManager.
 */
package app.session;

import app.credentials.store.PinCredentialStore;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import app.storage.AccessTokenStorage;
import app.storage.RefreshTokenStorage;
import storage.SessionCleaner;

public final class SessionManagerFactory implements Factory<SessionManager> {
   private final Provider<Set<SessionCleaner>> sessionCleanersProvider;
   private final Provider<AccessTokenStorage> accessTokenStorageProvider;
   private final Provider<RefreshTokenStorage> refreshTokenStorageProvider;
   private final Provider<PinCredentialStore> deviceCredentialsStorageProvider;

   public SessionManagerFactory(Provider<Set<SessionCleaner>> sessionCleanersProvider, Provider<AccessTokenStorage> accessTokenStorageProvider, Provider<RefreshTokenStorage> refreshTokenStorageProvider, Provider<PinCredentialStore> deviceCredentialsStorageProvider) {
      this.sessionCleanersProvider = sessionCleanersProvider;
      this.accessTokenStorageProvider = accessTokenStorageProvider;
      this.refreshTokenStorageProvider = refreshTokenStorageProvider;
      this.deviceCredentialsStorageProvider = deviceCredentialsStorageProvider;
   }

   /**
    * Static entry point that only wraps the given providers; no provider is queried until get().
    */
   public static SessionManagerFactory create(Provider<Set<SessionCleaner>> sessionCleanersProvider, Provider<AccessTokenStorage> accessTokenStorageProvider, Provider<RefreshTokenStorage> refreshTokenStorageProvider, Provider<PinCredentialStore> deviceCredentialsStorageProvider) {
      return new SessionManagerFactory(sessionCleanersProvider, accessTokenStorageProvider, refreshTokenStorageProvider, deviceCredentialsStorageProvider);
   }

   /**
    * Builds the manager directly from already resolved dependencies, bypassing the providers.
    */
   public static SessionManager provide(Set<SessionCleaner> sessionCleaners, AccessTokenStorage accessTokenStorage, RefreshTokenStorage refreshTokenStorage, PinCredentialStore deviceCredentialsStorage) {
      return new SessionManager(sessionCleaners, accessTokenStorage, refreshTokenStorage, deviceCredentialsStorage);
   }

   @Override
   public SessionManager get() {
      // Providers are read in constructor-argument order: the cleaners set, access token storage,
      // refresh token storage, then the PIN credential store.
      return provide(this.sessionCleanersProvider.get(), this.accessTokenStorageProvider.get(), this.refreshTokenStorageProvider.get(), this.deviceCredentialsStorageProvider.get());
   }
}
