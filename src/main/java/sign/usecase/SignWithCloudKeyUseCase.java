/*
 * Signs one document by cloud key in a single registry call. createObservable converts
 * CloudKeyParams into a DocSignByCloudSignRequest and returns the Single that
 * signByCloudKey().execute gives back. The key id and document id arrive as Strings and are parsed
 * to long, and the document type string is converted through DeliveryDocTypes.Companion.codeOf. A
 * null params object never reaches the registry.
 */
package sign.usecase;

import app.scenario.usecase.ObservableUseCase;
import app.document.status.DeliveryDocTypes;
import io.reactivex.Single;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import app.model.RegistrySource;
import app.request.DocSignByCloudSignRequest;

/**
 * Keeps only the repository reference, so instances hold no per-call state.
 */
public final class SignWithCloudKeyUseCase extends ObservableUseCase<Integer, SignWithCloudKeyUseCase.CloudKeyParams> {
    private final RegistrySource docRepository;

    /**
     * Four required Strings. signKeyId and docId must hold decimal long values for
     * createObservable to succeed.
     */
    public static final class CloudKeyParams {
        private final String docId;
        private final String docType;
        private final String signKeyId;
        private final String signKeyPassword;

        public CloudKeyParams(String docType, String docId, String signKeyId, String signKeyPassword) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyPassword = signKeyPassword;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        /**
         * Equal when all four Strings match, checked in constructor order.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CloudKeyParams)) {
                return false;
            }
            CloudKeyParams cloudKeyParams = (CloudKeyParams) obj;
            if (!Intrinsics.areEqual(this.docType, cloudKeyParams.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, cloudKeyParams.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyId, cloudKeyParams.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, cloudKeyParams.signKeyPassword)) {
                return false;
            }
            return true;
        }

        /**
         * 31-multiplier fold over docType, docId, signKeyId and signKeyPassword in constructor
         * order, matching the fields that equals compares.
         */
        public int hashCode() {
            return (((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.signKeyId.hashCode()) * 31) + this.signKeyPassword.hashCode();
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", signKeyId=" + this.signKeyId + ", signKeyPassword=" + this.signKeyPassword + ")";
        }
    }

    public SignWithCloudKeyUseCase(RegistrySource registrySource) {
        Intrinsics.checkNotNullParameter(registrySource, "docRepository");
        this.docRepository = registrySource;
    }

    @Override
    protected Single<Integer> createObservable(CloudKeyParams cloudKeyParams) {
        if (cloudKeyParams != null) {
            // Long.parseLong throws NumberFormatException here, before any Single exists, when
            // signKeyId or docId is not a decimal long, e.g. "12a". The password is sent as the
            // given String.
            return (Single) this.docRepository.signByCloudKey().execute(new DocSignByCloudSignRequest(Long.parseLong(cloudKeyParams.getSignKeyId()), cloudKeyParams.getSignKeyPassword(), DeliveryDocTypes.Companion.codeOf(cloudKeyParams.getDocType()), Long.parseLong(cloudKeyParams.getDocId())));
        }
        // With null params no request is built. If missingParams() returns, the throw still ends
        // the method.
        missingParams();
        throw new KotlinNothingValueException();
    }
}
