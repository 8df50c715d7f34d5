/*
 * Dagger factory that builds an NdsViewModel from four injected providers. The constructor and
 * create() only store the providers. Each get() call pulls a value from every provider and passes
 * them to newInstance, so how long those inputs live is decided by the providers, not here.
 */
package app.payment;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.document.status.DocumentMode;
import app.resources.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<NdsViewModel> {

  private final Provider<DependencyProvider> dependencyProvider;
  private final Provider<SystemProperties> systemPropertiesProvider;
  private final Provider<DocumentMode> documentStatusProvider;
  private final Provider<ResourceManager> contextProvider;

  public PaymentPresenterFactory(Provider<DependencyProvider> dependencyProvider,
      Provider<SystemProperties> systemPropertiesProvider,
      Provider<DocumentMode> documentStatusProvider,
      Provider<ResourceManager> contextProvider) {
    this.dependencyProvider = dependencyProvider;
    this.systemPropertiesProvider = systemPropertiesProvider;
    this.documentStatusProvider = documentStatusProvider;
    this.contextProvider = contextProvider;
  }

  public static PaymentPresenterFactory create(Provider<DependencyProvider> dependencyProvider,
      Provider<SystemProperties> systemPropertiesProvider,
      Provider<DocumentMode> documentStatusProvider,
      Provider<ResourceManager> contextProvider) {
    return new PaymentPresenterFactory(dependencyProvider, systemPropertiesProvider, documentStatusProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without any providers. The
   * arguments must stay in the same order as the NdsViewModel constructor.
   */
  public static NdsViewModel newInstance(DependencyProvider dependencyProvider, SystemProperties systemProperties, DocumentMode documentStatusProvider, ResourceManager context) {
    return new NdsViewModel(dependencyProvider, systemProperties, documentStatusProvider, context);
  }

  @Override
  public NdsViewModel get() {
    // The providers are read in field order on every call, and a new NdsViewModel is returned each
    // time. Nothing is cached.
    return newInstance(dependencyProvider.get(), systemPropertiesProvider.get(), documentStatusProvider.get(), contextProvider.get());
  }
}
