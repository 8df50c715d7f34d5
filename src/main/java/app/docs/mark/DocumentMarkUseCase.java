package app.docs.mark;

import app.model.RegistrySource;
import app.request.DocumentMarkRequest;
import app.scenario.usecase.CompletableUseCase;
import io.reactivex.Completable;

/** Marks a document (or takes the mark off) at the bank: one mark request for its type and id. */
public final class DocumentMarkUseCase extends CompletableUseCase<DocumentMarkUseCase.Params> {
    private final RegistrySource docRepository;

    public DocumentMarkUseCase(RegistrySource docRepository) {
        this.docRepository = docRepository;
    }

    @Override
    protected Completable createObservable(Params params) {
        if (params == null) {
            missingParams();
        }
        return docRepository.getDocMark().execute(new DocumentMarkRequest(params.docType, params.docId, params.mark));
    }

    /** The document (type and id) and whether it is to be marked. */
    public static final class Params {
        private final String docType;
        private final String docId;
        private final boolean mark;

        public Params(String docType, String docId, boolean mark) {
            this.docType = docType;
            this.docId = docId;
            this.mark = mark;
        }
    }
}
