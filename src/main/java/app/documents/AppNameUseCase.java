/*
 * Produces the application's display name for the current locale as a Single. The value emitted by
 * the repository's getToken Single is handed to a local mapper as an AppLocale, and the mapper
 * reads one of two configuration properties, one for RU and one for EN.
 */
package app.documents;

import app.config.SystemProperties;
import app.data.api.TokenRepository;
import app.locale.AppLocale;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AppNameUseCase extends ObservableUseCase<String, Unit> {
    private final SystemProperties clientProperties;
    private final TokenRepository appLocaleInteractor;

    public AppNameUseCase(SystemProperties systemProperties, TokenRepository tokenRepository) {
        this.clientProperties = systemProperties;
        this.appLocaleInteractor = tokenRepository;
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<String> createObservable(Unit unit) {
        Single token = this.appLocaleInteractor.getToken();

        // Reads clientProperties from the enclosing use case; arity 1 matches its single AppLocale
        // argument.
        final class LocaleNameMapper extends Lambda<String> implements Function1<AppLocale, String> {
            LocaleNameMapper() {
                super(1);
            }

            @Override
            public final String invoke(AppLocale appLocale) {
                String str;
                switch (appLocale) {
                    case RU:
                        str = clientProperties.getProperty("ONLINE.LANLETIA.UI_NAME.RU");
                        break;
                    case EN:
                        str = clientProperties.getProperty("ONLINE.LANLETIA.UI_NAME.EN");
                        break;
                    default:
                        // Any other locale fails the Single with NoWhenBranchMatchedException
                        // instead of yielding a name.
                        throw new NoWhenBranchMatchedException();
                }
                return str;
            }
        }

        Function1 mapper = new LocaleNameMapper();
        // The property lookup runs only when the token Single emits, once for each subscriber.
        Single appName = token.map(o -> applyMapper(mapper, o));
        return appName;
    }

    /**
     * Adapts the untyped Function1 to RxJava's map; the mapper's result is cast to String.
     */
    private static String applyMapper(Function1 function1, Object obj) {
        return (String) function1.invoke(obj);
    }
}
