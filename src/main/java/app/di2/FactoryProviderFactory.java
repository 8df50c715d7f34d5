/*
 * Exposes AppComponent as a binding: it fetches an AppComponentBuilder from its provider and
 * passes it to FactoryCreator.create, which calls build(). Each get() fetches the builder and
 * calls build() again, and this class caches nothing.
 */
package app.di2;

import di.AppComponent;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FactoryProviderFactory implements Factory<AppComponent> {
    private final FactoryCreator module;
    private final Provider<AppComponent.AppComponentBuilder> provider;

    public FactoryProviderFactory(FactoryCreator module, Provider<AppComponent.AppComponentBuilder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FactoryProviderFactory create(FactoryCreator module, Provider<AppComponent.AppComponentBuilder> provider) {
        return new FactoryProviderFactory(module, provider);
    }

    /**
     * Two null checks apply on this path: FactoryCreator rejects a null builder, and
     * checkNotNullFromProvides rejects a null component.
     */
    public static AppComponent provideFactory(FactoryCreator module, AppComponent.AppComponentBuilder factory) {
        return Preconditions.checkNotNullFromProvides(module.create(factory));
    }

    @Override
    public AppComponent get() {
        return provideFactory(this.module, this.provider.get());
    }
}
