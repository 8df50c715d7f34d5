/*
 * Dagger factory that assembles PaymentDocumentBuilder from four providers: the DependencyProvider
 * used as model holder, the client-info and investment-list use cases, and SystemProperties. The
 * constructor and create only store the providers, and nothing is resolved until get runs. Each
 * get call pulls one value from every provider and passes them in constructor order to
 * newInstance, so each call returns a new builder.
 */
package payment.document2;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.documents.GetClientInfoUseCase;
import app.documents.GetClientInvestmentListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDocumentBuilderFactory implements Factory<PaymentDocumentBuilder> {
    private final Provider<DependencyProvider> modelHolderProvider;
    private final Provider<GetClientInfoUseCase> clientInfoProvider;
    private final Provider<GetClientInvestmentListUseCase> investmentListProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public PaymentDocumentBuilderFactory(Provider<DependencyProvider> dependencyProvider, Provider<GetClientInfoUseCase> clientInfoUseCaseProvider, Provider<GetClientInvestmentListUseCase> investmentListUseCaseProvider, Provider<SystemProperties> propertiesProvider) {
        modelHolderProvider = dependencyProvider;
        clientInfoProvider = clientInfoUseCaseProvider;
        investmentListProvider = investmentListUseCaseProvider;
        systemPropertiesProvider = propertiesProvider;
    }

    public static PaymentDocumentBuilderFactory create(Provider<DependencyProvider> dependencyProvider, Provider<GetClientInfoUseCase> clientInfoUseCaseProvider, Provider<GetClientInvestmentListUseCase> investmentListUseCaseProvider, Provider<SystemProperties> propertiesProvider) {
        return new PaymentDocumentBuilderFactory(dependencyProvider, clientInfoUseCaseProvider, investmentListUseCaseProvider, propertiesProvider);
    }

    /**
     * Static path for callers that already hold the four dependencies; the builder's constructor
     * checks reject any null argument by throwing.
     */
    public static PaymentDocumentBuilder newInstance(DependencyProvider dependencyProvider, GetClientInfoUseCase getClientInfoUseCase, GetClientInvestmentListUseCase getClientInvestmentListUseCase, SystemProperties systemProperties) {
        return new PaymentDocumentBuilder(dependencyProvider, getClientInfoUseCase, getClientInvestmentListUseCase, systemProperties);
    }

    @Override
    public PaymentDocumentBuilder get() {
        // Values are taken from the providers at this moment, so how those providers are scoped
        // decides whether builders share their dependencies.
        return newInstance(modelHolderProvider.get(), clientInfoProvider.get(), investmentListProvider.get(), systemPropertiesProvider.get());
    }
}
