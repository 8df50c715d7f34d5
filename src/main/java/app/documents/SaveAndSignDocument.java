/*
 * Saves and signs a document by handing its type, id, a request field map and the signing key
 * details to SignTransactionUseCase, and exposes only completion. buildRequestMap fills common
 * fields for every type and adds extra blank or fixed fields for two delivery document types.
 * ignoreElement drops the sign result value, so callers learn only of success or the error. A null
 * parameter stops the method before any request.
 */
package app.documents;

import app.account.types.SignMode;
import app.docsign.SignTransactionUseCase;
import app.document.status.DefaultFormatResolver;
import app.scenario.usecase.CompletableUseCase;
import io.reactivex.Completable;
import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

public final class SaveAndSignDocument extends CompletableUseCase<SaveAndSignDocument.SaveAndSignParam> {

    /**
     * Every call delegates to this signing use case; this class adds only the request map and the
     * parameter mapping.
     */
    private final SignTransactionUseCase useCase;

    public SaveAndSignDocument(SignTransactionUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.useCase = saveAndSignDocumentUseCase;
    }

    /**
     * Builds a HashMap, so key order is not kept. STATE is on or off from isChecked, ADDED_INFO is
     * a new empty list, and FORMAT is html for every type. Document types other than the two
     * delivery ones get only these five keys.
     */
    private final Map<String, Object> buildRequestMap(SaveAndSignParam saveAndSignParam) {
        Map requestMap = MapsKt.hashMapOf(TuplesKt.to("STATE", saveAndSignParam.isChecked() ? "on" : "off"), TuplesKt.to("CHANNEL_ID", saveAndSignParam.getChannelId()), TuplesKt.to("TITLE", saveAndSignParam.getTitle()), TuplesKt.to("ADDED_INFO", new ArrayList()), TuplesKt.to("FORMAT", "html"));
        String docType = saveAndSignParam.getDocType();
        // Names the final blank key added after the branch. The incoming branch keeps this
        // default, and the funds branch switches it to BIC.
        String lastEmptyKey = "DELIVERY_ACCOUNT_BRANCH_ID";
        if (Intrinsics.areEqual(docType, "delivery_funds")) {
            // For delivery_funds the amount is the text 0.00 and the currency, account and account
            // type are blank. The extra keys are OPER_TYPE, DELIVERY_AMOUNT, DELIVERY_CURRENCY,
            // DELIVERY_ACCOUNT, ACCOUNT_TYPE and BIC.
            requestMap.put("OPER_TYPE", saveAndSignParam.getOperType());
            requestMap.put("DELIVERY_AMOUNT", "0.00");
            requestMap.put("DELIVERY_CURRENCY", "");
            requestMap.put("DELIVERY_ACCOUNT", "");
            requestMap.put("ACCOUNT_TYPE", "");
            lastEmptyKey = "BIC";
        } else if (!Intrinsics.areEqual(docType, "delivery_incoming")) {
            // Returning here skips the final blank key, so other types get no
            // DELIVERY_ACCOUNT_BRANCH_ID or BIC entry.
            return requestMap;
        } else {
            // For delivery_incoming the in-docs type comes from resolving letter, and the three
            // DELIVERY fields are blank. DELIVERY_ACCOUNT_BRANCH_ID is added blank below.
            requestMap.put("IN_DOCS_TYPE", DefaultFormatResolver.INSTANCE.resolve("letter"));
            requestMap.put("DELIVERY_AMOUNT", "");
            requestMap.put("DELIVERY_CURRENCY", "");
            requestMap.put("DELIVERY_ACCOUNT", "");
        }
        requestMap.put(lastEmptyKey, "");
        return requestMap;
    }

    @Override // app.scenario.usecase.CompletableUseCase
    protected Completable createObservable(SaveAndSignParam saveAndSignParam) {
        // Same null guard as in the other use cases: missingParams, then a throw so execution
        // cannot continue.
        if (saveAndSignParam == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The request map is built once per createObservable call from the param. The arguments
        // passed as null and false, together with the trailing mask, are left for
        // SignTransactionParams to default. ignoreElement turns a successful result into
        // completion and passes any error on.
        Completable completable = this.useCase.observable(new SignTransactionUseCase.SignTransactionParams(saveAndSignParam.getDocType(), saveAndSignParam.getDocId(), buildRequestMap(saveAndSignParam), null, null, null, saveAndSignParam.getSignKeyId(), saveAndSignParam.getSignKeyExternalId(), saveAndSignParam.getSignKeyPassword(), saveAndSignParam.getSignKeyStorageType(), saveAndSignParam.getSignMode(), null, false, 6200, null)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Immutable input for one save-and-sign call, with value equality over all twelve fields.
     */
    public static final class SaveAndSignParam {
        private final String channelId;
        private final String docId;
        private final boolean isChecked;
        private final boolean isNeedPostfixId;
        private final String operType;
        private final String title;
        private final String docType;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final SignMode signMode;

        /**
         * docId, signKeyExternalId and signMode are the only reference arguments not passed to
         * Intrinsics.checkNotNullParameter. They are also the only fields hashCode treats as nullable.
         */
        public SaveAndSignParam(String docType, String docId, boolean isChecked, String channelId, String title, String operType, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, boolean isNeedPostfixId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(operType, "operType");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.docType              = docType;
            this.docId                = docId;
            this.isChecked            = isChecked;
            this.channelId            = channelId;
            this.title                = title;
            this.operType             = operType;
            this.signKeyId            = signKeyId;
            this.signKeyExternalId    = signKeyExternalId;
            this.signKeyPassword      = signKeyPassword;
            this.signKeyStorageType   = signKeyStorageType;
            this.signMode             = signMode;
            this.isNeedPostfixId      = isNeedPostfixId;
        }

        // Kotlin default-arguments constructor: bits in mask mark docId, signKeyExternalId and isNeedPostfixId as defaulted
        public SaveAndSignParam(String docType, String docId, boolean isChecked, String channelId, String title, String operType, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, boolean isNeedPostfixId, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 | 0x80 = 130 sets docId and signKeyExternalId to null and keeps
            // isNeedPostfixId as passed. Adding 0x800, for a total of 2178, also forces
            // isNeedPostfixId to false. Other bits have no effect here.
            this(docType, (mask & 2) != 0 ? null : docId, isChecked, channelId, title, operType, signKeyId,
                    (mask & 0x80) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode,
                    (mask & 0x800) != 0 ? false : isNeedPostfixId);
        }

        public final String getChannelId()         { return this.channelId; }
        public final String getDocId()             { return this.docId; }
        public final String getDocType()           { return this.docType; }
        public final String getOperType()          { return this.operType; }
        public final Long getSignKeyExternalId()   { return this.signKeyExternalId; }
        public final String getSignKeyId()         { return this.signKeyId; }
        public final String getSignKeyPassword()   { return this.signKeyPassword; }
        public final String getSignKeyStorageType(){ return this.signKeyStorageType; }
        public final SignMode getSignMode()        { return this.signMode; }
        public final String getTitle()             { return this.title; }
        public final boolean isChecked()           { return this.isChecked; }

        /**
         * Compares every field. signMode and the booleans are compared with ==, and the other
         * objects go through Intrinsics.areEqual, which accepts nulls.
         */
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SaveAndSignParam)) return false;
            SaveAndSignParam that = (SaveAndSignParam) obj;
            if (!Intrinsics.areEqual(this.docType, that.docType)) return false;
            if (!Intrinsics.areEqual(this.docId, that.docId)) return false;
            if (this.isChecked != that.isChecked) return false;
            if (!Intrinsics.areEqual(this.channelId, that.channelId)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            if (!Intrinsics.areEqual(this.operType, that.operType)) return false;
            if (!Intrinsics.areEqual(this.signKeyId, that.signKeyId)) return false;
            if (!Intrinsics.areEqual(this.signKeyExternalId, that.signKeyExternalId)) return false;
            if (!Intrinsics.areEqual(this.signKeyPassword, that.signKeyPassword)) return false;
            if (!Intrinsics.areEqual(this.signKeyStorageType, that.signKeyStorageType)) return false;
            return this.signMode == that.signMode
                    && this.isNeedPostfixId == that.isNeedPostfixId;
        }

        /**
         * Uses the same fields as equals with the usual 31 multiplier. The three nullable fields
         * contribute 0 when null, so equal params hash alike.
         */
        public int hashCode() {
            int h = this.docType.hashCode();
            String docIdValue = this.docId;
            int h1 = (h * 31 + (docIdValue != null ? docIdValue.hashCode() : 0)) * 31
                    + Boolean.hashCode(this.isChecked);
            int h2 = ((((h1 * 31 + this.channelId.hashCode()) * 31 + this.title.hashCode()) * 31
                    + this.operType.hashCode()) * 31
                    + this.signKeyId.hashCode()) * 31;
            Long externalId = this.signKeyExternalId;
            h2 = (h2 + (externalId != null ? externalId.hashCode() : 0)) * 31
                    + this.signKeyPassword.hashCode();
            return ((h2 * 31 + this.signKeyStorageType.hashCode()) * 31
                    + (this.signMode != null ? this.signMode.hashCode() : 0)) * 31
                    + Boolean.hashCode(this.isNeedPostfixId);
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId
                    + ", isChecked=" + this.isChecked + ", channelId=" + this.channelId
                    + ", title=" + this.title + ", operType=" + this.operType
                    + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId
                    + ", signKeyPassword=" + this.signKeyPassword + ", signKeyStorageType=" + this.signKeyStorageType
                    + ", signMode=" + this.signMode + ", isNeedPostfixId=" + this.isNeedPostfixId + ")";
        }
    }
}
