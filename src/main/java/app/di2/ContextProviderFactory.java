/*
 * Turns the injected Application into the Context binding by passing it to
 * SystemProvider.provideAppContext. Several other factories here take a Provider<Context>: those
 * for DownloadManager, FingerprintManagerCompat, PreferencesProvider and the cache directory path.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProviderFactory implements Factory<Context> {

    private final SystemProvider module;
    private final Provider<Application> application;

    public ContextProviderFactory(SystemProvider module, Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    public static Context provideContext(SystemProvider module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideAppContext(application));
    }

    public static ContextProviderFactory create(SystemProvider module, Provider<Application> application) {
        return new ContextProviderFactory(module, application);
    }

    @Override
    public Context get() {
        // The Application is fetched from its provider on each call and is not stored here.
        return provideContext(this.module, this.application.get());
    }
}
