/*
 * Builds DocumentFieldsMapper instances for Dagger. create wraps a SystemProperties provider, and
 * get resolves it on every call and returns a new mapper.
 */
package docs.fields;

import app.config.SystemProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentFieldsMapperFactory implements Factory<DocumentFieldsMapper> {
	private final Provider<SystemProperties> provider;

	public DocumentFieldsMapperFactory(Provider<SystemProperties> provider) {

		this.provider = provider;
	}

	public static DocumentFieldsMapperFactory create(Provider<SystemProperties> provider) {
		return new DocumentFieldsMapperFactory(provider);
	}

	/**
	 * Called by get; it also builds a mapper directly from resolved properties.
	 */
	public static DocumentFieldsMapper newInstance(SystemProperties properties) {
		return new DocumentFieldsMapper(properties);
	}

	@Override
	public DocumentFieldsMapper get() {
		return newInstance(provider.get());
	}
}
