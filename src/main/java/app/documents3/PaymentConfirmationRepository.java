/*
 * Implements the account confirmation API by handing each call to a confirmation data source or to
 * a use case, keeping no state beyond those collaborators. Data source methods build a request
 * object and cast the fetched result; use-case methods run with default or fixed parameters.
 * fetchCardDetails and submitRequest take the same token hash, session id, document id and
 * document type, and a session id can be obtained from getSessionId.
 */
package app.documents3;

import app.account.ConfirmTypesModel;
import app.data.api.AccountApi;
import app.documents.AppNameUseCase;
import app.documents.ConfirmDocumentUseCase;
import app.documents.ConfirmTypesLoader;
import app.documents.PaymentTokenConfirmSelector;
import app.documents.access.DocumentAccessUseCase;
import app.model.SchemaSource;
import app.request.ConfirmTypeSetRequest;
import app.request.RequestDefaults;
import app.scenario.usecase.ObservableUseCase;
import app.vsk.model.VskConfirmationModel;
import app.vsk.request.VskConfirmationRequest;
import app.base.BaseRepository;
import confirm.ConfirmType;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Optional;

public final class PaymentConfirmationRepository extends BaseRepository implements AccountApi {
    /**
     * Source of the push request, confirm type set and session data sources.
     */
    private final SchemaSource confirmationRepository;

    private final ConfirmDocumentUseCase confirmDocumentUseCase;

    private final DocumentAccessUseCase checkDocumentRightUseCase;

    private final ConfirmTypesLoader loadPaymentTokenConfirmTypesUseCase;

    private final PaymentTokenConfirmSelector loadDefaultPaymentTokenConfirmTypeUseCase;

    private final AppNameUseCase getVskAppLocaleNameUseCase;

    /**
     * Every collaborator is null-checked before assignment, so a missing dependency fails at
     * construction rather than at the first call.
     */
    public PaymentConfirmationRepository(
            SchemaSource confirmationRepository,
            ConfirmDocumentUseCase confirmDocumentUseCase,
            DocumentAccessUseCase checkDocumentRightUseCase,
            ConfirmTypesLoader loadPaymentTokenConfirmTypesUseCase,
            PaymentTokenConfirmSelector loadDefaultPaymentTokenConfirmTypeUseCase,
            AppNameUseCase getVskAppLocaleNameUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        Intrinsics.checkNotNullParameter(confirmDocumentUseCase, "confirmDocumentUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(loadPaymentTokenConfirmTypesUseCase, "loadPaymentTokenConfirmTypesUseCase");
        Intrinsics.checkNotNullParameter(loadDefaultPaymentTokenConfirmTypeUseCase, "loadDefaultPaymentTokenConfirmTypeUseCase");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        this.confirmationRepository = confirmationRepository;
        this.confirmDocumentUseCase = confirmDocumentUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.loadPaymentTokenConfirmTypesUseCase = loadPaymentTokenConfirmTypesUseCase;
        this.loadDefaultPaymentTokenConfirmTypeUseCase = loadDefaultPaymentTokenConfirmTypeUseCase;
        this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
    }

    /**
     * Emits the result of getVskAppLocaleNameUseCase run with its default parameter.
     */
    @Override
    public Single<String> getToken() {
        return ObservableUseCase.execute$default(getVskAppLocaleNameUseCase, null, 1, null);
    }

    @Override
    public Single<VskConfirmationModel> fetchCardDetails(String tokenHash, String sessionId, String documentId, String docType) {
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The request takes docType first and wraps documentId in a one-element list, so each call
        // covers one document.
        return (Single<VskConfirmationModel>) confirmationRepository.getRequestVskPushDs().fetch(new VskConfirmationRequest(
                docType,
                CollectionsKt.listOf(documentId),
                tokenHash,
                sessionId
        ));
    }

    @Override
    public Single<List<Object>> loadHistoryPage(ConfirmType confirmType, String confirmSettingsType, String hash) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        Intrinsics.checkNotNullParameter(confirmSettingsType, "confirmSettingsType");
        Intrinsics.checkNotNullParameter(hash, "hash");
        // All three arguments are null-checked and passed unchanged; the emitted list is untyped.
        return (Single<List<Object>>) confirmationRepository.getConfirmTypeSets().fetch(new ConfirmTypeSetRequest(confirmType, confirmSettingsType, hash));
    }

    @Override
    public Completable submitRequest(String tokenHash, String sessionId, String documentId, String docType) {
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The confirmation type is fixed to ConfirmType.VSK and the token hash and session id are
        // forwarded; the Completable comes straight from the use case.
        return confirmDocumentUseCase.observable(new ConfirmDocumentUseCase.ConfirmDocumentParam(
                docType,
                documentId,
                ConfirmType.VSK,
                null,
                tokenHash,
                sessionId,
                8,
                null
        ));
    }

    @Override
    public Single<String> getSessionId() {
        // Sends a fresh RequestDefaults, so the call carries no caller input.
        return (Single<String>) confirmationRepository.getSessionSource().fetch(new RequestDefaults());
    }

    @Override
    public Single<Optional<ConfirmTypesModel.AccountInfo>> findPrimaryAccount() {
        // Emits whatever Optional the default confirm-type use case produces, run with its default
        // parameter.
        return ObservableUseCase.execute$default(loadDefaultPaymentTokenConfirmTypeUseCase, null, 1, null);
    }

    @Override
    public Single<Boolean> isActive() {
        // The right check runs with the parameter built by createNotDocument, taking no document
        // from the caller.
        return checkDocumentRightUseCase.observable(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public Single<List<ConfirmTypesModel.AccountInfo>> listAccounts() {
        // Lists confirm-type accounts by running the loader use case with its default parameter.
        return ObservableUseCase.execute$default(loadPaymentTokenConfirmTypesUseCase, null, 1, null);
    }
}
