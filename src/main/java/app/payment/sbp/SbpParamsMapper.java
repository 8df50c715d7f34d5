/*
 * Builds the parameter map for a payment request from the captured string map, and serves as the
 * map step in SbpRequestMapper.createModel. The argument to invoke is only null-checked, and the
 * captured $model is copied, so the original map is left unchanged.
 */
package app.payment.sbp;

import app.util.StringUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import payment.type.QrPaymentSystem;

import kotlin.collections.MapsKt;

final class SbpParamsMapper extends Lambda<Map<String, Object>> implements Function1<Map<String, String>, Map<String, Object>> {
    final Map<String, String> $model;

    SbpParamsMapper(Map<String, String> $model) {
        super(1);
        this.$model = $model;
    }

    public final Map<String, Object> invoke(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        Map newMap = MapsKt.toMutableMap(this.$model);
        // Fixed entries replace any existing values: the id type comes from QrPaymentSystem.PHONE,
        // the payer account type is LegalAcct and the currency is RUB.
        newMap.put("RCPT_SBP_ID_TYPE", QrPaymentSystem.PHONE.getValue());
        String rcptSbpId = (String) newMap.get("RCPT_SBP_ID");
        // The recipient id is normalized as a phone number; when the key was absent, it is added
        // with a null value.
        newMap.put("RCPT_SBP_ID", rcptSbpId != null ? StringUtils.normalizePhone(rcptSbpId) : null);
        newMap.put("PAYER_ACCOUNT_TYPE", "LegalAcct");
        newMap.put("AMOUNT_CURRENCY", "RUB");
        // Returns a read-only copy of the mutable map.
        return MapsKt.toMap(newMap);
    }
}
