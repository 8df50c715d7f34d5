/*
 * Dagger factory for DocumentModelMapper. get pulls SystemProperties from the provider on every
 * call and returns a new mapper each time. newInstance builds one straight from a SystemProperties
 * value without a provider.
 */
package receipt.template;

import app.config.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentModelMapperFactory implements Factory<DocumentModelMapper> {
    private final Provider<SystemProperties> provider;

    public DocumentModelMapperFactory(Provider<SystemProperties> provider2) {
        this.provider = provider2;
    }

    public static DocumentModelMapperFactory create(Provider<SystemProperties> provider2) {
        return new DocumentModelMapperFactory(provider2);
    }

    public static DocumentModelMapper newInstance(SystemProperties clientProperties) {
        return new DocumentModelMapper(clientProperties);
    }

    @Override
    public DocumentModelMapper get() {
        // A new mapper per call, so no instance is shared between callers of get.
        return newInstance(this.provider.get());
    }
}
