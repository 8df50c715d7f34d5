/*
 * Dagger factory for PinStorage. It holds a Provider of PreferencesProvider and resolves it on
 * each get, so every call builds a new PinStorage that fetches its SharedPreferences once, in its
 * own constructor.
 */
package app.storage;

import app.prefs.PreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinStorageFactory implements Factory<PinStorage> {
   private final Provider<PreferencesProvider> preferencesProvider;

   public PinStorageFactory(Provider<PreferencesProvider> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static PinStorageFactory create(Provider<PreferencesProvider> preferencesProvider) {
      return new PinStorageFactory(preferencesProvider);
   }

   public static PinStorage newInstance(PreferencesProvider preferencesProvider) {
      return new PinStorage(preferencesProvider);
   }

   @Override
   public PinStorage get() {
      return newInstance(this.preferencesProvider.get());
   }
}
