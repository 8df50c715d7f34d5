/*
 * Provides the String that SystemProvider.provideCacheDirPath computes from a Context fetched
 * through the injected provider. Each get() asks for the Context again and works out the path
 * again.
 */
package app.di2;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProviderFactory implements Factory<String> {

    private final SystemProvider module;
    private final Provider<Context> context;

    public StringProviderFactory(SystemProvider module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static StringProviderFactory create(SystemProvider module, Provider<Context> context) {
        return new StringProviderFactory(module, context);
    }

    public static String provideString(SystemProvider module, Context context) {
        // A null path fails with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCacheDirPath(context));
    }

    @Override
    public String get() {
        return provideString(this.module, this.context.get());
    }
}
