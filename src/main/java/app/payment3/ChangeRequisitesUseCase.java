/*
 * Fills a payment lookup request with fixed QR-payment defaults once client information has been
 * obtained. loadCharges gets a Single of ClientInfo from the client-info use case and maps each
 * emitted value to the caller's own model, which is changed in place and returned. The VAT rate
 * comes from the system properties and the label text from the resource manager. All other
 * defaults are constant strings.
 */
package app.payment3;

import app.account.ClientInfo;

import app.charge.request.ChargeRequestSource;

import app.config.QrType;
import app.config.SystemProperties;
import app.config.TtlUnit;

import app.documents.GetClientInfoUseCase;

import app.resources.ResourceIds2;

import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import app.util.StringUtils;

import app.payment.model.BankLookupRequest;

import app.resources.ResourceManager;

public final class ChangeRequisitesUseCase implements ChargeRequestSource {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    private final SystemProperties clientProperties;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final ResourceManager resourceManager;

    public ChangeRequisitesUseCase(GetClientInfoUseCase getClientInfoUseCase, SystemProperties clientProperties, ResourceManager rm) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
        this.resourceManager = rm;
    }

    /**
     * Runs the given function on p0 and casts its result, so the mapping below can be passed as a
     * plain lambda.
     */
    private static final BankLookupRequest loadCharges$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (BankLookupRequest) tmp0.invoke(p0);
    }

    @Override
    public Single<BankLookupRequest> loadCharges(final BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The emitted ClientInfo is only null-checked inside the mapping and not read, so this
        // call only decides when and whether the defaults are applied.
        Single<ClientInfo> observable = ObservableUseCase.observable(this.getClientInfoUseCase, null, 1, null);
        final Function1<ClientInfo, BankLookupRequest> fillDefaults = new Function1<ClientInfo, BankLookupRequest>() {
            @Override
            public final BankLookupRequest invoke(ClientInfo it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Every setter writes into the model passed to loadCharges, so the caller's object
                // and the emitted value are the same instance.
                model.qrType().setValue(QrType.CONSTANT.getValue());
                // Passes "20" as the fallback to orDefault for the DOCUMENTS.PAYMENT.NDS property,
                // and the chosen value feeds both the rate and its label.
                String ndsRate = StringUtils.orDefault(ChangeRequisitesUseCase.this.clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20");
                model.ndsRate().setValue(ndsRate);
                // Label is the rate plus a percent sign, for example "20" becomes "20%".
                model.ndsRateLabel().setValue(ndsRate + "%");
                model.ndsLabel().setValue(ChangeRequisitesUseCase.this.resourceManager.getString(ResourceIds2.ndsLabel));
                model.ndsFlag().setChecked(false);
                model.ttlUnit().setValue(TtlUnit.MINUTES.getCode());
                // TTL value and its default are both "300", in the unit set just above.
                model.ttlValue().setValue("300");
                model.ttlDefaultValue().setValue("300");
                model.isCustomer().setValue("0");
                model.measureUnit().setValue("шт.");
                model.quantity().setValue("1.00");
                model.extraFlag().setEnabled(false);
                return model;
            }
        };
        // The mapping runs only if the Single succeeds; an error from the client-info source is
        // passed on and the model is left untouched.
        Single<BankLookupRequest> result = observable.map(obj -> loadCharges$lambda$0(fillDefaults, obj));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
