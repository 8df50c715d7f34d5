package app.docs.common;

import app.model.RegistrySource;
import app.request.DocumentReadRequest;
import app.scenario.usecase.CompletableUseCase;
import io.reactivex.Completable;

/** Marks a document read (or unread) at the bank: one read request for its type and id. */
public final class DocReadUseCase extends CompletableUseCase<DocReadUseCase.Params> {
    private final RegistrySource docRepository;

    public DocReadUseCase(RegistrySource docRepository) {
        this.docRepository = docRepository;
    }

    @Override
    protected Completable createObservable(Params params) {
        if (params == null) {
            missingParams();
        }
        return docRepository.getDocRead().execute(new DocumentReadRequest(params.getDocType(), params.getDocId(), params.isRead()));
    }

    /** The document (type and id) and whether it is to be marked read. */
    public static final class Params {
        private final String docType;
        private final String docId;
        private final boolean read;

        public Params(String docType, String docId, boolean read) {
            this.docType = docType;
            this.docId = docId;
            this.read = read;
        }

        public String getDocType() {
            return docType;
        }

        public String getDocId() {
            return docId;
        }

        public boolean isRead() {
            return read;
        }
    }
}
