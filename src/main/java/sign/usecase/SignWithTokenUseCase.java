package sign.usecase;

import api.response.TransactionResponse;
import app.document.DocumentRequests;
import app.model.RegistrySource;
import app.request.TransactionRequest;
import app.request.TransactionRequestBody;
import app.scenario.usecase.ObservableUseCase;
import codec.Codec;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signs a saved document with a key on the USB token: BravizoSignUseCase signs the document's hash, then one
 * SIGN_DOCUMENT transaction sends the signature with the prerequisites' request id. Emits the sign status code.
 */
public final class SignWithTokenUseCase extends ObservableUseCase<Integer, SignWithTokenUseCase.Param> {
    private final RegistrySource docsRepository;
    private final BravizoSignUseCase bravizoSignUseCase;

    public static final class Param {
        private final String docType;
        private final String docId;
        private final String signKeyId;
        private final long signKeyExternalId;
        private final String signKeyPassword;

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
    }

    public SignWithTokenUseCase(RegistrySource docsRepository, BravizoSignUseCase bravizoSignUseCase) {
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(bravizoSignUseCase, "bravizoSignUseCase");
        this.docsRepository = docsRepository;
        this.bravizoSignUseCase = bravizoSignUseCase;
    }

    @Override
    protected Single<Integer> createObservable(Param param) {
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        return bravizoSignUseCase.observable(new BravizoSignUseCase.Param(param.docType, param.docId, param.signKeyId, param.signKeyExternalId, param.signKeyPassword))
                .flatMap(signed -> {
                    TransactionRequestBody.Command sign = DocumentRequests.INSTANCE.createSignRequest(param.signKeyExternalId, param.docType, param.docId, Codec.BASE64.encode(signed.getFirst()), signed.getSecond(), "");
                    return docsRepository.transactions().execute(new TransactionRequest(new TransactionRequestBody(Collections.singletonList(sign))));
                })
                .map(SignWithTokenUseCase::signStatusCode);
    }

    /** The "statusCode" result of the SIGN_DOCUMENT response, as SignDocumentUseCase reads it. */
    private static Integer signStatusCode(List<TransactionResponse> responses) {
        Object code = responses.stream().filter(response -> Intrinsics.areEqual(response.getCommandName(), "SIGN_DOCUMENT"))
                .findFirst().map(response -> ((Map) response.getResults()).get("statusCode")).orElse(null);
        return Integer.parseInt(String.valueOf(code));
    }
}
