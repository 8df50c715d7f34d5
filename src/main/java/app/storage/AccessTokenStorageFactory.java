package app.storage;

import kj0.d_2;

/**
 * get() returns a fresh, empty AccessTokenStorage on every call, so callers that need one shared
 * token must keep one instance.
 */
public final class AccessTokenStorageFactory implements d_2<AccessTokenStorage> {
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
