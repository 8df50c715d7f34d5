/*
 * Dagger factory for InternalIdStorage. It keeps a Provider of PreferencesProvider, resolves it on
 * each get and passes the result to newInstance, so every get builds a new InternalIdStorage;
 * create only wraps the constructor.
 */
package app.storage;

import app.prefs.PreferencesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalIdStorageFactory implements Factory<InternalIdStorage> {
   private final Provider<PreferencesProvider> preferencesProvider;

   public InternalIdStorageFactory(Provider<PreferencesProvider> preferencesProvider) {
      this.preferencesProvider = preferencesProvider;
   }

   public static InternalIdStorageFactory create(Provider<PreferencesProvider> preferencesProvider) {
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
