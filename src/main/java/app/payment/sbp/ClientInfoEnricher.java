/*
 * Fills a BankLookupRequest with data about the current client as one step in loading charges.
 * loadCharges obtains the client info from GetClientInfoUseCase as a Single and maps its value
 * through a ClientInfoUpdater, which writes the recipient name, Inn and member id into the request
 * and locks the payer account field. The request passed in is modified and that same instance is
 * emitted. Nothing touches it until the returned Single is subscribed and the client info arrives.
 */
package app.payment.sbp;

import app.charge.request.ChargeRequestSource;
import app.config.SystemProperties;
import app.documents.GetClientInfoUseCase;
import app.payment.model.BankLookupRequest;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class ClientInfoEnricher implements ChargeRequestSource {
    private final GetClientInfoUseCase clientInfoUseCase;
    private final SystemProperties clientProperties;

    public ClientInfoEnricher(GetClientInfoUseCase getClientInfoUseCase, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "clientProperties");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = systemProperties;
    }

    // Gives the updater lambda access to the private properties field.
    public static final SystemProperties getClientProperties(ClientInfoEnricher enricher) {
        return enricher.clientProperties;
    }

    /**
     * Casts the updater's result back to BankLookupRequest for the map step; both arguments must
     * be non-null.
     */
    private static final BankLookupRequest applyClientInfo(Function1 updater, Object p0) {
        Intrinsics.checkNotNullParameter(updater, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (BankLookupRequest) updater.invoke(p0);
    }

    @Override
    public Single<BankLookupRequest> loadCharges(BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Single clientInfo = ObservableUseCase.observable(this.clientInfoUseCase, null, 1, null);
        // The updater captures this enricher so that it can read clientProperties through
        // getClientProperties.
        Function1 applyClientInfo = new ClientInfoUpdater(model, this);
        // An error from the client-info Single skips this map and reaches the subscriber; each new
        // subscription runs the update again on the same model.
        Single updRequest = clientInfo.map(value -> {
            return applyClientInfo(applyClientInfo, value);
        });
        Intrinsics.checkNotNullExpressionValue(updRequest, "map(...)");
        return updRequest;
    }
}
