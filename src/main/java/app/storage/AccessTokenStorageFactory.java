/*
 * Dagger factory for AccessTokenStorage. create returns one shared factory held in a nested holder
 * class that the JVM initializes on first use, while get and newInstance build a fresh, empty
 * AccessTokenStorage on every call.
 */
package app.storage;

import dagger.internal.Factory;

public final class AccessTokenStorageFactory implements Factory<AccessTokenStorage> {
   public static AccessTokenStorageFactory create() {
      return AccessTokenStorageInstanceHolder.getINSTANCE();
   }

   public static AccessTokenStorage newInstance() {
      return new AccessTokenStorage();
   }

   @Override
   public AccessTokenStorage get() {
      return newInstance();
   }

   private static final class AccessTokenStorageInstanceHolder {
      private static final AccessTokenStorageFactory INSTANCE = new AccessTokenStorageFactory();

      static AccessTokenStorageFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
