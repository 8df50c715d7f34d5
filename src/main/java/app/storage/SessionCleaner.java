/*
 * Groups the steps run when a user session ends, behind the storage.SessionCleaner interface,
 * using twelve injected dependencies. The inactivity timer comes as a Provider and is resolved on
 * each cleanup, so the instance cancelled is whatever the Provider yields at that moment; all
 * other dependencies are fixed at construction. onReset reuses onLogout instead of repeating its
 * steps, so any change to onLogout also changes onReset. The internal id itself is never removed
 * here; onReset only copies it into PreviousInternalIdStorage.
 */
package app.storage;

import app.util.ActivityResultHelper;
import app.credentials.store.CredentialStore;
import app.credentials.store.PinCredentialStore;
import app.documents.ClearSecureDataUseCase;
import app.scenario.usecase.CompletableUseCase;
import app.secrets.PreviousInternalIdStorage;
import app.session.ClearSessionAction;
import app.session.WebimChatManager;
import app.player.MediaPlayerControl;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

/**
 * onLogout empties the token, password and session-id holders and the CredentialStore, and
 * cancels the timer. onReset does all of that and then also clears the PinCredentialStore and
 * runs the further steps.
 */
public final class SessionCleaner implements storage.SessionCleaner {
   private final Provider<MediaPlayerControl> sessionInactivityTimer;
   private final PinCredentialStore deviceCredentialsStorage;
   private final ClearSecureDataUseCase disableFingerprintUseCase;
   private final ClearSessionAction resetVskSessionUseCase;
   private final WebimChatManager webImSessionManager;
   private final AccessTokenStorage accessTokenStorage;
   private final RefreshTokenStorage refreshTokenStorage;
   private final CredentialStore deviceCredentialsMemoryStorage;
   private final PasswordStorage tokenBravizoPasswordStorage;
   private final InternalIdStorage internalIdStorage;
   private final PreviousInternalIdStorage previousInternalIdStorage;
   private final ConfirmationSessionIdStorage confirmationSessionIdStorage;

   /**
    * Every argument is null-checked, so a missing dependency fails at construction rather than
    * during a later cleanup; none of them is called here.
    */
   public SessionCleaner(Provider<MediaPlayerControl> sessionInactivityTimer, PinCredentialStore deviceCredentialsStorage, ClearSecureDataUseCase disableFingerprintUseCase, ClearSessionAction resetVskSessionUseCase, WebimChatManager webImSessionManager, AccessTokenStorage accessTokenStorage, RefreshTokenStorage refreshTokenStorage, CredentialStore deviceCredentialsMemoryStorage, PasswordStorage tokenBravizoPasswordStorage, InternalIdStorage internalIdStorage, PreviousInternalIdStorage previousInternalIdStorage, ConfirmationSessionIdStorage confirmationSessionIdStorage) {
      Intrinsics.checkNotNullParameter(sessionInactivityTimer, "sessionInactivityTimer");
      Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
      Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
      Intrinsics.checkNotNullParameter(resetVskSessionUseCase, "resetVskSessionUseCase");
      Intrinsics.checkNotNullParameter(webImSessionManager, "webImSessionManager");
      Intrinsics.checkNotNullParameter(accessTokenStorage, "accessTokenStorage");
      Intrinsics.checkNotNullParameter(refreshTokenStorage, "refreshTokenStorage");
      Intrinsics.checkNotNullParameter(deviceCredentialsMemoryStorage, "deviceCredentialsMemoryStorage");
      Intrinsics.checkNotNullParameter(tokenBravizoPasswordStorage, "tokenBravizoPasswordStorage");
      Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
      Intrinsics.checkNotNullParameter(previousInternalIdStorage, "previousInternalIdStorage");
      Intrinsics.checkNotNullParameter(confirmationSessionIdStorage, "confirmationSessionIdStorage");
      this.sessionInactivityTimer = sessionInactivityTimer;
      this.deviceCredentialsStorage = deviceCredentialsStorage;
      this.disableFingerprintUseCase = disableFingerprintUseCase;
      this.resetVskSessionUseCase = resetVskSessionUseCase;
      this.webImSessionManager = webImSessionManager;
      this.accessTokenStorage = accessTokenStorage;
      this.refreshTokenStorage = refreshTokenStorage;
      this.deviceCredentialsMemoryStorage = deviceCredentialsMemoryStorage;
      this.tokenBravizoPasswordStorage = tokenBravizoPasswordStorage;
      this.internalIdStorage = internalIdStorage;
      this.previousInternalIdStorage = previousInternalIdStorage;
      this.confirmationSessionIdStorage = confirmationSessionIdStorage;
   }

   // Remembers the current internal id as the previous one.
   private final void clearPreviousInternalId() {
      // A null id, such as before any saveInternalId, means PreviousInternalIdStorage is not
      // called at all.
      String internalId = this.internalIdStorage.getInternalId();
      if (internalId != null) {
         this.previousInternalIdStorage.save(internalId);
      }

   }

   @Override
   public void onLogout() {
      // Runs before any clearing step, so it is reached even if a later step throws.
      ActivityResultHelper.log(this);
      // Runs on every clear, including the one made inside onReset.
      this.sessionInactivityTimer.get().cancel();
      // Both token holders drop their encoded bytes, after which their getters return null.
      this.accessTokenStorage.clear();
      this.refreshTokenStorage.clear();
      this.deviceCredentialsMemoryStorage.clear();
      // After this, getPassword on the same PasswordStorage returns null.
      this.tokenBravizoPasswordStorage.clear();
      // After this, getSessionId returns "" rather than null.
      this.confirmationSessionIdStorage.clear();
   }

   @Override
   public void onReset() {
      ActivityResultHelper.log(this);
      // onLogout never touches InternalIdStorage, so the internal id is still present when
      // clearPreviousInternalId copies it next.
      this.onLogout();
      this.clearPreviousInternalId();
      // This store is cleared only on reset; a logout alone leaves it as it was.
      this.deviceCredentialsStorage.clear();
      // Both use cases are started the same way, with only the use case itself supplied and every
      // other argument left at its default.
      CompletableUseCase.execute(this.disableFingerprintUseCase, null, null, null, 7, null);
      this.webImSessionManager.resumeSession();
      CompletableUseCase.execute(this.resetVskSessionUseCase, null, null, null, 7, null);
   }
}
