/*
 * Normalizes a string-keyed payment model before it is used as a QR document. It copies the input
 * into a mutable map, blanks a zero amount and a TTL unit that has no TTL value, then clears or
 * sets fields by QR type. The result is emitted at once through Single.just; the input map is only
 * read.
 */
package app.payment3;

import app.payments.model.BasePaymentModelProvider;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;


import app.util.StringUtils;

import app.config.QrType;
import app.config.SystemProperties;

import kotlin.collections.MapsKt;

public final class QrDefaultsMapper extends BasePaymentModelProvider {
    public QrDefaultsMapper(SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
    }

    @Override
    public Single<Map<String, Object>> createModel(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Writes go to this copy, so the caller's map keeps its values.
        Map<String, Object> map = MapsKt.toMutableMap(model);
        String amount = model.get("AMOUNT");
        if (amount == null) {
            // An empty amount makes the BigDecimal constructor throw NumberFormatException, which
            // the catch below swallows.
            amount = "";
        }
        try {
            // BigDecimal equality also compares scale, so only an amount such as "0.00" (scale 2)
            // is blanked; "0" or "0.0" stay as they are.
            if (Intrinsics.areEqual(new BigDecimal(amount), new BigDecimal(BigInteger.ZERO, 2))) {
                map.put("AMOUNT", StringUtils.empty(StringCompanionObject.INSTANCE));
            }
        } catch (NumberFormatException ignored) {
            // A missing, blank or non-numeric amount is kept as stored.
        }
        CharSequence ttlValue = model.get("QR_TTL_VALUE");
        // A missing or empty TTL value also blanks its unit.
        if (ttlValue == null || ttlValue.length() == 0) {
            map.put("QR_TTL_UNIT", StringUtils.empty(StringCompanionObject.INSTANCE));
        }
        String qrType = model.get("QR_TYPE");
        // CHANGEABLE clears amount, TTL, purpose, VAT rate and all customer fields, and marks the
        // payer as not a customer.
        if (Intrinsics.areEqual(qrType, QrType.CHANGEABLE.getValue())) {
            map.put("QR_TTL_UNIT", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("QR_TTL_VALUE", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("AMOUNT", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("PAYMENT_PURPOSE", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("NDS_RATE", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("IS_CUSTOMER", "0");
            map.put("CUSTOMER_ID", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("CUSTOMER_NAME", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("SUBSCRIPTION_PURPOSE", StringUtils.empty(StringCompanionObject.INSTANCE));
        } else if (Intrinsics.areEqual(qrType, QrType.CONSTANT.getValue())) {
            map.put("QR_TTL_UNIT", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("QR_TTL_VALUE", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("IS_CUSTOMER", "0");
            map.put("CUSTOMER_ID", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("CUSTOMER_NAME", StringUtils.empty(StringCompanionObject.INSTANCE));
            map.put("SUBSCRIPTION_PURPOSE", StringUtils.empty(StringCompanionObject.INSTANCE));
        } else if (Intrinsics.areEqual(qrType, QrType.DISPOSABLE.getValue())) {
            map.put("DESCRIPTION", StringUtils.empty(StringCompanionObject.INSTANCE));
            boolean hasCustomerName = true;
            CharSequence customerId = model.get("CUSTOMER_ID");
            if (customerId == null || customerId.length() == 0) {
                CharSequence customerName = model.get("CUSTOMER_NAME");
                if (customerName == null || customerName.length() == 0) {
                    hasCustomerName = false;
                }
                if (!hasCustomerName) {
                    map.put("IS_CUSTOMER", "0");
                } else {
                    map.put("IS_CUSTOMER", "1");
                }
            } else {
                map.put("IS_CUSTOMER", "1");
            }
        }
        Single<Map<String, Object>> result = Single.just(map);
        Intrinsics.checkNotNullExpressionValue(result, "just(...)");
        return result;
    }
}
