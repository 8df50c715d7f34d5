/*
 * Dagger factory for CertificateCheckUseCase. get resolves a Context from the provider on each
 * call and builds a new use case, which creates its own SecurityGuard. The analyzer field is still
 * left for member injection.
 */
package security.environment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateCheckUseCaseFactory implements Factory<CertificateCheckUseCase> {

    private final Provider<Context> ctxProvider;

    public CertificateCheckUseCaseFactory(Provider<Context> provider) {
        this.ctxProvider = provider;
    }

    public static CertificateCheckUseCase newInstance(Context context) {
        return new CertificateCheckUseCase(context);
    }

    @Override
    public CertificateCheckUseCase get() {
        return newInstance(this.ctxProvider.get());
    }
}
