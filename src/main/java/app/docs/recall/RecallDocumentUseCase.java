/*
 * Recalls a payment document and reports the outcome as a Completable. createObservable starts
 * three Singles on the io scheduler: the payment document's field map, the field map of a new
 * recall document, and the client details. Once all three succeed it zips them into a Triple. A
 * lambda class then builds the recall fields and takes one of two paths. If a sign mode and a sign
 * key are present, it saves and signs through SignTransactionUseCase; otherwise it only saves,
 * with the payment attached. Only completion or an error is passed on, and the save result itself
 * is dropped.
 */
package app.docs.recall;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.account.ClientInfo;
import app.account.types.SignMode;
import app.docs.usecase.DocumentByIdUseCase;
import app.docs.usecase.DocumentDetailsUseCase;
import app.document.status.DefaultFormatResolver;
import app.docsign.SignTransactionUseCase;
import app.documents.GetClientInfoUseCase;
import app.documents.SaveDocumentUseCase;
import app.request.DocSaveBody;
import app.scenario.usecase.CompletableUseCase;
import app.scenario.usecase.ObservableUseCase;
import app.util.StringUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.rxkotlin.Singles;

import io.reactivex.schedulers.Schedulers;

import kotlin.KotlinNothingValueException;
import kotlin.Triple;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class RecallDocumentUseCase extends CompletableUseCase<RecallDocumentUseCase.Param> {
    private final GetClientInfoUseCase clientInfoUseCase;
    private final DocumentDetailsUseCase newDocContentUseCase;
    private final DocumentByIdUseCase loadDocUseCase;
    /**
     * docSaveUseCase serves the unsigned path and saveAndSignUseCase serves the path that has sign
     * credentials; isSignParamsMissing chooses between them.
     */
    private final SaveDocumentUseCase docSaveUseCase;
    private final SignTransactionUseCase saveAndSignUseCase;

    /**
     * Two parameters are stored under other names: getNewDocContentUseCase becomes
     * newDocContentUseCase and saveAndSignDocumentUseCase becomes saveAndSignUseCase.
     */
    public RecallDocumentUseCase(DocumentByIdUseCase loadDocUseCase, DocumentDetailsUseCase getNewDocContentUseCase, GetClientInfoUseCase getClientInfoUseCase, SaveDocumentUseCase docSaveUseCase, SignTransactionUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(docSaveUseCase, "docSaveUseCase");
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.loadDocUseCase = loadDocUseCase;
        this.newDocContentUseCase = getNewDocContentUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
        this.docSaveUseCase = docSaveUseCase;
        this.saveAndSignUseCase = saveAndSignDocumentUseCase;
    }

    // Accessors used by the recall lambda class.
    public static final HashMap access$toAttachmentParams(RecallDocumentUseCase recallDocumentUseCase, Param param, Map map) {
        return recallDocumentUseCase.toAttachmentParams(param, map);
    }

    public static final DocSaveBody.SaveAttachRequest access$toSignRequest(RecallDocumentUseCase recallDocumentUseCase, Param param, Map map) {
        return recallDocumentUseCase.toSignRequest(param, map);
    }

    public static final HashMap access$toRecallParams(RecallDocumentUseCase recallDocumentUseCase, Param param, String clientName, Map map) {
        return recallDocumentUseCase.toRecallParams(param, clientName, map);
    }

    public static final SaveDocumentUseCase access$getDocSaveUseCase$p(RecallDocumentUseCase recallDocumentUseCase) {
        return recallDocumentUseCase.docSaveUseCase;
    }

    public static final SignTransactionUseCase access$getSaveAndSignUseCase$p(RecallDocumentUseCase recallDocumentUseCase) {
        return recallDocumentUseCase.saveAndSignUseCase;
    }

    public static final boolean access$isSignParamsMissing(RecallDocumentUseCase recallDocumentUseCase, Param param) {
        return recallDocumentUseCase.isSignParamsMissing(param);
    }

    /**
     * These adapters let a Kotlin Function1 act as an RxJava mapper. Each throws on a null
     * function or a null input, then casts the result to the type that the stream step expects.
     */
    private static final Map applyDocFieldsMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) $tmp0.invoke(p0);
    }

    private static final ClientInfo.ClientInfoDetails applyClientDetailsMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ClientInfo.ClientInfoDetails) $tmp0.invoke(p0);
    }

    /**
     * Casts the result to SingleSource so that flatMap can subscribe to the save or sign request
     * returned by the recall lambda.
     */
    private static final SingleSource applyRecallRequest(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    /**
     * Inputs for one recall: the docId of the payment to recall, the reason text, and the signing
     * credentials. docId, reason, signKeyId, signKeyPassword and signKeyStorageType must be
     * non-null. signKeyExternalId and signMode may be null, and a null signMode sends the recall
     * down the save-only path.
     */
    public static final class Param {
        private final String docId;
        private final boolean needPostfixId;
        private final String reason;
        private final Long signKeyExternalId;
        private final String signKeyId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final SignMode signMode;

        public Param(String docId, String reason, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, boolean needPostfixId) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.docId = docId;
            this.reason = reason;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.needPostfixId = needPostfixId;
        }

        // Default-arguments constructor: mask bit 8 defaults signKeyExternalId to null, bit 0x80 defaults needPostfixId to false.
        public Param(String docId, String reason, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, boolean needPostfixId, int mask, DefaultConstructorMarker marker) {
            this(docId, reason, signKeyId, (mask & 8) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, (mask & 0x80) != 0 ? false : needPostfixId);
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getReason() {
            return this.reason;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final SignMode getSignMode() {
            return this.signMode;
        }

        /**
         * Compares all eight fields, so two Params that differ only in needPostfixId are unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            if (!Intrinsics.areEqual(this.docId, param.docId) || !Intrinsics.areEqual(this.reason, param.reason) || !Intrinsics.areEqual(this.signKeyId, param.signKeyId) || !Intrinsics.areEqual(this.signKeyExternalId, param.signKeyExternalId) || !Intrinsics.areEqual(this.signKeyPassword, param.signKeyPassword) || !Intrinsics.areEqual(this.signKeyStorageType, param.signKeyStorageType) || this.signMode != param.signMode || this.needPostfixId != param.needPostfixId) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int externalIdHash;
            // Folds the fields with multiplier 31. A null signKeyExternalId or signMode adds 0:
            // for example, with no external id the running value h after signKeyId becomes (h + 0)
            // * 31 before the signKeyPassword hash is added.
            int hashCode = ((((this.docId.hashCode() * 31) + this.reason.hashCode()) * 31) + this.signKeyId.hashCode()) * 31;
            Long signKeyExternalId = this.signKeyExternalId;
            if (signKeyExternalId == null) {
                externalIdHash = 0;
            } else {
                externalIdHash = signKeyExternalId.hashCode();
            }
            int result = ((((((hashCode + externalIdHash) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31) + (this.signMode == null ? 0 : this.signMode.hashCode());
            return (result * 31) + Boolean.hashCode(this.needPostfixId);
        }

        @Override
        public String toString() {
            String docId = this.docId;
            String reason = this.reason;
            String signKeyId = this.signKeyId;
            Long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            String signKeyStorageType = this.signKeyStorageType;
            SignMode signMode = this.signMode;
            boolean needPostfixId = this.needPostfixId;
            // The label printed for needPostfixId is isNeedPostfixId, which differs from the field
            // name.
            return "Param(docId=" + docId + ", reason=" + reason + ", signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=" + signKeyPassword + ", signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode + ", isNeedPostfixId=" + needPostfixId + ")";
        }
    }

    /**
     * Runs once on the zipped Triple. It holds the Param and the owning use case and reaches the
     * private helpers through the static access$ bridges.
     */
    static final class RecallDocumentUseCase$createObservable$1 extends Lambda<SingleSource<? extends Serializable>> implements Function1<Triple<? extends Map<String, String>, ? extends Map<String, String>, ClientInfo.ClientInfoDetails>, SingleSource<? extends Serializable>> {
        final Param $params;
        final RecallDocumentUseCase this$0;

        RecallDocumentUseCase$createObservable$1(Param param, RecallDocumentUseCase recallDocumentUseCase) {
            super(1);
            this.$params = param;
            this.this$0 = recallDocumentUseCase;
        }

        @Override
        public final SingleSource<? extends Serializable> invoke(Triple<? extends Map<String, String>, ? extends Map<String, String>, ClientInfo.ClientInfoDetails> triple) {
            // Unpacks the payment document's fields, the new recall document's fields and the
            // client details, in the order the Singles were zipped.
            Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
            Map<String, String> docFields = triple.component1();
            Map<String, String> recallFields = triple.component2();
            ClientInfo.ClientInfoDetails clientDetails = triple.component3();
            Single recallRequest;
            // For example, a null signMode or an empty signKeyId takes the save-only branch, while
            // a set signMode with signKeyId "k1" takes the save-and-sign branch.
            if (access$isSignParamsMissing(this.this$0, this.$params)) {
                SaveDocumentUseCase saveDocumentUseCase = access$getDocSaveUseCase$p(this.this$0);
                HashMap recallParams = access$toRecallParams(this.this$0, this.$params, clientDetails.getClientName(), recallFields);
                // A null payment field map throws here; because this runs inside flatMap, RxJava
                // turns the exception into an error on the returned Completable.
                Intrinsics.checkNotNull(docFields);
                // On this path the payment is attached as a SaveAttachRequest. The trailing 140
                // and null follow the Kotlin default-arguments constructor convention, so the
                // masked positions take their defaults and not the values written here.
                recallRequest = saveDocumentUseCase.observable(new SaveDocumentUseCase.SaveDocumentParam("recall", recallParams, null, null, false, "", null, null, access$toSignRequest(this.this$0, this.$params, docFields), new HashMap(), 140, null));
            } else {
                SignTransactionUseCase signTransactionUseCase = access$getSaveAndSignUseCase$p(this.this$0);
                HashMap recallParams2 = access$toRecallParams(this.this$0, this.$params, clientDetails.getClientName(), recallFields);
                Intrinsics.checkNotNull(docFields);
                // On the sign path the payment travels instead as a plain attachment map holding a
                // name, a resolved format and the content, and every signing credential is copied
                // from Param unchanged.
                HashMap attachmentParams = access$toAttachmentParams(this.this$0, this.$params, docFields);
                String signKeyId = this.$params.getSignKeyId();
                Long signKeyExternalId = this.$params.getSignKeyExternalId();
                String signKeyPassword = this.$params.getSignKeyPassword();
                String signKeyStorageType = this.$params.getSignKeyStorageType();
                SignMode signMode = this.$params.getSignMode();
                recallRequest = signTransactionUseCase.observable(new SignTransactionUseCase.SignTransactionParams("recall", null, recallParams2, null, attachmentParams, null, signKeyId, signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, null, false, 6184, null));
            }
            return recallRequest;
        }
    }

    @Override
    protected Completable createObservable(Param params) {
        if (params != null) {
            // Loads the payment by docId under the type "payment" and reduces it to its field map.
            Single observeOn = this.loadDocUseCase.observable(new DocumentByIdUseCase.DocumentByIdParam("payment", params.getDocId())).map(o -> applyDocFieldsMapper(DocFieldsMapper.INSTANCE, o)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(observeOn, "subscribeOn(...)");
            // Requests the content of a new "recall" document; its field map later supplies
            // DATE_DOC and NUM_DOC.
            Single observeOn2 = this.newDocContentUseCase.observable(new DocumentDetailsUseCase.DocumentDetailsParam("recall", null, null, 6, null)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(observeOn2, "subscribeOn(...)");
            // Fetches client info with default arguments and keeps only the details, whose client
            // name becomes CLN_NAME.
            Single observeOn3 = ObservableUseCase.observableDefault$default(this.clientInfoUseCase, null, 1, null).map(o -> applyClientDetailsMapper(ClientDetailsMapper.INSTANCE, o)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(observeOn3, "subscribeOn(...)");
            Function1 recall = new RecallDocumentUseCase$createObservable$1(params, this);
            // zip waits for all three Singles and fails as soon as any one of them fails. flatMap
            // then runs the chosen request, and ignoreElement keeps only completion or error.
            Completable ignoreElement = Singles.INSTANCE.zip(observeOn, observeOn2, observeOn3).flatMap(o -> applyRecallRequest(recall, o)).ignoreElement();
            Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
            return ignoreElement;
        }
        missingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Builds the sign-path attachment: attachName is the recalled docId, attachType is whatever
     * DefaultFormatResolver returns for "payment", and content is the payment field map as given.
     */
    private final HashMap<String, Object> toAttachmentParams(Param param, Map<String, ? extends Object> map) {
        return MapsKt.hashMapOf(TuplesKt.to("attachName", param.getDocId()), TuplesKt.to("attachType", DefaultFormatResolver.INSTANCE.resolve("payment")), TuplesKt.to("content", map));
    }

    /**
     * Counterpart for the save-only path: wraps the payment fields with its docId under the type
     * "payment".
     */
    private final DocSaveBody.SaveAttachRequest toSignRequest(Param param, Map<String, String> map) {
        String docId = param.getDocId();
        return new DocSaveBody.SaveAttachRequest("payment", docId, map);
    }

    /**
     * DATE_DOC and NUM_DOC come from the recall field map and are stored as null when a key is
     * absent, which HashMap permits. For example, reason "duplicate" with docId "42" yields
     * REASON=duplicate, RECALL_DOC_ID=42 and RECALL_DOC_TYPE=doc/payment.
     */
    private final HashMap<String, Object> toRecallParams(Param param, String clientName, Map<String, ? extends Object> map) {
        return MapsKt.hashMapOf(TuplesKt.to("CLN_NAME", clientName), TuplesKt.to("DATE_DOC", map.get("DATE_DOC")), TuplesKt.to("INTERNAL_CLN_NAME", StringUtils.internalName(StringCompanionObject.INSTANCE)), TuplesKt.to("NUM_DOC", map.get("NUM_DOC")), TuplesKt.to("REASON", param.getReason()), TuplesKt.to("RECALL_DOC_ID", param.getDocId()), TuplesKt.to("RECALL_DOC_TYPE", "doc/payment"));
    }

    // Without a sign mode or a sign key the recall is only saved, not signed.
    private final boolean isSignParamsMissing(Param param) {
        // Param rejects a null signKeyId, so length() can be called here without a null check.
        return param.getSignMode() == null || param.getSignKeyId().length() == 0;
    }
}
