/*
 * Dagger factory for PaymentRecipientPresenter. Each get call pulls one value from each of the
 * three providers and builds a new presenter through newInstance, so this factory never hands out
 * a shared presenter. create wraps the three providers into a factory, and newInstance builds a
 * presenter directly from values that are already available.
 */
package app.payment;

import app.config.SystemProperties;

import dagger.internal.Factory;

import app.di.provider.DependencyProvider;

import javax.inject.Provider;

import app.model.NodeSource;

public final class PaymentRecipientPresenterFactory implements Factory<PaymentRecipientPresenter> {
  private final Provider<DependencyProvider> docHolderProvider;
  private final Provider<SystemProperties> systemPropertiesProvider;
  private final Provider<NodeSource> thesaurusRepoProvider;

  public PaymentRecipientPresenterFactory(
      Provider<DependencyProvider> docHolderProvider, Provider<SystemProperties> systemPropertiesProvider,
      Provider<NodeSource> thesaurusRepoProvider
  ) {
    this.docHolderProvider = docHolderProvider;
    this.systemPropertiesProvider = systemPropertiesProvider;
    this.thesaurusRepoProvider = thesaurusRepoProvider;
  }

  public static PaymentRecipientPresenterFactory create(
      Provider<DependencyProvider> docHolderProvider, Provider<SystemProperties> systemPropertiesProvider,
      Provider<NodeSource> thesaurusRepoProvider
  ) {
    return new PaymentRecipientPresenterFactory(docHolderProvider, systemPropertiesProvider, thesaurusRepoProvider);
  }

  public static PaymentRecipientPresenter newInstance(
      DependencyProvider docHolder, SystemProperties systemProperties,
      NodeSource thesaurusRepo
  ) {
    return new PaymentRecipientPresenter(docHolder, systemProperties, thesaurusRepo);
  }

  @Override
  public PaymentRecipientPresenter get() {
    // Providers are read in constructor argument order: document holder, system properties,
    // thesaurus source.
    return newInstance(this.docHolderProvider.get(), this.systemPropertiesProvider.get(), this.thesaurusRepoProvider.get());
  }
}
