/*
 * Second stage of the document-save chain. Given the id the server returned for a saved document,
 * it either emits that id at once, or first sends a doc-id request through the repository's sender
 * and emits the id only after that send completes. The choice depends on the save parameters it
 * was built with.
 */
package app.documents;

import app.request.DocIdRequest;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


final class ConditionalSendMapper extends Lambda<SingleSource<? extends Long>> implements Function1<Long, SingleSource<? extends Long>> {
    final SaveDocumentUseCase.SaveDocumentParam params;
    final SaveDocumentUseCase saveDocumentUseCase;

    ConditionalSendMapper(SaveDocumentUseCase.SaveDocumentParam params, SaveDocumentUseCase saveDocumentUseCase) {
        super(1);
        this.params = params;
        this.saveDocumentUseCase = saveDocumentUseCase;
    }

    /**
     * Supplier for toSingle: it runs once the send completes and hands back the server-returned id
     * unchanged.
     */
    private static final Long keepDocId(Long docId) {
        Intrinsics.checkNotNullParameter(docId, "$docId");
        return docId;
    }

    @Override
    public final SingleSource<? extends Long> invoke(Long docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        CharSequence clientComment = this.params.getClientComment();
        // Without a client comment, a given document id is sent on before the saved id is passed through
        return (clientComment == null || clientComment.length() == 0) && this.params.getDocId() != null
                ? ((Completable) SaveDocumentUseCase.getDocRepository(this.saveDocumentUseCase).getDocIdSender().send(new DocIdRequest(this.params.getDocType(), this.params.getDocId()))).toSingle(() -> keepDocId(docId))
                : Single.just(docId);
    }
}
