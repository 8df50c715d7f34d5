/*
 * Prepares a bank lookup request for a payment form. loadCharges resets several code fields on the
 * given request at once. When the client info arrives, it fills or copies the payer name and INN
 * and sets field visibility, then emits the same request object it was given. Two system
 * properties decide the INN value and whether the residency field shows.
 */
package app.payments.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.charge.request.ChargeRequestSource;

import app.documents.GetClientInfoUseCase;

import app.scenario.usecase.ObservableUseCase;

import app.account.ClientInfo;


import app.util.StringUtils;

import app.config.SystemProperties;

import app.payment.model.BankLookupRequest;

import app.payment.util.ClientFlagsKt;
import io.reactivex.Single;

public final class PaymentModelLoader implements ChargeRequestSource {
    private final GetClientInfoUseCase getClientInfoUseCase;

    private final SystemProperties clientProperties;

    public PaymentModelLoader(GetClientInfoUseCase getClientInfoUseCase, SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");

        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
    }

    private static final BankLookupRequest loadCharges$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");

        return (BankLookupRequest) tmp0.invoke(p0);
    }

    @Override
    public Single<BankLookupRequest> loadCharges(final BankLookupRequest model) {
        Single mapped;
        Intrinsics.checkNotNullParameter(model, "model");
        model.getTypeCodeField().setValue("1");
        model.getOptionalField().setVisible(false);
        model.getFirstCodeField().setValue("0");
        model.getFourthCodeField().setValue("0");
        model.getThirdCodeField().setValue("0");
        model.getSecondCodeField().setValue("0");
        // Runs the client-info use case with its default argument; if it errors, the mapping below
        // is skipped and the error reaches the subscriber.
        Single just = ObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
        final Function1<ClientInfo, BankLookupRequest> function1 = new Function1<ClientInfo, BankLookupRequest>() {
            @Override
            public final BankLookupRequest invoke(ClientInfo it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // When isEnabledFlag(model) is true, the entered name and INN are copied into the
                // copy fields and the originals are kept; otherwise the originals go through
                // orDefault with client data as fallback.
                if (ClientFlagsKt.isEnabledFlag(model)) {
                    model.getPayerNameCopyField().setValue(model.getPayerNameField().getValue());
                    model.getPayerInnCopyField().setValue(model.getPayerInnField().getValue());
                } else {
                    model.getPayerNameField().setValue(StringUtils.orDefault(model.getPayerNameField().getValue(), it.getDetails().getName()));
                    // Boolean.parseBoolean is true only for "true" in any letter case, so a
                    // missing property counts as false. With the property unset, the INN goes
                    // through orDefault with the client's INN (or "0") as fallback; with it set to
                    // "true", the INN becomes "0" whatever was entered.
                    model.getPayerInnField().setValue(!Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.CHECK_INN.ENABLE")) ? StringUtils.orDefault(model.getPayerInnField().getValue(), StringUtils.orDefault(it.getClient().getInn(), "0")) : "0");
                }

                model.getPayerNameCopyField().setVisible(ClientFlagsKt.isEnabledFlag(model));
                model.getPayerInnCopyField().setVisible(ClientFlagsKt.isEnabledFlag(model));
                model.getResidencyField().setVisible(Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.PAYMENT.SHOW_REZ_FIELD")));
                return model;
            }
        };
        mapped = just.map(obj -> loadCharges$lambda$2(function1, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
