package app.storage;

import app.prefs.PreferencesProvider;

import kj0.d_2;

import pk0.a_2;

/**
 * Each get() builds a new InternalIdStorage from the current PreferencesProvider; the saved id
 * itself lives in preferences.
 */
public final class InternalIdStorageFactory implements d_2<InternalIdStorage> {
   private final a_2<PreferencesProvider> preferencesProvider;

   public InternalIdStorageFactory(a_2<PreferencesProvider> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static InternalIdStorageFactory create(a_2<PreferencesProvider> preferencesProvider) {
      return new InternalIdStorageFactory(preferencesProvider);
   }

   public static InternalIdStorage newInstance(PreferencesProvider preferencesProvider) {
      return new InternalIdStorage(preferencesProvider);
   }

   @Override
   public InternalIdStorage get() {
      return newInstance(this.preferencesProvider.get());
   }
}
