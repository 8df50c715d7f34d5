/*
 * Saves a document and signs it through two server transactions, returning the resulting status
 * with the saved document id. The first transaction carries one save command, and its response
 * yields the id. That id feeds the preparation use case, which returns the bytes to sign and a
 * result reference. A second transaction then carries a sign command with those bytes in Base64,
 * followed by a delete command when requested. The sign response's statusCode becomes a
 * DocumentStatus. Stages are chained with map and flatMap, so they run strictly in this order and
 * any error stops the rest.
 */
package app.docsign;

import api.response.TransactionResponse;
import codec.Codec;
import app.document.DocumentRequests;
import app.document.status.AdditionalCommand;
import app.document.status.DocumentStatus;
import app.model.RegistrySource;
import app.request.TransactionRequest;
import app.request.TransactionRequestBody;
import app.request.TransactionRequestBody.Command;
import app.scenario.usecase.ObservableUseCase;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.Triple;
import sign.usecase.BravizoSignUseCase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Два шага:
 * SAVE_DOCUMENT
 * SIGN_DOCUMENT
 * DELETE_DOCUMENT - необязательный
 *
 */
public final class SignDocumentUseCase extends ObservableUseCase<Pair<DocumentStatus, String>, SignDocumentUseCase.SignDocParam> {
    private final RegistrySource docsRepository;
    private final BravizoSignUseCase prepareDocumentToSignUseCase;

    public SignDocumentUseCase(RegistrySource docsRepository, BravizoSignUseCase prepareDocumentToSignWithToken) {
        this.docsRepository = docsRepository;
        this.prepareDocumentToSignUseCase = prepareDocumentToSignWithToken;
    }

    @Override
    protected Single<Pair<DocumentStatus, String>> createObservable(SignDocParam param) {
        if (param == null) {
            missingParams();
        }
        // STEP 1 SAVE_DOCUMENT
        Command saveRequest = (DocumentRequests.INSTANCE.createSaveRequest(param.getDocType(), param.getDocId(), param.getDocContent(), param.getExtContent(), param.getAttachments(), param.getClientComment(), resolveExtContent(param)));
        TransactionRequest saveTransaction = new TransactionRequest(new TransactionRequestBody(Collections.singletonList(saveRequest)));
        // If the response has no SAVE_DOCUMENT entry or no "id", findSavedDocId throws and the
        // chain fails before preparation.
        Single<String> docIdFromSaveResponse = docsRepository.transactions().execute(saveTransaction).map(this::findSavedDocId);

        // STEP 2 SIGN_DOCUMENT
        // Prepare for signing: (document bytes, document id, result reference)
        Single<Triple<byte[], String, String>> prepareDocAndCertId = docIdFromSaveResponse.flatMap(
                docId -> prepareDocumentToSignUseCase.observable(new BravizoSignUseCase.Param(
                        param.getDocType(),
                        docId,
                        param.getSignKeyId(),
                        param.getSignKeyExternalId(),
                        param.getSignKeyPassword()
                )).map(prepared -> new Triple<>(prepared.getFirst(), docId, prepared.getSecond())));
        // The Triple built above keeps the saved id next to the prepared bytes and reference. This
        // matters because the preparation result holds only the bytes and the reference.
        return prepareDocAndCertId.flatMap(
                tripl -> {
                    byte[] docBytesSignedContent = tripl.getFirst();
                    String docIdPostfix = tripl.getSecond();
                    String resultReference = tripl.getThird();
                    Objects.requireNonNull(docIdPostfix);

                    // Commands are built inside flatMap, so they always use the id and bytes from
                    // the current save and preparation.
                    List<Command> commands = buildCommands(param, docIdPostfix, docBytesSignedContent, resultReference);

                    TransactionRequest signTransaction = new TransactionRequest(new TransactionRequestBody(commands));
                    return docsRepository.transactions().execute(signTransaction)
                            .map(transactionResponses -> {
                                int requestResult = findSignStatusCode(transactionResponses);
                                // The parsed status code is the only varying input to
                                // DocumentStatus.of; the other arguments are constants. The pair's
                                // second element is the id from the save response, not
                                // param.getDocId().
                                return new Pair<>(DocumentStatus.Companion.of(DocumentStatus.COMPANION, requestResult, null, null, null, null, 30, null), docIdPostfix);
                            });
                });
    }


    /**
     * The sign command is always first. A delete command follows only when getCommands is non-null
     * and contains DELETE_DOCUMENT, so a null or empty list yields a sign-only transaction. The
     * list is wrapped as unmodifiable before it goes into the request body.
     */
    private List<Command> buildCommands(SignDocParam param, String docIdPostfix, byte[] docBytesSignedContent, String resultReference) {
        List<Command> result = new ArrayList<>();

        // The prepared bytes are Base64 encoded for the request. The sign command also carries the
        // key's external id, the saved id and the reference from preparation.
        result.add(DocumentRequests.INSTANCE.createSignRequest(
                param.getSignKeyExternalId(),
                param.getDocType(),
                docIdPostfix,
                Codec.BASE64.encode(docBytesSignedContent),
                resultReference,
                resolveExtContent(param))
        );

        if (param.getCommands() != null && param.getCommands().contains(AdditionalCommand.DELETE_DOCUMENT)) {
            result.add(DocumentRequests.INSTANCE.createDeleteRequest(param.getDocType(), docIdPostfix, resolveExtContent(param)));
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * When isNeedPostfixId is true, returns param's docId, with null mapped to "". Otherwise it
     * returns StringUtils.empty. The same value goes to the save, sign and delete commands, and it
     * comes from the caller's docId, not from the id the save returns.
     */
    private String resolveExtContent(SignDocParam param) {
        String docID;
        if (param.isNeedPostfixId()) {
            docID = param.getDocId();
            if (docID == null) {
                docID = "";
            }
        } else {
            docID = StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        return docID;
    }

    /**
     * Takes the first SAVE_DOCUMENT response and its "id" result. A missing response or key
     * throws IllegalStateException, which propagates out of the map step.
     */
    private String findSavedDocId(List<TransactionResponse> transactionResponseList) {
        Object o = transactionResponseList.stream().filter((response) -> Intrinsics.areEqual(response.getCommandName(), "SAVE_DOCUMENT")).findFirst().map(response -> (Map) response.getResults()).map(results -> results.get("id")).orElse(null);
        if (o == null) {
            throw new IllegalStateException("SAVE_DOCUMENT response has no id");
        }
        return String.valueOf(o);
    }

    /**
     * Reads "statusCode" from the first SIGN_DOCUMENT response, converts it with String.valueOf
     * and parses it, so an Integer 200 gives 200. A missing entry or key leaves o null, and
     * parsing "null" throws NumberFormatException, which fails the map step; so does any value
     * that is not a decimal integer.
     */
    private int findSignStatusCode(List<TransactionResponse> transactionResponseList) {
        Object o = transactionResponseList.stream()
                .filter((response) -> Intrinsics.areEqual(response.getCommandName(), "SIGN_DOCUMENT"))
                .findFirst()
                .map(response -> (Map) response.getResults())
                .map(results -> results.get("statusCode")).orElse(null);
        return Integer.parseInt(String.valueOf(o));
    }

    public static final class SignDocParam {
        private final String getDocType;
        private final String docId;
        private final Map<String, Object> getDocContent;
        private final Map<String, String> getExtContent;
        private final Map<String, Object> attachments;
        private final String getClientComment;
        private final String getSignKeyId;
        /**
         * A primitive long, so the external key id always has a value here; PrepareDocParam holds
         * the same setting as a nullable Long.
         */
        private final long getSignKeyExternalId;
        private final String getSignKeyPassword;
        private final List<AdditionalCommand> getAdditionalCommands;
        /**
         * Selects which branch resolveExtContent takes for every command in both transactions.
         */
        private final boolean isNeedPostfixId;

        public SignDocParam(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachments, String clientComment, String signKeyId, long signKeyExternalId, String signKeyPassword, List<? extends AdditionalCommand> additionalCommands, boolean isNeedPostfixId) {
            this.getDocType = docType;
            this.docId = docId;
            this.getDocContent = (Map<String, Object>) docContent;
            this.getExtContent = extContent;
            this.attachments = (Map<String, Object>) attachments;
            this.getClientComment = clientComment;
            this.getSignKeyId = signKeyId;
            this.getSignKeyExternalId = signKeyExternalId;
            this.getSignKeyPassword = signKeyPassword;
            this.getAdditionalCommands = (List<AdditionalCommand>) additionalCommands;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        public final List<AdditionalCommand> getCommands() {
            return this.getAdditionalCommands;
        }

        public final Map<String, Object> getAttachments() {
            return this.attachments;
        }

        public final String getClientComment() {
            return this.getClientComment;
        }

        public final Map<String, Object> getDocContent() {
            return this.getDocContent;
        }

        public final String getDocId() {
            return this.docId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignDocParam)) {
                return false;
            }

            SignDocParam otherParam = (SignDocParam) other;
            if (!Intrinsics.areEqual(getDocType, otherParam.getDocType)) {
                return false;
            }
            if (!Intrinsics.areEqual(docId, otherParam.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(getDocContent, otherParam.getDocContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(getExtContent, otherParam.getExtContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(attachments, otherParam.attachments)) {
                return false;
            }
            if (!Intrinsics.areEqual(getClientComment, otherParam.getClientComment)) {
                return false;
            }
            if (!Intrinsics.areEqual(getSignKeyId, otherParam.getSignKeyId)) {
                return false;
            }
            // The external id is a primitive, so it is compared by value; the other reference
            // fields go through null-tolerant areEqual.
            if (getSignKeyExternalId != otherParam.getSignKeyExternalId) {
                return false;
            }
            if (!Intrinsics.areEqual(getSignKeyPassword, otherParam.getSignKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(getAdditionalCommands, otherParam.getAdditionalCommands)) {
                return false;
            }
            return isNeedPostfixId == otherParam.isNeedPostfixId;
        }

        public final String getDocType() {
            return this.getDocType;
        }

        public final Map<String, String> getExtContent() {
            return this.getExtContent;
        }

        @Override
        public int hashCode() {
            // docId, extContent, attachments, clientComment and the additional commands may be
            // null and then add 0. docType, docContent, signKeyId and signKeyPassword are
            // dereferenced, so they must be non-null. Fields fold in with a multiply by 31, in the
            // order equals checks them.
            int classHash = this.getDocType.hashCode();
            int docIdHash = (classHash * 31) + (docId == null ? 0 : docId.hashCode());
            int docContentHash = (docIdHash * 31) + getDocContent.hashCode();
            int extContentHash = (docContentHash * 31) + (getExtContent == null ? 0 : getExtContent.hashCode());
            int attachmentsHash = (extContentHash * 31) + (attachments == null ? 0 : attachments.hashCode());
            int clientCommentHash = (attachmentsHash * 31) + (getClientComment == null ? 0 : getClientComment.hashCode());
            int signKeyIdHash = (clientCommentHash * 31) + getSignKeyId.hashCode();
            int signKeyExternalIdHash = (((signKeyIdHash * 31) + Long.hashCode(getSignKeyExternalId)) * 31) + getSignKeyPassword.hashCode();
            int additionalCommandsHash = (signKeyExternalIdHash * 31) + (getAdditionalCommands == null ? 0 : getAdditionalCommands.hashCode());
            return (additionalCommandsHash * 31) + Boolean.hashCode(isNeedPostfixId);
        }

        public final long getSignKeyExternalId() {
            return this.getSignKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.getSignKeyId;
        }

        public final String getSignKeyPassword() {
            return this.getSignKeyPassword;
        }

        public final boolean isNeedPostfixId() {
            return isNeedPostfixId;
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.getDocType + ", docId=" + this.docId + ", docContent=" + this.getDocContent + ", extContent=" + this.getExtContent + ", attachments=" + this.attachments + ", clientComment=" + this.getClientComment + ", signKeyId=" + this.getSignKeyId + ", signKeyExternalId=" + this.getSignKeyExternalId + ", signKeyPassword=" + this.getSignKeyPassword + ", additionalCommands=" + this.getAdditionalCommands + ", isNeedPostfixId=" + this.isNeedPostfixId + ")";
        }
    }
}
