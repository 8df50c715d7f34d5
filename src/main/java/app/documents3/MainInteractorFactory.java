/*
 * Supplies SessionAuthenticator instances for Dagger from five providers. get resolves every
 * provider on each call and passes the results to createInstance, which calls the
 * SessionAuthenticator constructor in the same argument order. create builds the factory itself.
 * Nothing is cached here, so each get call yields a new SessionAuthenticator.
 */
package app.documents3;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.model.RangeSource;
import app.session.SessionManager;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.documents.GetClientInfoUseCase;

public final class MainInteractorFactory implements Factory<SessionAuthenticator> {
  /**
   * The providers are read only inside get, never in the constructor, so the dependencies are
   * resolved on each request.
   */
  private final Provider<GetClientInfoUseCase> clientInfoUseCaseProvider;

  private final Provider<RangeSource> rangeSourceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SystemProperties> systemPropertiesProvider;

  private final Provider<DocumentFlags> documentFlagsProvider;

  public MainInteractorFactory(Provider<GetClientInfoUseCase> clientInfoUseCaseProvider,
      Provider<RangeSource> rangeSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SystemProperties> systemPropertiesProvider,
      Provider<DocumentFlags> documentFlagsProvider) {
    this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
    this.rangeSourceProvider = rangeSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.systemPropertiesProvider = systemPropertiesProvider;
    this.documentFlagsProvider = documentFlagsProvider;
  }

  public static MainInteractorFactory create(
      Provider<GetClientInfoUseCase> clientInfoUseCaseProvider,
      Provider<RangeSource> rangeSourceProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SystemProperties> systemPropertiesProvider,
      Provider<DocumentFlags> documentFlagsProvider) {
    return new MainInteractorFactory(clientInfoUseCaseProvider, rangeSourceProvider, sessionManagerProvider, systemPropertiesProvider, documentFlagsProvider);
  }

  public static SessionAuthenticator createInstance(GetClientInfoUseCase clientInfoUseCase,
      RangeSource rangeSource, SessionManager sessionManager, SystemProperties systemProperties,
      DocumentFlags documentFlags) {
    // The argument order must match the SessionAuthenticator constructor; get passes the provider
    // values in this same order.
    return new SessionAuthenticator(clientInfoUseCase, rangeSource, sessionManager, systemProperties, documentFlags);
  }

  @Override
  public SessionAuthenticator get() {
    return createInstance(clientInfoUseCaseProvider.get(), rangeSourceProvider.get(), sessionManagerProvider.get(), systemPropertiesProvider.get(), documentFlagsProvider.get());
  }
}
