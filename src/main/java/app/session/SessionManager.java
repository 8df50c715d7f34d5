/*
 * Holds the in-memory state of the signed-in session (client, pending-logout flag, demo mode) and
 * drives logout and reset. Both paths notify every injected SessionCleaner and then clear that
 * state. Logout also sends an active app to login, or to registration when the device has no
 * stored PIN credentials, while reset always opens registration. saveToken writes tokens, and the
 * presence of an access token gates logoutIfAuthorized.
 */
package app.session;

import app.account.ClientInfo;
import app.account.TokenResponse;

import app.util.ActivityResultHelper;

import auth.TokenExpiry;

import com.melrinia.mobile.App;

import app.credentials.store.PinCredentialStore;

import java.util.Iterator;
import java.util.Set;

import lifecycle.AppState;

import app.storage.AccessTokenStorage;
import app.storage.RefreshTokenStorage;
import storage.SessionCleaner;

public final class SessionManager {
   private final Set<SessionCleaner> sessionCleaners;
   private final AccessTokenStorage accessTokenStorage;
   private final RefreshTokenStorage refreshTokenStorage;
   private final PinCredentialStore deviceCredentialsStorage;
   private ClientInfo client;
   private Boolean pendingLogout;
   private boolean demoMode;

   public SessionManager(Set<SessionCleaner> sessionCleaners, AccessTokenStorage accessTokenStorage, RefreshTokenStorage refreshTokenStorage, PinCredentialStore deviceCredentialsStorage) {
      super();
      this.sessionCleaners = sessionCleaners;
      this.accessTokenStorage = accessTokenStorage;
      this.refreshTokenStorage = refreshTokenStorage;
      this.deviceCredentialsStorage = deviceCredentialsStorage;
   }

   /**
    * Default-argument bridge: bit 0 of the mask drops the code to null, and the marker is ignored.
    */
   public static void logout$default(SessionManager manager, Integer code, int mask, Object marker) {
      if ((mask & 1) != 0) {
         code = null;
      }

      manager.logout(code);
   }

   private final void performLogout(Integer code) {
      // Screens are opened only while the app is active, but the cleaners and the state reset
      // below run either way.
      if (AppState.INSTANCE.isActive()) {
         if (this.isDeviceRegistrationNeeded()) {
            App.Companion.getInstance().openRegistration();
         } else {
            App.Companion.getInstance().openLogin(code);
         }
      }

      Iterator<SessionCleaner> iterator = this.sessionCleaners.iterator();

      while(iterator.hasNext()) {
         iterator.next().onLogout();
      }

      // Cleared after the cleaners run, so getClient() throws and getPendingLogout() returns false
      // until a new session sets them again.
      this.pendingLogout = null;
      this.client = null;
      this.demoMode = false;
   }

   static void performLogout$default(SessionManager manager, Integer code, int mask, Object marker) {
      manager.performLogout((mask & 1) != 0 ? null : code);
   }

   public final void logout(Integer code) {
      this.performLogout(code);
   }

   public final void resetSession() {
      Iterator<SessionCleaner> iterator = this.sessionCleaners.iterator();

      while(iterator.hasNext()) {
         iterator.next().onReset();
      }

      this.pendingLogout = null;
      this.client = null;
      this.demoMode = false;
      // Unlike logout, this opens registration without checking whether the app is active or
      // whether device credentials exist.
      App.Companion.getInstance().openRegistration();
   }

   public final ClientInfo getClient() {
      // Throws rather than returning null when no client was set, or after logout or reset cleared
      // it.
      if (this.client == null) {
         throw new IllegalArgumentException("Client is not init");
      } else {
         return this.client;
      }
   }

   public final boolean hasAccessToken() {
      return this.accessTokenStorage.getAccessToken() != null;
   }

   public final boolean isDeviceRegistrationNeeded() {
      return !this.deviceCredentialsStorage.hasCredentials();
   }

   public final Boolean getPendingLogout() {
      Boolean pending = this.pendingLogout;
      // A null flag, its state after construction, logout or reset, reads as false.
      return pending == null ? false : pending;
   }

   public final boolean isDeviceRegistered() {
      return this.deviceCredentialsStorage.hasCredentials();
   }

   public final void logoutIfAuthorized() {
      if (this.hasAccessToken()) {
         // Mask 1 makes the code null, so this logout passes no code to the login screen.
         performLogout$default(this, null, 1, null);
      }

   }

   public final void saveToken(TokenResponse token) {
      // The helper is told about the save before the new tokens and expiry are stored.
      ActivityResultHelper.onTokenSaved(this);
      this.accessTokenStorage.setAccessToken(token.getAccessToken());
      this.refreshTokenStorage.setRefreshToken(token.getRefreshToken());
      TokenExpiry.INSTANCE.update(token.getExpiresIn());
   }

   public final void setClient(ClientInfo value) {
      this.client = value;
   }

   /** Whether this session was opened with the demo account (set by the demo log-in, cleared by logout and reset). */
   public final boolean isDemoMode() {
      return this.demoMode;
   }

   public final void setDemoMode(boolean demoMode) {
      this.demoMode = demoMode;
   }

   public final void markPendingLogout() {
      this.pendingLogout = true;
   }
}
