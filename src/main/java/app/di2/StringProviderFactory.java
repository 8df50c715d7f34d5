package app.di2;

import android.content.Context;

/**
 * The bound String is the cache directory path from SystemProvider.provideCacheDirPath, not
 * arbitrary text.
 */
public final class StringProviderFactory implements kj0.d_2<String> {

    private final SystemProvider module;
    private final pk0.a_2<Context> context;

    public StringProviderFactory(SystemProvider module, pk0.a_2<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static StringProviderFactory create(SystemProvider module, pk0.a_2<Context> context) {
        return new StringProviderFactory(module, context);
    }

    public static String provideString(SystemProvider module, Context context) {
        return kj0.f_2.d(module.provideCacheDirPath(context));
    }

    /**
     * Computed again from the current Context on every call.
     */
    @Override
    public String get() {
        return provideString(this.module, this.context.get());
    }
}
