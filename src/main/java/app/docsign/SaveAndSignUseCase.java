/*
 * Saves a document and signs it in a single transaction request, optionally deleting it in the
 * same request, and turns the reply into a document status and a document id. createObservable
 * asks buildRequests for the command list, sends it through the repository's transactions
 * endpoint, and maps the list of responses: findStatusCode takes statusCode from the SIGN_DOCUMENT
 * reply and feeds it to DocumentStatus.fromCode, while findDocId takes id from the SAVE_DOCUMENT
 * reply. Every command in the request carries the id produced by resolveDocIdOrDefault.
 * SaveAndSignParams holds the inputs in final fields.
 */
package app.docsign;

import app.document.DocumentRequests;

import io.reactivex.Single;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;


import app.model.RegistrySource;

import app.request.TransactionRequest;
import app.request.TransactionRequestBody;

import api.response.TransactionResponse;

import app.document.status.AdditionalCommand;
import app.document.status.DocumentStatus;

import app.scenario.usecase.ObservableUseCase;

import app.util.StringUtils;

/**
 * The emitted pair holds the DocumentStatus decoded from the sign step and the saved document id
 * as text.
 */
public final class SaveAndSignUseCase extends ObservableUseCase<Pair<? extends DocumentStatus, ? extends String>, SaveAndSignUseCase.SaveAndSignParams> {
    /**
     * Only its transactions() endpoint is used, and one send carries all commands together.
     */
    private final RegistrySource docRepository;

    public SaveAndSignUseCase(RegistrySource docRepository) {
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    /**
     * Adapter that lets a Kotlin function serve as the RxJava map function, casting its result to
     * Pair.
     */
    private static final Pair mapResponses(Function1 callback, Object p0) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) callback.invoke(p0);
    }

    /**
     * Takes the first response whose command name is SAVE_DOCUMENT and reads its id result; when
     * there is no such response, no results map or no id, String.valueOf turns the null into the
     * text "null" rather than failing.
     */
    private final String findDocId(List<TransactionResponse> responses) {
        Object results;
        Iterator<TransactionResponse> it = responses.iterator();
        while (true) {
            if (!it.hasNext()) {
                results = null;
                break;
            }
            results = it.next();
            if (Intrinsics.areEqual(((TransactionResponse) results).getCommandName(), "SAVE_DOCUMENT")) {
                break;
            }
        }

        TransactionResponse transactionResponse = (TransactionResponse) results;
        Object docId = null;
        if (transactionResponse != null) {
            HashMap<String, Object> responseResults = transactionResponse.getResults();
            if (responseResults != null) {
                docId = responseResults.get("id");
            }
        }
        return String.valueOf(docId);
    }

    /**
     * Same search for SIGN_DOCUMENT and its statusCode, parsed through its text form so 200 and
     * "200" both give 200; a missing value (text "null") or text such as "200.0" makes parseInt
     * throw NumberFormatException, which the map step turns into an error of the Single.
     */
    private final int findStatusCode(List<TransactionResponse> responses) {
        Object results;
        Iterator<TransactionResponse> it = responses.iterator();
        while (true) {
            if (!it.hasNext()) {
                results = null;
                break;
            }
            results = it.next();
            if (Intrinsics.areEqual(((TransactionResponse) results).getCommandName(), "SIGN_DOCUMENT")) {
                break;
            }
        }

        TransactionResponse transactionResponse = (TransactionResponse) results;
        Object statusCode = null;
        if (transactionResponse != null) {
            HashMap<String, Object> responseResults = transactionResponse.getResults();
            if (responseResults != null) {
                statusCode = responseResults.get("statusCode");
            }
        }
        return Integer.parseInt(String.valueOf(statusCode));
    }

    @Override
    protected Single<Pair<? extends DocumentStatus, ? extends String>> createObservable(SaveAndSignParams saveAndSignParams) {
        // The throw only ends the branch for the compiler; it is reached only if missingParams
        // returns normally.
        if (saveAndSignParams == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // All commands go into one request body in the order buildRequests produced them: save,
        // sign, then the optional delete.
        TransactionRequest request = new TransactionRequest(new TransactionRequestBody(buildRequests(saveAndSignParams)));
        Single transactions = (Single) this.docRepository.transactions().send(request);
        Function1<List<TransactionResponse>, Pair<DocumentStatus, String>> toResult = responses -> {
            Intrinsics.checkNotNullParameter(responses, "responses");
            // Mask 30 = 2+4+8+16 marks the four arguments after the code as omitted, so fromCode
            // uses its own defaults for them; the trailing null is the unused marker.
            return TuplesKt.to(DocumentStatus.Companion.fromCode$default(DocumentStatus.Companion, findStatusCode(responses), null, null, null, null, 30, null), findDocId(responses));
        };
        // Maps the response list to the result pair; an exception thrown while mapping becomes an
        // error of the returned Single.
        Single mapped = transactions.map(obj -> mapResponses(toResult, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Builds a list in a fixed order, a save command then a sign command, plus a delete command
     * only when DELETE_DOCUMENT is among the additional commands; other additional commands are
     * ignored here.
     */
    private final List<TransactionRequestBody.Command> buildRequests(SaveAndSignParams saveAndSignParams) {
        List<TransactionRequestBody.Command> commands = CollectionsKt.createListBuilder();
        DocumentRequests documentRequests = DocumentRequests.INSTANCE;
        // Each command gets its id from resolveDocIdOrDefault, recomputed per call but depending
        // only on the params, so all commands share the same id.
        TransactionRequestBody.Command commandDocumentSave = documentRequests.createSaveRequest(saveAndSignParams.getDocType(), saveAndSignParams.getDocId(), saveAndSignParams.getDocContent(), saveAndSignParams.getExtContent(), saveAndSignParams.getAttachments(), saveAndSignParams.getClientComment(), resolveDocIdOrDefault(saveAndSignParams));
        commands.add(commandDocumentSave);
        TransactionRequestBody.Command commandDocumentSign = documentRequests.createSignKeyRequest(saveAndSignParams.getSignKeyId(), saveAndSignParams.getSignKeyPassword(), resolveDocIdOrDefault(saveAndSignParams));
        commands.add(commandDocumentSign);
        List<AdditionalCommand> additionalCommands = saveAndSignParams.getAdditionalCommands();
        if (additionalCommands != null && additionalCommands.contains(AdditionalCommand.DELETE_DOCUMENT)) {
            // Mask 3 = bits 0 and 1, so the first two delete arguments take createDeleteRequest's
            // defaults and only the shared id is given.
            commands.add(DocumentRequests.createDeleteRequest$default(documentRequests, null, null, resolveDocIdOrDefault(saveAndSignParams), 3, null));
        }
        return CollectionsKt.build(commands);
    }

    /**
     * With needPostfixId set, returns the params' docId, or an empty string when it is null;
     * otherwise returns StringUtils.toText applied to the String companion object, whatever docId
     * holds.
     */
    private final String resolveDocIdOrDefault(SaveAndSignParams saveAndSignParams) {
        if (saveAndSignParams.isNeedPostfixId()) {
            String docId = saveAndSignParams.getDocId();
            return docId != null ? docId : "";
        }
        return StringUtils.toText(StringCompanionObject.INSTANCE);
    }

    /**
     * Value holder for one save-and-sign call; docType, docContent, signKeyId and signKeyPassword
     * are null-checked at construction, and the others may be null.
     */
    public static final class SaveAndSignParams {
        private final List<AdditionalCommand> additionalCommands;
        private final Map<String, Object> attachments;
        private final String clientComment;
        private final Map<String, Object> docContent;
        private final String docId;
        private final String docType;
        private final Map<String, String> extContent;
        private final boolean needPostfixId;
        private final String signKeyId;
        private final String signKeyPassword;

        /**
         * Stores the maps and list as given, so a caller that mutates them afterwards changes what
         * buildRequests sends.
         */
        public SaveAndSignParams(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachments, String clientComment, String signKeyId, String signKeyPassword, List<? extends AdditionalCommand> additionalCommands, boolean needPostfixId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachments = (Map<String, Object>) attachments;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
            this.signKeyPassword = signKeyPassword;
            this.additionalCommands = (List<AdditionalCommand>) additionalCommands;
            this.needPostfixId = needPostfixId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }

        public final Map<String, Object> getAttachments() {
            return this.attachments;
        }

        public final String getClientComment() {
            return this.clientComment;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final List<AdditionalCommand> getAdditionalCommands() {
            return this.additionalCommands;
        }

        public final boolean isNeedPostfixId() {
            return this.needPostfixId;
        }

        /**
         * Field-by-field equality over all ten fields, with two nulls counting as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveAndSignParams)) {
                return false;
            }
            SaveAndSignParams that = (SaveAndSignParams) other;
            if (!Intrinsics.areEqual(this.docType, that.docType) || !Intrinsics.areEqual(this.docId, that.docId) || !Intrinsics.areEqual(this.docContent, that.docContent) || !Intrinsics.areEqual(this.extContent, that.extContent) || !Intrinsics.areEqual(this.attachments, that.attachments) || !Intrinsics.areEqual(this.clientComment, that.clientComment) || !Intrinsics.areEqual(this.signKeyId, that.signKeyId) || !Intrinsics.areEqual(this.signKeyPassword, that.signKeyPassword) || !Intrinsics.areEqual(this.additionalCommands, that.additionalCommands) || this.needPostfixId != that.needPostfixId) {
                return false;
            }
            return true;
        }

        /**
         * Combines the same ten fields with multiplier 31 and 0 for null fields, so equal params
         * give equal hashes.
         */
        @Override
        public int hashCode() {
            int result = this.docType.hashCode() * 31;
            String docId = this.docId;
            result = (((result + (docId == null ? 0 : docId.hashCode())) * 31) + this.docContent.hashCode()) * 31;
            Map<String, String> extContent = this.extContent;
            result = (result + (extContent == null ? 0 : extContent.hashCode())) * 31;
            Map<String, Object> attachments = this.attachments;
            result = (result + (attachments == null ? 0 : attachments.hashCode())) * 31;
            String clientComment = this.clientComment;
            List<AdditionalCommand> additionalCommands = this.additionalCommands;
            result = ((((((result + (clientComment == null ? 0 : clientComment.hashCode())) * 31) + this.signKeyId.hashCode()) * 31) + this.signKeyPassword.hashCode()) * 31) + (additionalCommands != null ? additionalCommands.hashCode() : 0);
            return (result * 31) + Boolean.hashCode(this.needPostfixId);
        }

        @Override
        public String toString() {
            String docType = this.docType;
            String docId = this.docId;
            Map<String, Object> docContent = this.docContent;
            Map<String, String> extContent = this.extContent;
            Map<String, Object> attachments = this.attachments;
            String clientComment = this.clientComment;
            String signKeyId = this.signKeyId;
            String signKeyPassword = this.signKeyPassword;
            List<AdditionalCommand> additionalCommands = this.additionalCommands;
            boolean needPostfixId = this.needPostfixId;
            return "Param(docType=" + docType + ", docId=" + docId + ", docContent=" + docContent + ", extContent=" + extContent + ", attachments=" + attachments + ", clientComment=" + clientComment + ", signKeyId=" + signKeyId + ", signKeyPassword=" + signKeyPassword + ", additionalCommands=" + additionalCommands + ", isNeedPostfixId=" + needPostfixId + ")";
        }
    }
}
