package sign.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.account.types.SignMode;
import app.api.AppError;
import app.documents3.SignKeyInteractor;
import app.errors.CodedException;
import app.model.RegistrySource;
import app.request.DocsByKeyRequest;
import app.resources.ResourceIds2;

import com.google.gson.Gson;
import com.melrinia.mobile.bravizo.BravizoApi;

import api.ReviewListQuery;
import api.SingleSeriesQuery;
import api.response.DocumentPrerequisitesResponse;

import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Which way a document is signed by the key's mode, and what reaches the bank when the signature fails. */
public class SignRouteUseCaseTest {
    private final List<String> sent = new ArrayList<>();

    private RegistrySource bank() {
        SingleSeriesQuery prerequisites = new SingleSeriesQuery() {
            @Override
            public Single<DocumentPrerequisitesResponse> execute(DocsByKeyRequest request) {
                sent.add("prerequisites " + request.getDocType() + " " + new Gson().toJson(request.getBody()));
                return Single.just(new Gson().fromJson("{\"timestamp\":\"t1\",\"hashes\":[{\"id\":\"15\",\"hash\":\"AAE=\"}]}",
                        DocumentPrerequisitesResponse.class));
            }
        };
        ReviewListQuery transactions = new ReviewListQuery() {
            @Override
            public Single<List<api.response.TransactionResponse>> execute(app.request.TransactionRequest request) {
                sent.add("transaction");
                return Single.just(List.of());
            }
        };
        return (RegistrySource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RegistrySource.class},
                (proxy, method, args) -> method.getName().equals("getDocumentPrerequisites") || method.getName().equals("docsByKey")
                        ? prerequisites : method.getName().equals("getTransactionExecute") || method.getName().equals("transactions")
                        ? transactions : null);
    }

    private SignRouteUseCase route() {
        RegistrySource registry = bank();
        return new SignRouteUseCase(new SignWithCloudKeyUseCase(registry),
                new SignWithTokenUseCase(registry, new BravizoSignUseCase(registry, new BravizoApi())),
                new SignKeyInteractor(null, null, null, null, null, null, null, null, null, null, null, null, null));
    }

    private static SignRouteUseCase.Param param(Long externalId, SignMode mode) {
        return new SignRouteUseCase.Param("letter", "15", "3", externalId, "secret", "TOKEN", mode);
    }

    @Test
    public void anUnknownModeFailsWithoutAskingTheBank() {
        Throwable error = route().observable(param(7L, null)).test().errors().get(0);

        assertEquals(ResourceIds2.errorUnknownSignMode, ((AppError) error).getMessageRes());
        assertEquals(List.of(), sent);
    }

    @Test
    public void aTokenSignatureThatFailsSendsNothingToSign() {
        Throwable error = route().observable(param(7L, SignMode.TOKEN)).test().errors().get(0);

        assertTrue(error instanceof CodedException);
        assertEquals(List.of("prerequisites letter {\"documentIds\":[\"15\"],\"keyId\":7}"), sent);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aTokenKeyWithoutItsNumberIsRefusedAtOnce() {
        route().observable(param(null, SignMode.TOKEN));
    }
}
