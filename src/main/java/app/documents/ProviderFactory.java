/*
 * Builds a DocContentUseCase from a DateTimeUseCase provider. get asks the provider for a value on
 * every call and passes it to newInstance, so each call constructs a new use case. newInstance can
 * also be called directly with an instance already in hand.
 */
package app.documents;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<DocContentUseCase> {
    private final Provider<DateTimeUseCase> getDateTimeUseCaseProvider;

    public ProviderFactory(Provider<DateTimeUseCase> provider) {
        this.getDateTimeUseCaseProvider = provider;
    }

    public static ProviderFactory create(Provider<DateTimeUseCase> getDateTimeUseCaseProvider) {
        return new ProviderFactory(getDateTimeUseCaseProvider);
    }

    public static DocContentUseCase newInstance(DateTimeUseCase dateTimeUseCase) {
        return new DocContentUseCase(dateTimeUseCase);
    }

    @Override
    public DocContentUseCase get() {
        return newInstance(this.getDateTimeUseCaseProvider.get());
    }
}
