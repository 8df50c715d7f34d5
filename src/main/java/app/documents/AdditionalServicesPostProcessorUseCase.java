package app.documents;

import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;


/**
 * Post-processes a payment's content before it is saved: the counterpart of PaymentFlagsUseCase. A payment that
 * does not use credit (USE_CREDIT other than "1") is sent without credit details: CREDIT_CONTRACT_NUMBER,
 * CREDIT_CONTRACT_DATE and CREDIT_LINE_ID are blanked where the content holds them. The given map is not changed.
 */
public final class AdditionalServicesPostProcessorUseCase extends ObservableUseCase<Map<String, Object>, Map<String, Object>> {
    private static final String[] CREDIT_FIELDS = new String[]{"CREDIT_CONTRACT_NUMBER", "CREDIT_CONTRACT_DATE", "CREDIT_LINE_ID"};

    private static Map<String, Object> clearUnusedCredit(Map<String, Object> content) {
        Map<String, Object> result = new LinkedHashMap<>(content);
        if (content.containsKey("USE_CREDIT") && !Intrinsics.areEqual(content.get("USE_CREDIT"), "1")) {
            for (String field : CREDIT_FIELDS) {
                if (result.containsKey(field)) {
                    result.put(field, "");
                }
            }
        }
        return result;
    }

    @Override
    protected Single<Map<String, Object>> createObservable(Map<String, Object> content) {
        if (content == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        Single<Map<String, Object>> fromCallable = Single.fromCallable(() -> clearUnusedCredit(content));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }
}
