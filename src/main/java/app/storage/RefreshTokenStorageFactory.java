/*
 * Dagger factory for RefreshTokenStorage. create returns one shared factory held in a nested
 * holder class that the JVM initializes on first use, while get and newInstance build a fresh,
 * empty RefreshTokenStorage on every call.
 */
package app.storage;

import dagger.internal.Factory;

public final class RefreshTokenStorageFactory implements Factory<RefreshTokenStorage> {
   public static RefreshTokenStorageFactory create() {
      return RefreshTokenStorageInstanceHolder.getINSTANCE();
   }

   public static RefreshTokenStorage newInstance() {
      return new RefreshTokenStorage();
   }

   @Override
   public RefreshTokenStorage get() {
      return newInstance();
   }

   private static final class RefreshTokenStorageInstanceHolder {
      private static final RefreshTokenStorageFactory INSTANCE = new RefreshTokenStorageFactory();

      static RefreshTokenStorageFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
