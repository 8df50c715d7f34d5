/*
 * Emails one document to one recipient and reports the outcome as a Completable. createObservable
 * first fetches client info with default arguments. flatMapCompletable then builds a
 * DocEmailRequest from the Param's docId, docType and recipient, adds the employee id taken from
 * that client info, and sends it through the repository's doc-email service. The result completes
 * when the send completes, and it errors if either the client-info fetch or the send fails.
 */
package app.docs.recall;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.account.ClientInfo;
import app.documents.GetClientInfoUseCase;
import app.model.RegistrySource;
import app.request.DocEmailRequest;
import app.request.DocEmailRequestBody;
import app.scenario.usecase.CompletableUseCase;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

public final class SendDocumentUseCase extends CompletableUseCase<SendDocumentUseCase.Param> {
    private final RegistrySource docsRepository;
    private final GetClientInfoUseCase clientInfoUseCase;

    public SendDocumentUseCase(RegistrySource docsRepository, GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.docsRepository = docsRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    // Accessor used by the send lambda.
    public static final RegistrySource access$getDocsRepository$p(SendDocumentUseCase sendDocumentUseCase) {
        return sendDocumentUseCase.docsRepository;
    }

    /**
     * Casts the function's result to CompletableSource so it can serve as the flatMapCompletable
     * mapper; a null function or input throws.
     */
    private static final CompletableSource applySendRequest(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CompletableSource) $tmp0.invoke(p0);
    }

    /**
     * All three fields are required non-null, and the constructor takes docType before docId, so
     * positional callers must keep that order.
     */
    public static final class Param {
        private final String docId;
        private final String docType;
        private final String recipient;

        public Param(String docType, String docId, String recipient) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(recipient, "recipient");
            this.docType = docType;
            this.docId = docId;
            this.recipient = recipient;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getRecipient() {
            return this.recipient;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            if (!Intrinsics.areEqual(this.docType, param.docType) || !Intrinsics.areEqual(this.docId, param.docId) || !Intrinsics.areEqual(this.recipient, param.recipient)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For example, the result is (h(docType) * 31 + h(docId)) * 31 + h(recipient), and int
            // overflow simply wraps.
            return (((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.recipient.hashCode();
        }

        @Override
        public String toString() {
            String docType = this.docType;
            String docId = this.docId;
            String recipient = this.recipient;
            return "Param(docType=" + docType + ", docId=" + docId + ", recipient=" + recipient + ")";
        }
    }

    @Override
    protected Completable createObservable(Param params) {
        // A null params calls missingParams, and should that return, KotlinNothingValueException
        // is thrown.
        if (params != null) {
            // Unlike the recall use case, this chain applies no subscribeOn.
            Single clientInfo = ObservableUseCase.observableDefault$default(this.clientInfoUseCase, null, 1, null);
            Function1<ClientInfo, CompletableSource> sendByEmail = new Function1<ClientInfo, CompletableSource>() {
                @Override
                public final CompletableSource invoke(ClientInfo result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    // The request carries a one-element document list and a one-element recipient
                    // list. The sender is identified by the employee id from the fetched client
                    // info, so the send starts only after that fetch has succeeded.
                    return access$getDocsRepository$p(SendDocumentUseCase.this).getDocEmail().send(new DocEmailRequest(new DocEmailRequestBody(CollectionsKt.listOf(new DocEmailRequestBody.DocData(params.getDocId(), params.getDocType())), CollectionsKt.listOf(params.getRecipient()), result.getEmployee().getId())));
                }
            };
            // flatMapCompletable subscribes to the returned send Completable, and the ClientInfo
            // value itself is not passed downstream.
            Completable flatMapCompletable = clientInfo.flatMapCompletable(o -> applySendRequest(sendByEmail, o));
            Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "flatMapCompletable(...)");
            return flatMapCompletable;
        }
        missingParams();
        throw new KotlinNothingValueException();
    }
}
