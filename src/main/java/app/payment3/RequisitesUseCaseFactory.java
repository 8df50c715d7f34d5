/*
 * Dagger factory for ChangeRequisitesUseCase that holds one provider for each constructor
 * dependency. Each get() resolves all three providers and builds a new use case.
 */
package app.payment3;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.documents.GetClientInfoUseCase;

import app.config.SystemProperties;

import app.resources.ResourceManager;

public final class RequisitesUseCaseFactory implements Factory<ChangeRequisitesUseCase> {
    private final Provider<SystemProperties> clientPropertiesProvider;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<GetClientInfoUseCase> useCaseProvider;

    /**
     * Providers are stored as given; nothing is resolved until get().
     */
    public RequisitesUseCaseFactory(Provider<GetClientInfoUseCase> useCaseProvider, Provider<SystemProperties> clientPropertiesProvider, Provider<ResourceManager> resourceManagerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static RequisitesUseCaseFactory create(Provider<GetClientInfoUseCase> useCaseProvider, Provider<SystemProperties> clientPropertiesProvider, Provider<ResourceManager> resourceManagerProvider) {
        return new RequisitesUseCaseFactory(useCaseProvider, clientPropertiesProvider, resourceManagerProvider);
    }

    /**
     * The constructor order is use case, properties, resource manager, which differs from the
     * order of the fields above.
     */
    public static ChangeRequisitesUseCase newInstance(GetClientInfoUseCase getClientInfoUseCase, SystemProperties systemProperties, ResourceManager resourceManager) {
        return new ChangeRequisitesUseCase(getClientInfoUseCase, systemProperties, resourceManager);
    }

    @Override
    public ChangeRequisitesUseCase get() {
        // Resolves the providers in constructor order, so each call may receive fresh
        // dependencies, depending on how the providers are scoped.
        return newInstance(this.useCaseProvider.get(), this.clientPropertiesProvider.get(), this.resourceManagerProvider.get());
    }
}
