/*
 * Dagger factory for ConfirmationSessionIdStorage. create hands out a single factory kept in a
 * nested holder class that the JVM initializes on first use; get and newInstance each build a new
 * storage, so every get starts with no id stored and getSessionId returning "".
 */
package app.storage;

import dagger.internal.Factory;

public final class ConfirmationSessionIdStorageFactory implements Factory<ConfirmationSessionIdStorage> {
   public static ConfirmationSessionIdStorageFactory create() {
      return ConfirmationSessionIdStorageInstanceHolder.getINSTANCE();
   }

   public static ConfirmationSessionIdStorage newInstance() {
      return new ConfirmationSessionIdStorage();
   }

   @Override
   public ConfirmationSessionIdStorage get() {
      return newInstance();
   }

   private static final class ConfirmationSessionIdStorageInstanceHolder {
      private static final ConfirmationSessionIdStorageFactory INSTANCE = new ConfirmationSessionIdStorageFactory();

      static ConfirmationSessionIdStorageFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
