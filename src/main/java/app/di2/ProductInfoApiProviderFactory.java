/*
 * Registers ProductInfoApi with the graph. The module builds it, and this factory supplies the
 * input and checks the result.
 */
package app.di2;

import api.ProductInfoApi;
import api2.CorporateApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ProductInfoApi is created by ServiceModule.provideLoggingService from a CorporateApi.
 */
public final class ProductInfoApiProviderFactory implements Factory<ProductInfoApi> {

    /**
     * Kept for the life of the factory and reused.
     */
    private final ServiceModule module;
    /**
     * Fetched at each get(), so no CorporateApi is read when the factory is created.
     */
    private final Provider<CorporateApi> provider;

    public ProductInfoApiProviderFactory(ServiceModule module, Provider<CorporateApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProductInfoApiProviderFactory create(ServiceModule module, Provider<CorporateApi> provider) {
        return new ProductInfoApiProviderFactory(module, provider);
    }

    public static ProductInfoApi provideProductInfoApi(ServiceModule module, CorporateApi corporateApi) {
        // If provideLoggingService returns null, a NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(module.provideLoggingService(corporateApi));
    }

    @Override
    public ProductInfoApi get() {
        return provideProductInfoApi(this.module, this.provider.get());
    }
}
