/*
 * Dagger factory for PasswordStorage. create returns one shared factory from a nested holder class
 * that the JVM initializes on first use; get and newInstance build a new, empty PasswordStorage
 * with its own cipher on each call.
 */
package app.storage;

import dagger.internal.Factory;

public final class PasswordStorageFactory implements Factory<PasswordStorage> {
   public static PasswordStorageFactory create() {
      return PasswordStorageInstanceHolder.getINSTANCE();
   }

   public static PasswordStorage newInstance() {
      return new PasswordStorage();
   }

   @Override
   public PasswordStorage get() {
      return newInstance();
   }

   private static final class PasswordStorageInstanceHolder {
      private static final PasswordStorageFactory INSTANCE = new PasswordStorageFactory();

      static PasswordStorageFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
