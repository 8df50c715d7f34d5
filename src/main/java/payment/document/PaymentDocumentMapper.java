/*
 * Builds a payment document model as a map. The payer-name resolver's loadPayerContent produces
 * the map, and a mapper then copies it and adjusts two keys, so the resolver's map is not
 * modified. The constructor passes the system properties to the base model provider.
 */
package payment.document;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PayerNameResolver;

import app.di.provider.DependencyProvider;

import app.payments.model.BasePaymentModelProvider;

import app.config.SystemProperties;


import kotlin.collections.MapsKt;

import java.util.Map;

public final class PaymentDocumentMapper extends BasePaymentModelProvider {
    private final DependencyProvider modelHolder;
    private final PayerNameResolver payerNameController;

    public PaymentDocumentMapper(
            DependencyProvider modelHolder,
            PayerNameResolver payerNameController,
            SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(payerNameController, "payerNameController");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.modelHolder = modelHolder;
        this.payerNameController = payerNameController;
    }

    /**
     * Bridges the Kotlin function to the Rx map call and casts its untyped result to Map; a null
     * input map throws at the parameter check.
     */
    private static final Map applyMapper2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }

    @Override // app.payments.model.BasePaymentModelProvider
    public Single<Map<String, Object>> createModel(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The Single is left raw-typed, so the element type is asserted only by the cast in
        // applyMapper2.
        Single withPayerName = payerNameController.loadPayerContent(model);

        Function1<Map<String, ? extends Object>, Map<String, ? extends Object>> mapper = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Copies into a new mutable map so the put calls below never write into the emitted
            // map.
            Map result = MapsKt.toMutableMap(it);
            // charge creator status "30" gets a zero KPP
            if (Intrinsics.areEqual(result.get("CHARGE_CREATOR"), "30")) {
                // For example, CHARGE_CREATOR "30" with KPP "123" yields KPP "0"; any other
                // creator value, or none, leaves KPP as it was.
                result.put("KPP", "0");
            }
            // Overwritten with this fixed value on every call, whatever the input held.
            result.put("LIMIT_CHECK_DATE", "01.03.2019");
            return result;
        };
        Single mapped = withPayerName.map(p0 -> applyMapper2(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
