/*
 * Payment model provider whose createModel step returns the map unchanged, so requestParams emits
 * exactly the map that the base class's payment-type adjustments produced.
 */
package app.payments.provider;

import app.config.SystemProperties;
import app.payments.model.BasePaymentModelProvider;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import java.util.Map;


public final class PassThroughPaymentModelProvider extends BasePaymentModelProvider {
    public PassThroughPaymentModelProvider(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    }

    @Override
    public Single<Map<String, Object>> createModel(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter((Object) model, "model");
        Intrinsics.checkNotNullParameter((Object) docType, "docType");
        // Single.just captures the map at once, so every subscriber receives this same map
        // instance.
        Single result = Single.just(model);
        Intrinsics.checkNotNullExpressionValue(result, "just(...)");
        return result;
    }
}
