package app.client.model;

import app.account.ClientInfo;

import app.charge.request.ChargeRequestSource;

import app.config.SystemProperties;

import app.documents.GetClientInfoUseCase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.payment.model.BankLookupRequest;

import app.util.StringUtils;

import app.scenario.usecase.ObservableUseCase;

import app.payment.util.ClientFlagsKt;

/**
 * Заполняет модель платежа значениями по умолчанию и реквизитами клиента
 */
public final class ClientInfoEnricher implements ChargeRequestSource {
    private final SystemProperties clientProperties;
    private final GetClientInfoUseCase getClientInfoUseCase;

    public ClientInfoEnricher(SystemProperties clientProperties, GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.clientProperties = clientProperties;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Adapts a Kotlin Function1 for the Java lambda in loadCharges. It rejects a null element, and
     * the cast assumes the function returns BankLookupRequest.
     */
    private static final BankLookupRequest mapModel(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (BankLookupRequest) function.invoke(p0);
    }

    /**
     * The fixed defaults are written synchronously, before client info is requested, so they hold
     * even if the client info stream never emits. Requisites are applied later to the same model
     * instance, which is also what is emitted.
     */
    @Override
    public Single<BankLookupRequest> loadCharges(BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // These assignments overwrite any values the caller already put in the model.
        model.getOperationType().setValue("1");
        model.getTaxPeriod().setValue("0");
        model.getTaxDocNumber().setValue("0");
        model.getTaxDocDate().setValue("0");
        model.getPaymentCode().setVisible(false);

        Single clientInfoObservable = ObservableUseCase.executeDefault(getClientInfoUseCase, null, 1, null);

        Function1 mapper = new ClientInfoApplier(model, this);

        Single mapped = clientInfoObservable.map(o -> mapModel(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");

        return mapped;
    }

    public static final SystemProperties getClientProperties(ClientInfoEnricher enricher) {
        return enricher.clientProperties;
    }

    /**
     * Mutates the shared model in place and returns that same instance rather than a copy.
     */
    static final class ClientInfoApplier extends Lambda<BankLookupRequest> implements Function1<ClientInfo, BankLookupRequest> {
        final BankLookupRequest model;
        final ClientInfoEnricher enricher;

        ClientInfoApplier(BankLookupRequest model, ClientInfoEnricher node) {
            super(1);
            this.model = model;
            this.enricher = node;
        }

        @Override
        public final BankLookupRequest invoke(ClientInfo it) {
            Intrinsics.checkNotNullParameter(it, "it");

            // With the flag set, the editable fields mirror the current payer Inn and Kpp, and the
            // client's requisites are not used.
            if (ClientFlagsKt.isEnabledFlag(model)) {
                model.getEditablePayerInn().setValue(model.getPayerInn().getValue());
                model.getEditablePayerKpp().setValue(model.getPayerKpp().getValue());
            } else {
                // Values already in the model are kept; the client's requisites only fill empty
                // ones. Kpp falls back to "0" when both are empty: model "" and client "" give
                // "0".
                model.getPayerInn().setValue(StringUtils.defaultIfEmpty(model.getPayerInn().getValue(), it.getOrganization().getInn()));
                model.getPayerKpp().setValue(StringUtils.defaultIfEmpty(model.getPayerKpp().getValue(), StringUtils.defaultIfEmpty(it.getOrganization().getKpp(), "0")));
            }

            model.getEditablePayerInn().setVisible(ClientFlagsKt.isEnabledFlag(model));
            model.getEditablePayerKpp().setVisible(ClientFlagsKt.isEnabledFlag(model));
            // Boolean.parseBoolean returns false for a missing property or anything other than
            // "true", ignoring case, so the field stays hidden unless the property is explicitly
            // true.
            model.getRezField().setVisible(Boolean.parseBoolean(getClientProperties(this.enricher).getProperty("DOCUMENTS.PAYMENT.SHOW_REZ_FIELD")));

            return model;
        }
    }
}
