/*
 * Dagger factory for ClearSessionAction: get() reads a Context from the provider on every call and
 * builds a new action through provide(), so each injection gets its own instance.
 */
package app.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearSessionActionFactory implements Factory<ClearSessionAction> {
   private final Provider<Context> contextProvider;

   public ClearSessionActionFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ClearSessionActionFactory create(Provider<Context> contextProvider) {
      return new ClearSessionActionFactory(contextProvider);
   }

   public static ClearSessionAction provide(Context context) {
      return new ClearSessionAction(context);
   }

   @Override
   public ClearSessionAction get() {
      return provide(this.contextProvider.get());
   }
}
