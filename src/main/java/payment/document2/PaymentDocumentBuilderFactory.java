package payment.document2;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.documents.GetClientInfoUseCase;
import app.documents.GetClientInvestmentListUseCase;

import kj0.d_2;

import pk0.a_2;

/**
 * Each provider is held unresolved. Resolution happens only inside get().
 */
public final class PaymentDocumentBuilderFactory implements d_2<PaymentDocumentBuilder> {
    private final a_2<DependencyProvider> modelHolderProvider;
    private final a_2<GetClientInfoUseCase> clientInfoProvider;
    private final a_2<GetClientInvestmentListUseCase> investmentListProvider;
    private final a_2<SystemProperties> systemPropertiesProvider;

    public PaymentDocumentBuilderFactory(a_2<DependencyProvider> dependencyProvider, a_2<GetClientInfoUseCase> clientInfoUseCaseProvider, a_2<GetClientInvestmentListUseCase> investmentListUseCaseProvider, a_2<SystemProperties> propertiesProvider) {
        modelHolderProvider = dependencyProvider;
        clientInfoProvider = clientInfoUseCaseProvider;
        investmentListProvider = investmentListUseCaseProvider;
        systemPropertiesProvider = propertiesProvider;
    }

    public static PaymentDocumentBuilderFactory create(a_2<DependencyProvider> dependencyProvider, a_2<GetClientInfoUseCase> clientInfoUseCaseProvider, a_2<GetClientInvestmentListUseCase> investmentListUseCaseProvider, a_2<SystemProperties> propertiesProvider) {
        return new PaymentDocumentBuilderFactory(dependencyProvider, clientInfoUseCaseProvider, investmentListUseCaseProvider, propertiesProvider);
    }

    public static PaymentDocumentBuilder newInstance(DependencyProvider dependencyProvider, GetClientInfoUseCase getClientInfoUseCase, GetClientInvestmentListUseCase getClientInvestmentListUseCase, SystemProperties systemProperties) {
        return new PaymentDocumentBuilder(dependencyProvider, getClientInfoUseCase, getClientInvestmentListUseCase, systemProperties);
    }

    /**
     * Each call asks all four providers again and builds a new PaymentDocumentBuilder.
     */
    @Override
    public PaymentDocumentBuilder get() {
        return newInstance(modelHolderProvider.get(), clientInfoProvider.get(), investmentListProvider.get(), systemPropertiesProvider.get());
    }
}
