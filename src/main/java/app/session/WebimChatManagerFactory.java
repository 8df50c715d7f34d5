/*
 * Dagger factory for WebimChatManager: get() reads system properties, document flags and a Context
 * from their providers and passes them through provide() to build a new manager on each call.
 */
package app.session;

import android.content.Context;

import app.config.DocumentFlags;
import app.config.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebimChatManagerFactory implements Factory<WebimChatManager> {
   private final Provider<SystemProperties> systemPropertiesProvider;
   private final Provider<DocumentFlags> permissionsProvider;
   private final Provider<Context> contextProvider;

   public WebimChatManagerFactory(Provider<SystemProperties> systemPropertiesProvider, Provider<DocumentFlags> permissionsProvider, Provider<Context> contextProvider) {
      this.systemPropertiesProvider = systemPropertiesProvider;
      this.permissionsProvider = permissionsProvider;
      this.contextProvider = contextProvider;
   }

   /**
    * Only stores the providers; nothing is resolved until get().
    */
   public static WebimChatManagerFactory create(Provider<SystemProperties> systemPropertiesProvider, Provider<DocumentFlags> permissionsProvider, Provider<Context> contextProvider) {
      return new WebimChatManagerFactory(systemPropertiesProvider, permissionsProvider, contextProvider);
   }

   /**
    * Direct construction from already resolved values, usable without the providers.
    */
   public static WebimChatManager provide(SystemProperties systemProperties, DocumentFlags permissions, Context context) {
      return new WebimChatManager(systemProperties, permissions, context);
   }

   @Override
   public WebimChatManager get() {
      return provide(this.systemPropertiesProvider.get(), this.permissionsProvider.get(), this.contextProvider.get());
   }
}
