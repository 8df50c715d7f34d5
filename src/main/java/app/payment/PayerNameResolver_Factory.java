/*
 * Dagger factory for PayerNameResolver that holds one provider per constructor argument and builds
 * a resolver from their current values. get asks each provider anew on every call and so returns a
 * new resolver each time. create wraps the three providers, and newInstance calls the constructor
 * directly with ready values.
 */
package app.payment;

import app.documents.GetClientInfoUseCase;
import dagger.internal.Factory;
import app.config.SystemProperties;
import javax.inject.Provider;
import app.di.provider.DependencyProvider;

public final class PayerNameResolver_Factory implements Factory<PayerNameResolver> {
   private final Provider<DependencyProvider> modelHolderProvider;
   private final Provider<GetClientInfoUseCase> useCaseProvider;
   private final Provider<SystemProperties> clientPropertiesProvider;

   public PayerNameResolver_Factory(Provider<DependencyProvider> modelHolderProvider, Provider<GetClientInfoUseCase> useCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
      this.modelHolderProvider = modelHolderProvider;
      this.useCaseProvider = useCaseProvider;
      this.clientPropertiesProvider = clientPropertiesProvider;
   }

   @Override
   public PayerNameResolver get() {
      // The casts match each provider's declared type. The argument order must follow the
      // constructor: model holder, client info use case, then system properties.
      return newInstance((DependencyProvider)this.modelHolderProvider.get(), (GetClientInfoUseCase)this.useCaseProvider.get(), (SystemProperties)this.clientPropertiesProvider.get());
   }

   public static PayerNameResolver_Factory create(Provider<DependencyProvider> modelHolderProvider, Provider<GetClientInfoUseCase> useCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
      return new PayerNameResolver_Factory(modelHolderProvider, useCaseProvider, clientPropertiesProvider);
   }

   public static PayerNameResolver newInstance(DependencyProvider modelHolder, GetClientInfoUseCase getClientInfoUseCase, SystemProperties clientProperties) {
      return new PayerNameResolver(modelHolder, getClientInfoUseCase, clientProperties);
   }
}
