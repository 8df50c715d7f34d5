/*
 * Implements CountService over injected collaborators. isValid asks the fingerprint key handler
 * whether a key id exists, and countRecords packs the signing arguments into a SignRouteUseCase
 * parameter and returns that use case's Single. fetchTags loads credit tranche payment orders for
 * a list of ids. No mutable state is kept, so each method depends only on its arguments and its
 * collaborator.
 */
package app.documents3;

import api.response.CreditTranchePaymentOrdersResponse;
import app.account.types.SignMode;
import app.config.DocumentFlags;
import app.data.api.CountService;
import app.documents.access.DocumentAccessUseCase;
import app.model.StreamSource;
import app.request.CreditTranchePaymentOrdersByIdsRequest;
import io.reactivex.Single;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import sign.usecase.SignRouteUseCase;

public final class SignDocumentRepository implements CountService {
    private final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final StreamSource creditRepository;
    private final DocumentFlags systemPermissions;
    private final SignRouteUseCase signDocumentUseCase;

    public SignDocumentRepository(FingerprintSignKeyHandler setFingerprintEsPasswordInteractor,
                                  DocumentAccessUseCase checkDocumentRightUseCase,
                                  StreamSource creditRepository,
                                  DocumentFlags systemPermissions,
                                  SignRouteUseCase signDocumentUseCase) {
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.creditRepository = creditRepository;
        this.systemPermissions = systemPermissions;
        this.signDocumentUseCase = signDocumentUseCase;
    }

    @Override
    public boolean isValid(String keyId) {
        // The answer is the handler's exists result for keyId, with no further checks.
        return setFingerprintEsPasswordInteractor.exists(keyId);
    }

    @Override
    public Single<Integer> countRecords(String docType, long recordId, String signKeyId, Long keyIndex, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        // recordId is sent as its decimal string, so 42 becomes "42". keyIndex is boxed and passed
        // as is, null included, and signKeyType is converted to a SignMode by fromValue before the
        // use case sees it.
        SignRouteUseCase.Param params = new SignRouteUseCase.Param(
                docType,
                String.valueOf(recordId),
                signKeyId,
                keyIndex,
                signKeyPassword,
                signKeyStorageType,
                SignMode.Companion.fromValue(signKeyType)
        );
        // The use case's Single is returned raw-typed, and what it emits is what callers receive
        // as the Integer.
        Single o = this.signDocumentUseCase.observable(params);
        return o;
    }

    @Override
    public Single<List<CreditTranchePaymentOrdersResponse.PaymentOrder>> fetchTags(List<String> ids) {
        Single resultObservable;
        // An empty id list returns an empty result at once, with no request sent.
        if (ids.isEmpty()) {
            resultObservable = Single.just(CollectionsKt.emptyList());
        } else {
            // All ids go in one request, and the shared AccountListExtractor pulls the payment
            // list out of the response.
            Single repoObservable = (Single) this.creditRepository.getTranchePaymentOrders().execute(new CreditTranchePaymentOrdersByIdsRequest(ids));
            Function1 paymentOrdersExtractor = AccountListExtractor.INSTANCE;
            resultObservable = repoObservable.map(o -> paymentOrdersExtractor.invoke(o));
        }

        return resultObservable;
    }
}
