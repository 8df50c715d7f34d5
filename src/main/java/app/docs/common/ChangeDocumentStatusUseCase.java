package app.docs.common;

import app.account.types.SignMode;
import app.model.RegistrySource;
import app.request.ChangeDocStatusRequest;
import app.scenario.usecase.CompletableUseCase;
import io.reactivex.Completable;

/**
 * Moves a constructed document from its current status to another at the bank (docs/{type}/{docId}/status), signed
 * with the client's cloud key: the key id and its password travel in the body, which the bank signs with.
 */
public final class ChangeDocumentStatusUseCase extends CompletableUseCase<ChangeDocumentStatusUseCase.Params> {
    private final RegistrySource docRepository;

    public ChangeDocumentStatusUseCase(RegistrySource docRepository) {
        this.docRepository = docRepository;
    }

    @Override
    protected Completable createObservable(Params params) {
        if (params == null) {
            missingParams();
        }
        return docRepository.getChangeDocStatus().execute(new ChangeDocStatusRequest(params.docType, params.docId, params.currentStatus,
                params.status, "", null, params.signKeyId, params.signKeyPassword, null));
    }

    /** The document, the key that signs the change, and the status it leaves and the one it takes. */
    public static final class Params {
        private final String docType;
        private final String docId;
        private final String signKeyId;
        private final String signKeyPassword;
        private final String currentStatus;
        private final String status;

        public Params(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword,
                      String signKeyStorageType, SignMode signMode, String currentStatus, String status) {
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyPassword = signKeyPassword;
            this.currentStatus = currentStatus;
            this.status = status;
        }
    }
}
