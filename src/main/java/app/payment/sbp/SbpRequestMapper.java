/*
 * Turns a string parameter map into the object map of a payment model by running SbpParamsMapper
 * inside a Single. createModel wraps the input with Single.just, so the mapping runs synchronously
 * on subscription, and docType is only null-checked. The properties object is handed to
 * BasePaymentModelProvider.
 */
package app.payment.sbp;

import app.config.SystemProperties;
import app.payments.model.BasePaymentModelProvider;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;


public final class SbpRequestMapper extends BasePaymentModelProvider {
    public SbpRequestMapper(SystemProperties systemProperties) {
        super(systemProperties);
        // Java requires super(...) to come first, so the base constructor receives the value
        // before this null check runs.
        Intrinsics.checkNotNullParameter(systemProperties, "clientProperties");
    }

    private static final Map invokeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) mapper.invoke(p0);
    }

    @Override
    public Single<Map<String, Object>> createModel(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Single modelObservable = Single.just(model);
        Function1 mapper = new SbpParamsMapper(model);
        Single objMap = modelObservable.map(value -> {
            return invokeMapper(mapper, value);
        });
        Intrinsics.checkNotNullExpressionValue(objMap, "map(...)");
        return objMap;
    }
}
