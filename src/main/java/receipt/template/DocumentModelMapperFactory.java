package receipt.template;

import app.config.SystemProperties;

import kj0.d_2;

import pk0.a_2;

public final class DocumentModelMapperFactory implements d_2<DocumentModelMapper> {
    private final a_2<SystemProperties> provider;

    public DocumentModelMapperFactory(a_2<SystemProperties> provider2) {
        this.provider = provider2;
    }

    public static DocumentModelMapperFactory create(a_2<SystemProperties> provider2) {
        return new DocumentModelMapperFactory(provider2);
    }

    public static DocumentModelMapper newInstance(SystemProperties clientProperties) {
        return new DocumentModelMapper(clientProperties);
    }

    @Override
    public DocumentModelMapper get() {
        // Every get() builds a new mapper from the provider's current value. No mapper is kept
        // between calls.
        return newInstance(this.provider.get());
    }
}
