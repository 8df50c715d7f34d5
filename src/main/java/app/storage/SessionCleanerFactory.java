package app.storage;

import app.credentials.store.CredentialStore;
import app.credentials.store.PinCredentialStore;
import app.documents.ClearSecureDataUseCase;
import app.secrets.PreviousInternalIdStorage;
import app.session.ClearSessionAction;
import app.session.WebimChatManager;
import app.player.MediaPlayerControl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SessionCleaner that holds one Provider per dependency and resolves them when
 * get is called. Eleven of the twelve Providers are resolved before construction, so each new
 * SessionCleaner captures whatever instances they return at that moment. The inactivity-timer
 * Provider alone is passed on unresolved, and SessionCleaner resolves it during each logout.
 * create matches the constructor, and newInstance builds a SessionCleaner from values that have
 * already been resolved.
 */
public final class SessionCleanerFactory implements Factory<SessionCleaner> {
   /**
    * Passed as-is into every SessionCleaner built by get, so all of them share this one Provider.
    */
   private final Provider<MediaPlayerControl> sessionInactivityTimerProvider;
   /**
    * Like each of the ten Providers after it, this one is resolved once per get call, never at
    * construction.
    */
   private final Provider<PinCredentialStore> deviceCredentialsStorageProvider;
   private final Provider<ClearSecureDataUseCase> disableFingerprintUseCaseProvider;
   private final Provider<ClearSessionAction> resetVskSessionUseCaseProvider;
   private final Provider<WebimChatManager> webImSessionManagerProvider;
   private final Provider<AccessTokenStorage> accessTokenStorageProvider;
   private final Provider<RefreshTokenStorage> refreshTokenStorageProvider;
   private final Provider<CredentialStore> deviceCredentialsMemoryStorageProvider;
   private final Provider<PasswordStorage> tokenBravizoPasswordStorageProvider;
   private final Provider<InternalIdStorage> internalIdStorageProvider;
   private final Provider<PreviousInternalIdStorage> previousInternalIdStorageProvider;
   private final Provider<ConfirmationSessionIdStorage> confirmationSessionIdStorageProvider;

   /**
    * Stores the Providers without calling them, so no dependency is created until get runs; the
    * parameter order is the same as in newInstance and the SessionCleaner constructor.
    */
   public SessionCleanerFactory(Provider<MediaPlayerControl> sessionInactivityTimerProvider, Provider<PinCredentialStore> deviceCredentialsStorageProvider, Provider<ClearSecureDataUseCase> disableFingerprintUseCaseProvider, Provider<ClearSessionAction> resetVskSessionUseCaseProvider, Provider<WebimChatManager> webImSessionManagerProvider, Provider<AccessTokenStorage> accessTokenStorageProvider, Provider<RefreshTokenStorage> refreshTokenStorageProvider, Provider<CredentialStore> deviceCredentialsMemoryStorageProvider, Provider<PasswordStorage> tokenBravizoPasswordStorageProvider, Provider<InternalIdStorage> internalIdStorageProvider, Provider<PreviousInternalIdStorage> previousInternalIdStorageProvider, Provider<ConfirmationSessionIdStorage> confirmationSessionIdStorageProvider) {
      this.sessionInactivityTimerProvider = sessionInactivityTimerProvider;
      this.deviceCredentialsStorageProvider = deviceCredentialsStorageProvider;
      this.disableFingerprintUseCaseProvider = disableFingerprintUseCaseProvider;
      this.resetVskSessionUseCaseProvider = resetVskSessionUseCaseProvider;
      this.webImSessionManagerProvider = webImSessionManagerProvider;
      this.accessTokenStorageProvider = accessTokenStorageProvider;
      this.refreshTokenStorageProvider = refreshTokenStorageProvider;
      this.deviceCredentialsMemoryStorageProvider = deviceCredentialsMemoryStorageProvider;
      this.tokenBravizoPasswordStorageProvider = tokenBravizoPasswordStorageProvider;
      this.internalIdStorageProvider = internalIdStorageProvider;
      this.previousInternalIdStorageProvider = previousInternalIdStorageProvider;
      this.confirmationSessionIdStorageProvider = confirmationSessionIdStorageProvider;
   }

   /**
    * Static entry point that behaves exactly like the constructor, taking the Providers in the
    * same order.
    */
   public static SessionCleanerFactory create(Provider<MediaPlayerControl> sessionInactivityTimerProvider, Provider<PinCredentialStore> deviceCredentialsStorageProvider, Provider<ClearSecureDataUseCase> disableFingerprintUseCaseProvider, Provider<ClearSessionAction> resetVskSessionUseCaseProvider, Provider<WebimChatManager> webImSessionManagerProvider, Provider<AccessTokenStorage> accessTokenStorageProvider, Provider<RefreshTokenStorage> refreshTokenStorageProvider, Provider<CredentialStore> deviceCredentialsMemoryStorageProvider, Provider<PasswordStorage> tokenBravizoPasswordStorageProvider, Provider<InternalIdStorage> internalIdStorageProvider, Provider<PreviousInternalIdStorage> previousInternalIdStorageProvider, Provider<ConfirmationSessionIdStorage> confirmationSessionIdStorageProvider) {
      return new SessionCleanerFactory(sessionInactivityTimerProvider, deviceCredentialsStorageProvider, disableFingerprintUseCaseProvider, resetVskSessionUseCaseProvider, webImSessionManagerProvider, accessTokenStorageProvider, refreshTokenStorageProvider, deviceCredentialsMemoryStorageProvider, tokenBravizoPasswordStorageProvider, internalIdStorageProvider, previousInternalIdStorageProvider, confirmationSessionIdStorageProvider);
   }

   /**
    * Takes the timer as a Provider but every other dependency as a resolved instance, mirroring
    * the SessionCleaner constructor; it runs no null checks of its own and leaves them to that
    * constructor.
    */
   public static SessionCleaner newInstance(Provider<MediaPlayerControl> sessionInactivityTimer, PinCredentialStore deviceCredentialsStorage, ClearSecureDataUseCase disableFingerprintUseCase, ClearSessionAction resetVskSessionUseCase, WebimChatManager webImSessionManager, AccessTokenStorage accessTokenStorage, RefreshTokenStorage refreshTokenStorage, CredentialStore deviceCredentialsMemoryStorage, PasswordStorage tokenBravizoPasswordStorage, InternalIdStorage internalIdStorage, PreviousInternalIdStorage previousInternalIdStorage, ConfirmationSessionIdStorage confirmationSessionIdStorage) {
      return new SessionCleaner(sessionInactivityTimer, deviceCredentialsStorage, disableFingerprintUseCase, resetVskSessionUseCase, webImSessionManager, accessTokenStorage, refreshTokenStorage, deviceCredentialsMemoryStorage, tokenBravizoPasswordStorage, internalIdStorage, previousInternalIdStorage, confirmationSessionIdStorage);
   }

   /**
    * Each call resolves the eleven Providers again and returns a new SessionCleaner, so two calls
    * yield separate cleaners that share a dependency only when its Provider returns the same
    * instance both times.
    */
   @Override
   public SessionCleaner get() {
      // The inactivity timer is handed over as a provider.
      return newInstance(this.sessionInactivityTimerProvider, this.deviceCredentialsStorageProvider.get(), this.disableFingerprintUseCaseProvider.get(), this.resetVskSessionUseCaseProvider.get(), this.webImSessionManagerProvider.get(), this.accessTokenStorageProvider.get(), this.refreshTokenStorageProvider.get(), this.deviceCredentialsMemoryStorageProvider.get(), this.tokenBravizoPasswordStorageProvider.get(), this.internalIdStorageProvider.get(), this.previousInternalIdStorageProvider.get(), this.confirmationSessionIdStorageProvider.get());
   }
}
