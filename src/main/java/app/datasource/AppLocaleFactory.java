/*
 * Dagger factory that builds an AppLocaleBundle from a FeedQuery provider and a ForgetCommand
 * provider. Each get call constructs a new bundle.
 */
package app.datasource;

import api.FeedQuery;
import api.ForgetCommand;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppLocaleFactory implements Factory<AppLocaleBundle> {

    private final Provider<FeedQuery> getAppLocaleProvider;
    private final Provider<ForgetCommand> setAppLocaleProvider;

    public AppLocaleFactory(Provider<FeedQuery> getAppLocaleProvider, Provider<ForgetCommand> setAppLocaleProvider) {
        this.getAppLocaleProvider = getAppLocaleProvider;
        this.setAppLocaleProvider = setAppLocaleProvider;
    }

    public static AppLocaleFactory create(Provider<FeedQuery> getAppLocaleProvider, Provider<ForgetCommand> setAppLocaleProvider) {
        return new AppLocaleFactory(getAppLocaleProvider, setAppLocaleProvider);
    }

    /**
     * Skips the providers and passes the arguments to the bundle constructor in the same order.
     */
    public static AppLocaleBundle newInstance(FeedQuery feedQuery, ForgetCommand forgetCommand) {
        return new AppLocaleBundle(feedQuery, forgetCommand);
    }

    /**
     * Java evaluates arguments left to right, so getAppLocaleProvider is read before
     * setAppLocaleProvider, and a throw from the first skips the second.
     */
    @Override
    public AppLocaleBundle get() {
        return newInstance(this.getAppLocaleProvider.get(), this.setAppLocaleProvider.get());
    }
}
