/*
 * Routes a signing request to cloud-key or token signing according to SignMode, and adds a success
 * hook that may save the key password through SignKeyInteractor. createObservable picks the branch
 * and wraps whatever Single it built with attachSelectedKeyOnSuccess, so every mode gets the same
 * hook. Only the token branch needs signKeyExternalId. An unknown or null mode produces an error
 * Single rather than a thrown exception.
 */
package sign.usecase;

import app.scenario.usecase.ObservableUseCase;
import app.api.AppError;
import app.documents3.SignKeyInteractor;
import io.reactivex.Single;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.resources.ResourceIds2;
import app.account.types.SignMode;

/**
 * Emits the Integer produced by whichever sign use case was chosen, unchanged by the hook.
 */
public final class SignRouteUseCase extends ObservableUseCase<Integer, SignRouteUseCase.Param> {
    private final SignKeyInteractor selectSignKeyInteractor;
    private final SignWithCloudKeyUseCase signWithCloudKeyUseCase;
    private final SignWithTokenUseCase signWithTokenUseCase;

    /**
     * Holds every input either sign use case needs. signKeyExternalId and signMode may be null;
     * the String fields may not.
     */
    public static final class Param {
        private final String docId;
        private final String docType;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final SignMode signMode;

        /**
         * Five String arguments are null-checked. signKeyExternalId and signMode are accepted as
         * null and handled later in createObservable.
         */
        public Param(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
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

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Param)) {
                return false;
            }
            Param param = (Param) obj;
            if (!Intrinsics.areEqual(this.docType, param.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, param.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyId, param.signKeyId)) {
                return false;
            }
            // Intrinsics.areEqual handles the nullable Long, so two params whose external ids are
            // both null compare equal.
            if (!Intrinsics.areEqual(this.signKeyExternalId, param.signKeyExternalId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, param.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyStorageType, param.signKeyStorageType)) {
                return false;
            }
            // signMode is compared by reference with ==, so two null modes count as equal.
            if (this.signMode == param.signMode) {
                return true;
            }
            return false;
        }

        public final SignMode getSignModeValue() {
            return this.signMode;
        }

        /**
         * Same 31-multiplier fold. A null signKeyExternalId or signMode contributes 0, e.g. a
         * Param with a null mode hashes to fullHash + 0.
         */
        public int hashCode() {
            int partialHash = ((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.signKeyId.hashCode()) * 31;
            Long externalId = this.signKeyExternalId;
            int modeHash = 0;
            int fullHash = (((((partialHash + (externalId == null ? 0 : externalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            SignMode mode = this.signMode;
            if (mode != null) {
                modeHash = mode.hashCode();
            }
            return fullHash + modeHash;
        }

        public String toString() {
            String docType = this.docType;
            String docId = this.docId;
            String signKeyId = this.signKeyId;
            Long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            String signKeyStorageType = this.signKeyStorageType;
            SignMode signMode = this.signMode;
            return "Param(docType=" + docType + ", docId=" + docId + ", signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=" + signKeyPassword + ", signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode + ")";
        }
    }

    public SignRouteUseCase(SignWithCloudKeyUseCase signWithCloudKeyUseCase, SignWithTokenUseCase signWithTokenUseCase, SignKeyInteractor signKeyInteractor) {
        Intrinsics.checkNotNullParameter(signWithCloudKeyUseCase, "signWithCloudKeyUseCase");
        Intrinsics.checkNotNullParameter(signWithTokenUseCase, "signWithTokenUseCase");
        Intrinsics.checkNotNullParameter(signKeyInteractor, "selectSignKeyInteractor");
        this.signWithCloudKeyUseCase = signWithCloudKeyUseCase;
        this.signWithTokenUseCase = signWithTokenUseCase;
        this.selectSignKeyInteractor = signKeyInteractor;
    }

    /**
     * doOnSuccess runs only after signing has emitted, so a failed signing never stores the key.
     * The key and password are stored only when no password is kept for that key id yet (isPasswordMissing).
     */
    private final Single<Integer> attachSelectedKeyOnSuccess(Single<Integer> source, final Param param) {
        final Function1<Integer, Unit> rememberKey = new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer result) {
                // isPasswordMissing and savePassword are both keyed by signKeyId, so the check and
                // the save refer to the same key.
                if (selectSignKeyInteractor.isPasswordMissing(param.getSignKeyId())) {
                    selectSignKeyInteractor.savePassword(param.getSignKeyId(), param.getSignKeyPassword());
                }
                return Unit.INSTANCE;
            }
        };
        // doOnSuccess passes the signing result downstream unchanged. An exception thrown by the
        // hook turns the success into an error.
        Single<Integer> withKeySelection = source.doOnSuccess(obj -> SignRouteUseCase.callFunction(rememberKey, obj));
        Intrinsics.checkNotNullExpressionValue(withKeySelection, "doOnSuccess(...)");
        return withKeySelection;
    }

    /**
     * Bridges the Function1 to the consumer doOnSuccess expects, discarding the Unit it returns.
     */
    private static final void callFunction(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override
    protected Single<Integer> createObservable(Param param) {
        Single signing;
        if (param != null) {
            // A null signMode matches neither CLOUD nor TOKEN and falls through to the error
            // branch.
            SignMode signModeValue = param.getSignModeValue();
            if (signModeValue == SignMode.CLOUD) {
                // Cloud signing uses only docType, docId, signKeyId and the password. The external
                // id and storage type are not passed on.
                signing = this.signWithCloudKeyUseCase.observable(new SignWithCloudKeyUseCase.CloudKeyParams(param.getDocType(), param.getDocId(), param.getSignKeyId(), param.getSignKeyPassword()));
            } else if (signModeValue == SignMode.TOKEN) {
                Long signKeyExternalId = param.getSignKeyExternalId();
                // Token signing cannot start without an external id. A null one ends the call
                // through missingParams() instead of returning an error Single.
                if (signKeyExternalId != null) {
                    signKeyExternalId.longValue();
                    // SignWithTokenUseCase.Param gets the same values as this Param, without the
                    // storage type and mode.
                    signing = this.signWithTokenUseCase.observable(new sign.usecase.SignWithTokenUseCase.Param(param.getDocType(), param.getDocId(), param.getSignKeyId(), param.getSignKeyExternalId(), param.getSignKeyPassword()));
                } else {
                    missingParams();
                    throw new KotlinNothingValueException();
                }
            } else {
                // Unknown modes fail inside the Single with an AppError carrying the
                // errorUnknownSignMode resource id, so subscribers see it through onError.
                signing = Single.error(new AppError(ResourceIds2.errorUnknownSignMode));
                Intrinsics.checkNotNullExpressionValue(signing, "error(...)");
            }
            // The hook is applied to the chosen Single for every mode. On the error branch,
            // doOnSuccess never fires.
            return attachSelectedKeyOnSuccess(signing, param);
        }
        // A null param makes no request. If missingParams() returns, the throw still ends the
        // method.
        missingParams();
        throw new KotlinNothingValueException();
    }
}
