/*
 * Signs one document's hash in two mapped stages. createObservable first asks the registry for the
 * prerequisites of the given document. findValueById picks that document's hash out of the
 * response, and the hash is paired with the response's requestId. The second stage turns the hash
 * into bytes and signs it through BravizoApi with the key id and password from Param, emitting the
 * result with the same requestId. The finished chain is handed to SingleErrorMapping.mapError with
 * ErrorMapper.
 */
package sign.usecase;

import app.scenario.usecase.ObservableUseCase;
import codec.Codec;
import com.melrinia.mobile.bravizo.BravizoApi;
import io.reactivex.Single;
import java.util.Iterator;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.model.RegistrySource;
import app.request.DocsByKeyRequest;
import api.response.DocumentPrerequisitesResponse;
import errormapping.SingleErrorMapping;

/**
 * Emits Pair(bytes returned by BravizoApi.sign, requestId) for each Param. Both fields are final,
 * so one instance can serve repeated calls.
 */
public final class BravizoSignUseCase extends ObservableUseCase<Pair<byte[], String>, BravizoSignUseCase.Param> {
    private final BravizoApi bravizoApi;
    private final RegistrySource docsRepository;

    /**
     * Inputs for one signing run. signKeyExternalId is a primitive long, so it is always present,
     * unlike the nullable one in SignRouteUseCase.Param.
     */
    public static final class Param {
        private final String docId;
        private final String docType;
        private final String signKeyId;
        private final long signKeyExternalId;
        private final String signKeyPassword;

        /**
         * Arguments come in the order docType, docId, which is not the field order. The four
         * String arguments fail fast when null.
         */
        public Param(String docType, String docId, String signKeyId, long signKeyExternalId, String signKeyPassword) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final long getSignKeyExternalId() {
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
            if (this.signKeyExternalId != param.signKeyExternalId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, param.signKeyPassword)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same 31-multiplier fold in constructor order. Long.hashCode folds the high and low
            // 32 bits of signKeyExternalId together.
            return (((((((this.docType.hashCode() * 31) + this.docId.hashCode()) * 31) + this.signKeyId.hashCode()) * 31) + Long.hashCode(this.signKeyExternalId)) * 31) + this.signKeyPassword.hashCode();
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=" + this.signKeyPassword + ")";
        }
    }

    public BravizoSignUseCase(RegistrySource registrySource, BravizoApi bravizoApi) {
        Intrinsics.checkNotNullParameter(registrySource, "docsRepository");
        Intrinsics.checkNotNullParameter(bravizoApi, "bravizoApi");
        this.docsRepository = registrySource;
        this.bravizoApi = bravizoApi;
    }

    /**
     * Adapter used as the first RxJava map function: it invokes the wrapped Function1 and casts
     * the result to Pair, so a non-Pair result fails with ClassCastException.
     */
    private static final Pair applyFirstMapping(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    /**
     * Identical adapter for the second map stage, bridging signHash.
     */
    private static final Pair applySecondMapping(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    // Returns the hash whose id matches, or an empty string when there is none.
    private final String findValueById(DocumentPrerequisitesResponse documentPrerequisitesResponse, String id) {
        String hash;
        Iterable<DocumentPrerequisitesResponse.DocumentHashModel> hashes = documentPrerequisitesResponse.getHashes();
        Iterator it = hashes.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Stops at the first entry whose id equals the requested one, so with duplicate ids
            // the earliest entry wins.
            if (Intrinsics.areEqual(((DocumentPrerequisitesResponse.DocumentHashModel) found).getId(), id)) {
                break;
            }
        }
        DocumentPrerequisitesResponse.DocumentHashModel documentHashModel = (DocumentPrerequisitesResponse.DocumentHashModel) found;
        // An entry that is found but has a null hash also yields an empty string, so callers never
        // receive null.
        if (documentHashModel == null || (hash = documentHashModel.getHash()) == null) {
            hash = "";
        }
        return hash;
    }

    @Override
    protected Single<Pair<byte[], String>> createObservable(final Param param) {
        if (param != null) {
            // Builds a DocsByKeyRequest from docType, the key's external id and a one-element list
            // holding docId, then casts the untyped result of execute to Single.
            Single docs = (Single) this.docsRepository.docsByKey().execute(new DocsByKeyRequest(param.getDocType(), param.getSignKeyExternalId(), CollectionsKt.listOf(param.getDocId())));
            final Function1<DocumentPrerequisitesResponse, Pair<String, String>> toHashAndRequestId = new Function1<DocumentPrerequisitesResponse, Pair<String, String>>() {
                @Override
                public Pair<String, String> invoke(DocumentPrerequisitesResponse it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Looks up the hash for param's docId and keeps the response's requestId
                    // beside it, so the second stage can return it unchanged.
                    return TuplesKt.to(findValueById(it, param.getDocId()), it.getRequestId());
                }
            };
            // Runs only when the registry Single succeeds; an error skips both map stages.
            Single hashes = docs.map(obj -> BravizoSignUseCase.applyFirstMapping(toHashAndRequestId, obj));
            final Function1<Pair<String, String>, Pair<byte[], String>> signHash = new Function1<Pair<String, String>, Pair<byte[], String>>() {
                @Override
                public Pair<byte[], String> invoke(Pair<String, String> pair) {
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    String hash = pair.component1();
                    String requestId = pair.component2();
                    BravizoApi api = bravizoApi;
                    // Codec converts the hash text from the response into the byte array passed to
                    // sign.
                    byte[] hashBytes = Codec.Companion.decode(hash);
                    String signKeyId = param.getSignKeyId();
                    // toCharArray makes a fresh array on every run, so sign receives a char[]
                    // separate from the String held in Param.
                    char[] password = param.getSignKeyPassword().toCharArray();
                    Intrinsics.checkNotNullExpressionValue(password, "toCharArray(...)");
                    // Pairs the result of sign with the requestId carried over from the first
                    // stage. An exception thrown by sign inside map becomes an error of the
                    // Single.
                    return TuplesKt.to(api.sign(hashBytes, signKeyId, password), requestId);
                }
            };
            Single signed = hashes.map(obj -> BravizoSignUseCase.applySecondMapping(signHash, obj));
            Intrinsics.checkNotNullExpressionValue(signed, "map(...)");
            // Placed after both map stages, so the error mapping sits downstream of both the
            // registry call and signing.
            return SingleErrorMapping.mapError(signed, ErrorMapper.INSTANCE);
        }
        // With a null param no request is made. If missingParams() returns, the following throw
        // still ends the method.
        missingParams();
        throw new KotlinNothingValueException();
    }
}
