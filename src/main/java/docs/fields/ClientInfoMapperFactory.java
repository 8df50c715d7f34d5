/*
 * Builds ClientInfoMapper instances for Dagger. create wraps a provider, and get asks it for a
 * GetClientInfoUseCase on each call, so every get returns a new mapper.
 */
package docs.fields;

import app.documents.GetClientInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientInfoMapperFactory implements Factory<ClientInfoMapper> {
	private final Provider<GetClientInfoUseCase> provider;

	public ClientInfoMapperFactory(Provider<GetClientInfoUseCase> provider) {

		this.provider = provider;
	}

	public static ClientInfoMapperFactory create(Provider<GetClientInfoUseCase> provider) {
		return new ClientInfoMapperFactory(provider);
	}

	/**
	 * Called by get; it also builds a mapper straight from an already resolved use case.
	 */
	public static ClientInfoMapper newInstance(GetClientInfoUseCase useCase) {
		return new ClientInfoMapper(useCase);
	}

	@Override
	public ClientInfoMapper get() {
		return newInstance(provider.get());
	}
}
