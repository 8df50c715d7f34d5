package app.documents3;

import kj0.d_2;
import pk0.a_2;
import app.model.RangeSource;
import app.session.SessionManager;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.documents.GetClientInfoUseCase;

/**
 * get() here builds SessionAuthenticator objects, not MainInteractor. The five held sources are
 * read only when get() runs.
 */
public final class MainInteractorFactory implements d_2<SessionAuthenticator> {
  private final a_2<GetClientInfoUseCase> clientInfoUseCaseProvider;

  private final a_2<RangeSource> rangeSourceProvider;

  private final a_2<SessionManager> sessionManagerProvider;

  private final a_2<SystemProperties> systemPropertiesProvider;

  private final a_2<DocumentFlags> documentFlagsProvider;

  public MainInteractorFactory(a_2<GetClientInfoUseCase> clientInfoUseCaseProvider,
      a_2<RangeSource> rangeSourceProvider,
      a_2<SessionManager> sessionManagerProvider,
      a_2<SystemProperties> systemPropertiesProvider,
      a_2<DocumentFlags> documentFlagsProvider) {
    this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
    this.rangeSourceProvider = rangeSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.systemPropertiesProvider = systemPropertiesProvider;
    this.documentFlagsProvider = documentFlagsProvider;
  }

  /**
   * Same as the constructor: it stores the five sources without reading them.
   */
  public static MainInteractorFactory create(
      a_2<GetClientInfoUseCase> clientInfoUseCaseProvider,
      a_2<RangeSource> rangeSourceProvider, a_2<SessionManager> sessionManagerProvider,
      a_2<SystemProperties> systemPropertiesProvider,
      a_2<DocumentFlags> documentFlagsProvider) {
    return new MainInteractorFactory(clientInfoUseCaseProvider, rangeSourceProvider, sessionManagerProvider, systemPropertiesProvider, documentFlagsProvider);
  }

  /**
   * Arguments pass straight through in SessionAuthenticator constructor order. If that constructor
   * changes, only this method and its call in get() need updating.
   */
  public static SessionAuthenticator createInstance(GetClientInfoUseCase clientInfoUseCase,
      RangeSource rangeSource, SessionManager sessionManager, SystemProperties systemProperties,
      DocumentFlags documentFlags) {
    return new SessionAuthenticator(clientInfoUseCase, rangeSource, sessionManager, systemProperties, documentFlags);
  }

  /**
   * Each call reads all five sources again and builds a new SessionAuthenticator. Nothing is
   * cached, so callers needing one shared instance must keep it themselves.
   */
  @Override
  public SessionAuthenticator get() {
    return createInstance(clientInfoUseCaseProvider.get(), rangeSourceProvider.get(), sessionManagerProvider.get(), systemPropertiesProvider.get(), documentFlagsProvider.get());
  }
}
