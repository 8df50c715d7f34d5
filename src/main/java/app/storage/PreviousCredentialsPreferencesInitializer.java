package app.storage;

import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the SharedPreferences for PreviousCredentialsStorage. invoke() calls getSharedPreferences on
 * every invocation and caches nothing itself.
 */
final class PreviousCredentialsPreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
   final PreferencesProvider preferencesProvider;

   PreviousCredentialsPreferencesInitializer(PreferencesProvider preferencesProvider) {
      super(0);
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final SharedPreferences invoke() {
      return this.preferencesProvider.getSharedPreferences();
   }
}
