/*
 * Prepares a receipt template model. It copies the given string map and blanks EXPIRATION_DATE and
 * UIP when QR_TYPE is the reusable value. It blanks NDS_AMOUNT when HAS_NDS is "0" and blanks
 * AMOUNT when it reads as zero. It then drops the NDS key and returns the map in an
 * already-completed Single.
 */
package receipt.template;

import app.config.ResultInfo;
import app.config.SystemProperties;
import app.payments.model.BasePaymentModelProvider;
import app.util.StringUtils;

import io.reactivex.Single;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;


import kotlin.collections.MapsKt;

public final class DocumentModelMapper extends BasePaymentModelProvider {
    public DocumentModelMapper(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    }

    @Override
    public Single<Map<String, Object>> createModel(Map<String, String> model, String docType) {
        Map linkedHashMap;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Works on a mutable copy, so the caller's map is left unchanged.
        linkedHashMap = MapsKt.toMutableMap(model);
        if (Intrinsics.areEqual(linkedHashMap.get("QR_TYPE"), ResultInfo.REUSABLE.getValue())) {
            StringCompanionObject emptyText = StringCompanionObject.INSTANCE;
            // Blanked entries keep their keys with the value from StringUtils.empty, rather than
            // being removed.
            linkedHashMap.put("EXPIRATION_DATE", StringUtils.empty(emptyText));
            linkedHashMap.put("UIP", StringUtils.empty(emptyText));
        }
        if (Intrinsics.areEqual(linkedHashMap.get("HAS_NDS"), "0")) {
            linkedHashMap.put("NDS_AMOUNT", StringUtils.empty(StringCompanionObject.INSTANCE));
        }
        // A zero with scale 2 prints as "0.00". The match is an exact string compare, so "0.00" is
        // blanked but "0" or "0.0" is kept.
        String bigDecimal = new BigDecimal(BigInteger.ZERO, 2).toString();
        if (Intrinsics.areEqual(linkedHashMap.get("AMOUNT"), bigDecimal)) {
            linkedHashMap.put("AMOUNT", StringUtils.empty(StringCompanionObject.INSTANCE));
        }
        // NDS is removed outright, unlike the keys above, which stay with a blank value.
        linkedHashMap.remove("NDS");
        // Single.just wraps a map that is already built, so all the work above runs when
        // createModel is called, not when the result is subscribed.
        Single<Map<String, Object>> z = Single.just(linkedHashMap);
        Intrinsics.checkNotNullExpressionValue(z, "just(...)");
        return z;
    }
}
