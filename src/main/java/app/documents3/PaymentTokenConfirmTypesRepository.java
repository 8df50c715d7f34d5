/*
 * Answers profile queries for payment-token confirmation by handing each call to one of three
 * collaborators. The consent check goes to the payment document repository. The single default
 * confirm type and the full list of confirm types come from two use cases, each run with its
 * default parameter. No state is kept beyond the injected dependencies, and the three calls do not
 * depend on each other.
 */
package app.documents3;

import java.util.List;
import java.util.Optional;

import app.account.ConfirmTypesModel;
import app.base.BaseRepository;
import app.data.api.ProfileReader;
import app.documents.ConfirmTypesLoader;
import app.documents.PaymentTokenConfirmSelector;
import app.scenario.usecase.ObservableUseCase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class PaymentTokenConfirmTypesRepository extends BaseRepository implements ProfileReader {

    private final PaymentDocumentRepository paymentAndOperDetailInteractor;
    private final ConfirmTypesLoader loadPaymentTokenConfirmTypesUseCase;
    private final PaymentTokenConfirmSelector loadDefaultPaymentTokenConfirmTypeUseCase;

    public PaymentTokenConfirmTypesRepository(
            PaymentDocumentRepository paymentAndOperDetailInteractor,
            ConfirmTypesLoader loadPaymentTokenConfirmTypesUseCase,
            PaymentTokenConfirmSelector loadDefaultPaymentTokenConfirmTypeUseCase
    ) {
        // Any null dependency fails here with a Kotlin null-parameter exception, so the methods
        // below never check the fields.
        Intrinsics.checkNotNullParameter(paymentAndOperDetailInteractor, "paymentAndOperDetailInteractor");
        Intrinsics.checkNotNullParameter(loadPaymentTokenConfirmTypesUseCase, "loadPaymentTokenConfirmTypesUseCase");
        Intrinsics.checkNotNullParameter(loadDefaultPaymentTokenConfirmTypeUseCase, "loadDefaultPaymentTokenConfirmTypeUseCase");
        this.paymentAndOperDetailInteractor = paymentAndOperDetailInteractor;
        this.loadPaymentTokenConfirmTypesUseCase = loadPaymentTokenConfirmTypesUseCase;
        this.loadDefaultPaymentTokenConfirmTypeUseCase = loadDefaultPaymentTokenConfirmTypeUseCase;
    }

    @Override
    public Single<Boolean> isVerified() {
        return paymentAndOperDetailInteractor.hasClientConsent();
    }

    @Override
    public Single<Optional<ConfirmTypesModel.AccountInfo>> findProfile() {
        // The $default form with mask 1 and null arguments leaves the first parameter to the use
        // case's own default; the list query below uses the same pattern.
        return ObservableUseCase.observable$default(loadDefaultPaymentTokenConfirmTypeUseCase, null, 1, null);
    }

    @Override
    public Single<List<ConfirmTypesModel.AccountInfo>> listProfiles() {
        return ObservableUseCase.observable$default(loadPaymentTokenConfirmTypesUseCase, null, 1, null);
    }

}
