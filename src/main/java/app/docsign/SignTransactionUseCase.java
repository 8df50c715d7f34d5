/*
 * Signs a document through one of two paths chosen by SignMode: CLOUD rebuilds the parameters as
 * SaveAndSignParams for SaveAndSignUseCase, TOKEN rebuilds them as SignDocParam for
 * SignDocumentUseCase, and any other value, including null, yields a Single that fails with an
 * AppError. The chosen Single is then wrapped so that, once it succeeds, the key password is
 * handed to SignKeyInteractor when that interactor reports it missing. SignTransactionParams
 * carries the union of both paths' inputs plus a field neither path uses.
 */
package app.docsign;

import app.documents3.SignKeyInteractor;

import app.api.AppError;

import io.reactivex.Single;
import java.util.List;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.resources.ResourceIds2;

import app.document.status.AdditionalCommand;
import app.document.status.DocumentStatus;

import app.account.types.SignMode;

import app.scenario.usecase.ObservableUseCase;

/**
 * Emits the same status and id pair as whichever inner use case ran.
 */
public final class SignTransactionUseCase extends ObservableUseCase<Pair<? extends DocumentStatus, ? extends String>, SignTransactionUseCase.SignTransactionParams> {
    /**
     * Each of the two use cases is one downstream path, and only one of them is invoked per call.
     */
    private final SaveAndSignUseCase saveWithCloudKeyUseCase;
    private final SignDocumentUseCase saveWithTokenUseCase;
    /**
     * Consulted only after a signing succeeds, to check and store the key password.
     */
    private final SignKeyInteractor selectSignKeyInteractor;

    public SignTransactionUseCase(SaveAndSignUseCase saveSignTransactionWithCloudKeyUseCase, SignDocumentUseCase saveSignTransactionWithTokenUseCase, SignKeyInteractor selectSignKeyInteractor) {
        Intrinsics.checkNotNullParameter(saveSignTransactionWithCloudKeyUseCase, "saveSignTransactionWithCloudKeyUseCase");
        Intrinsics.checkNotNullParameter(saveSignTransactionWithTokenUseCase, "saveSignTransactionWithTokenUseCase");
        Intrinsics.checkNotNullParameter(selectSignKeyInteractor, "selectSignKeyInteractor");
        this.saveWithCloudKeyUseCase = saveSignTransactionWithCloudKeyUseCase;
        this.saveWithTokenUseCase = saveSignTransactionWithTokenUseCase;
        this.selectSignKeyInteractor = selectSignKeyInteractor;
    }

    @Override
    protected Single<Pair<? extends DocumentStatus, ? extends String>> createObservable(SignTransactionParams params) {
        // A null params object is rejected through missingParams before any mode is read.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        SignMode signMode = params.getSignMode();
        Single observable;
        if (signMode == SignMode.CLOUD) {
            // Copies every field the cloud path accepts; signKeyExternalId and signKeyStorageType
            // are not forwarded.
            observable = this.saveWithCloudKeyUseCase.observable(new SaveAndSignUseCase.SaveAndSignParams(params.getDocType(), params.getDocId(), params.getDocContent(), params.getExtContent(), params.getAttachments(), params.getClientComment(), params.getSignKeyId(), params.getSignKeyPassword(), params.getAdditionalCommands(), params.isNeedPostfixId()));
        } else if (signMode == SignMode.TOKEN) {
            Long signKeyExternalId = params.getSignKeyExternalId();
            // The token path needs an external key id, so a null one is rejected through
            // missingParams before any request is built.
            if (signKeyExternalId == null) {
                missingParams();
                throw new KotlinNothingValueException();
            }
            signKeyExternalId.longValue();
            // Same fields as the cloud path plus signKeyExternalId, placed between the key id and
            // the password in SignDocParam's argument order.
            observable = this.saveWithTokenUseCase.observable(new SignDocumentUseCase.SignDocParam(params.getDocType(), params.getDocId(), params.getDocContent(), params.getExtContent(), params.getAttachments(), params.getClientComment(), params.getSignKeyId(), params.getSignKeyExternalId(), params.getSignKeyPassword(), params.getAdditionalCommands(), params.isNeedPostfixId()));
        } else {
            // Covers a null signMode and any mode other than CLOUD or TOKEN; this Single never
            // succeeds, so the password step never runs for it.
            observable = Single.error(new AppError(ResourceIds2.signModeError));
            Intrinsics.checkNotNullExpressionValue(observable, "error(...)");
        }
        // Applied to every branch, so password handling is the same whichever use case signed.
        return saveSignKeyOnSuccess(observable, params);
    }

    // After a successful signing, stores the key password if the interactor has that enabled for the key.
    private final <T> Single<T> saveSignKeyOnSuccess(Single<T> single, final SignTransactionParams params) {
        // Runs once per successful emission; the emitted value is ignored and only params are
        // read.
        final Function1<T, Unit> onSuccess = value -> {
            // Saves only when the interactor reports the password missing for this key id, so
            // nothing is written when it reports one present.
            if (this.selectSignKeyInteractor.isPasswordMissing(params.getSignKeyId())) {
                this.selectSignKeyInteractor.savePassword(params.getSignKeyId(), params.getSignKeyPassword());
            }
            return Unit.INSTANCE;
        };
        // doOnSuccess passes the value through unchanged, and an exception thrown by the callback
        // turns the success into an error.
        Single<T> result = single.doOnSuccess(obj -> invokeOnSuccess(onSuccess, obj));
        Intrinsics.checkNotNullExpressionValue(result, "doOnSuccess(...)");
        return result;
    }

    /**
     * Adapter that lets a Kotlin function act as the RxJava success consumer.
     */
    private static void invokeOnSuccess(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Inputs for one signing call; docType, docContent, signKeyId, signKeyPassword and
     * signKeyStorageType are null-checked, while a null signMode is allowed and leads to the
     * signModeError path.
     */
    public static final class SignTransactionParams {
        private final List<AdditionalCommand> additionalCommands;
        private final Map<String, Object> attachments;
        private final String clientComment;
        private final Map<String, Object> docContent;
        private final String docId;
        private final String docType;
        private final Map<String, String> extContent;
        private final boolean needPostfixId;
        private final Long signKeyExternalId;
        private final String signKeyId;
        private final String signKeyPassword;
        /**
         * Held, compared and printed, but passed to neither signing path.
         */
        private final String signKeyStorageType;
        /**
         * Picks the downstream use case in createObservable.
         */
        private final SignMode signMode;

        public SignTransactionParams(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachments, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, List<? extends AdditionalCommand> additionalCommands, boolean needPostfixId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.docType = docType;
            this.docId = docId;
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachments = (Map<String, Object>) attachments;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.additionalCommands = (List<AdditionalCommand>) additionalCommands;
            this.needPostfixId = needPostfixId;
        }

        /** Kotlin's default arguments: each bit of mask leaves one argument out (docId 2, extContent 8, attachments 16,
         * clientComment 32, signKeyExternalId 128, signMode 1024, additionalCommands 2048 (no commands), needPostfixId 4096). */
        public SignTransactionParams(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachments, String clientComment, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, List<? extends AdditionalCommand> additionalCommands, boolean needPostfixId, int mask, Object marker) {
            // Example: mask 6144 = 2048 + 4096 replaces additionalCommands with an empty list and
            // needPostfixId with false, keeping every other argument as passed; with bit 1024 set
            // signMode becomes null and createObservable answers with the signModeError. The
            // marker argument is not read.
            this(docType, (mask & 2) != 0 ? null : docId, docContent, (mask & 8) != 0 ? null : extContent, (mask & 16) != 0 ? null : attachments,
                    (mask & 32) != 0 ? null : clientComment, signKeyId, (mask & 128) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType,
                    (mask & 1024) != 0 ? null : signMode, (mask & 2048) != 0 ? java.util.Collections.<AdditionalCommand>emptyList() : additionalCommands,
                    (mask & 4096) != 0 ? false : needPostfixId);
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

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final SignMode getSignMode() {
            return this.signMode;
        }

        public final List<AdditionalCommand> getAdditionalCommands() {
            return this.additionalCommands;
        }

        public final boolean isNeedPostfixId() {
            return this.needPostfixId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignTransactionParams)) {
                return false;
            }
            SignTransactionParams that = (SignTransactionParams) other;
            // Compares all thirteen fields, signMode by identity, which is enough for enum
            // constants.
            if (!Intrinsics.areEqual(this.docType, that.docType) || !Intrinsics.areEqual(this.docId, that.docId) || !Intrinsics.areEqual(this.docContent, that.docContent) || !Intrinsics.areEqual(this.extContent, that.extContent) || !Intrinsics.areEqual(this.attachments, that.attachments) || !Intrinsics.areEqual(this.clientComment, that.clientComment) || !Intrinsics.areEqual(this.signKeyId, that.signKeyId) || !Intrinsics.areEqual(this.signKeyExternalId, that.signKeyExternalId) || !Intrinsics.areEqual(this.signKeyPassword, that.signKeyPassword) || !Intrinsics.areEqual(this.signKeyStorageType, that.signKeyStorageType) || this.signMode != that.signMode || !Intrinsics.areEqual(this.additionalCommands, that.additionalCommands) || this.needPostfixId != that.needPostfixId) {
                return false;
            }
            return true;
        }

        /**
         * Mixes all thirteen fields with multiplier 31, using 0 for null fields, in constructor
         * order.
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
            result = (((result + (clientComment == null ? 0 : clientComment.hashCode())) * 31) + this.signKeyId.hashCode()) * 31;
            Long signKeyExternalId = this.signKeyExternalId;
            result = (((((result + (signKeyExternalId == null ? 0 : signKeyExternalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            SignMode signMode = this.signMode;
            result = (result + (signMode == null ? 0 : signMode.hashCode())) * 31;
            List<AdditionalCommand> additionalCommands = this.additionalCommands;
            return ((result + (additionalCommands != null ? additionalCommands.hashCode() : 0)) * 31) + Boolean.hashCode(this.needPostfixId);
        }

        /**
         * Uses the same Param( prefix as SaveAndSignParams, so the two print apart only by their
         * fields.
         */
        @Override
        public String toString() {
            String docType = this.docType;
            String docId = this.docId;
            Map<String, Object> docContent = this.docContent;
            Map<String, String> extContent = this.extContent;
            Map<String, Object> attachments = this.attachments;
            String clientComment = this.clientComment;
            String signKeyId = this.signKeyId;
            Long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            String signKeyStorageType = this.signKeyStorageType;
            SignMode signMode = this.signMode;
            List<AdditionalCommand> additionalCommands = this.additionalCommands;
            boolean needPostfixId = this.needPostfixId;
            return "Param(docType=" + docType + ", docId=" + docId + ", docContent=" + docContent + ", extContent=" + extContent + ", attachments=" + attachments + ", clientComment=" + clientComment + ", signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=" + signKeyPassword + ", signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode + ", additionalCommands=" + additionalCommands + ", isNeedPostfixId=" + needPostfixId + ")";
        }
    }
}
