package app.comment;

import app.model.RegistrySource;
import app.request.SetClientCommentRequest;
import app.scenario.usecase.CompletableUseCase;
import io.reactivex.Completable;

/** Sets the client's comment on a document at the bank (a template's name is its comment). */
public final class SetDocClientCommentUseCase extends CompletableUseCase<SetDocClientCommentUseCase.Params> {
    private final RegistrySource docRepository;

    public SetDocClientCommentUseCase(RegistrySource docRepository) {
        this.docRepository = docRepository;
    }

    @Override
    protected Completable createObservable(Params params) {
        if (params == null) {
            missingParams();
        }
        return docRepository.getSetClientComment().execute(new SetClientCommentRequest(params.docType, params.docId, params.comment));
    }

    /** The document (type and id) and the comment to set. */
    public static final class Params {
        private final String docType;
        private final String docId;
        private final String comment;

        public Params(String docType, String docId, String comment) {
            this.docType = docType;
            this.docId = docId;
            this.comment = comment;
        }
    }
}
