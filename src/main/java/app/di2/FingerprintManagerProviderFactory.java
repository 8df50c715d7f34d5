/*
 * Supplies a FingerprintManagerCompat from SystemProvider.provideFingerprintManager, given a
 * Context fetched through the injected provider. create stores the module and provider without
 * using them, so the Context is first requested when get() runs. Every later get() asks the
 * provider again.
 */
package app.di2;

import android.content.Context;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FingerprintManagerProviderFactory implements Factory<FingerprintManagerCompat> {

    private final SystemProvider module;
    private final Provider<Context> context;

    public FingerprintManagerProviderFactory(SystemProvider module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static FingerprintManagerProviderFactory create(SystemProvider module, Provider<Context> context) {
        return new FingerprintManagerProviderFactory(module, context);
    }

    public static FingerprintManagerCompat provideFingerprintManager(SystemProvider module, Context context) {
        // A null manager from the module fails here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideFingerprintManager(context));
    }

    @Override
    public FingerprintManagerCompat get() {
        return provideFingerprintManager(this.module, this.context.get());
    }
}
