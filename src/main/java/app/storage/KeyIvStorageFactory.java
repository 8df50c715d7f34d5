/*
 * Dagger factory for KeyIvStorage. It holds a Provider of PreferencesProvider and resolves it on
 * each get, so every call builds a new KeyIvStorage that fetches its SharedPreferences once, in
 * its own constructor.
 */
package app.storage;

import app.prefs.PreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyIvStorageFactory implements Factory<KeyIvStorage> {
   private final Provider<PreferencesProvider> preferencesProvider;

   public KeyIvStorageFactory(Provider<PreferencesProvider> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static KeyIvStorageFactory create(Provider<PreferencesProvider> preferencesProvider) {
      return new KeyIvStorageFactory(preferencesProvider);
   }

   public static KeyIvStorage newInstance(PreferencesProvider preferencesProvider) {
      return new KeyIvStorage(preferencesProvider);
   }

   @Override
   public KeyIvStorage get() {
      return newInstance(this.preferencesProvider.get());
   }
}
