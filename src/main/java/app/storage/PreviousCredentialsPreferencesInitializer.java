package app.storage;

import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

import dl0.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the SharedPreferences for PreviousCredentialsStorage. b() calls getSharedPreferences on
 * every invocation and caches nothing itself.
 */
final class PreviousCredentialsPreferencesInitializer extends Lambda<SharedPreferences> implements a_2<SharedPreferences> {
   final PreferencesProvider preferencesProvider;

   PreviousCredentialsPreferencesInitializer(PreferencesProvider preferencesProvider) {
      super(0);
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public final SharedPreferences b() {
      return this.preferencesProvider.getSharedPreferences();
   }
}
