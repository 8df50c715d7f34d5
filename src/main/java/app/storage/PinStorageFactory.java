package app.storage;

import app.prefs.PreferencesProvider;

import kj0.d_2;

import pk0.a_2;

/**
 * Each get() creates a new PinStorage from whatever PreferencesProvider the provider returns;
 * PinStorage keeps no state besides that SharedPreferences reference.
 */
public final class PinStorageFactory implements d_2<PinStorage> {
   private final a_2<PreferencesProvider> preferencesProvider;

   public PinStorageFactory(a_2<PreferencesProvider> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static PinStorageFactory create(a_2<PreferencesProvider> preferencesProvider) {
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
