/*
 * Provides the platform DownloadManager by passing a Context, fetched from the injected provider,
 * to SystemProvider.provideDownloadManager. The module's result is then null-checked. A null
 * result therefore fails with NullPointerException at injection time rather than later, at first
 * use.
 */
package app.di2;

import android.app.DownloadManager;
import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadManagerProviderFactory implements Factory<DownloadManager> {

    private final SystemProvider module;
    private final Provider<Context> context;

    public DownloadManagerProviderFactory(SystemProvider module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static DownloadManagerProviderFactory create(SystemProvider module, Provider<Context> context) {
        return new DownloadManagerProviderFactory(module, context);
    }

    public static DownloadManager provideDownloadManager(SystemProvider module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideDownloadManager(context));
    }

    @Override
    public DownloadManager get() {
        return provideDownloadManager(this.module, this.context.get());
    }
}
