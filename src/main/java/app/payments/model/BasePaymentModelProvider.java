/*
 * Prepares request parameters for a payment document in two deferred steps. requestParams copies
 * the incoming field map. It may then set PAYMENT_TYPE and PAYMENT_TYPE_CODE, depending on
 * QR_TYPE, SBP_OPER_ID, AMOUNT and a client property. It hands the copy, with docType, to the
 * subclass's createModel. Nothing runs until the returned Single is subscribed.
 */
package app.payments.model;

import app.config.SystemProperties;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import request.params.ParamsRequest;
import app.util.StringUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.Map;


import kotlin.collections.MapsKt;

public abstract class BasePaymentModelProvider implements ParamsRequest {

    public static final Companion Companion = new Companion(null);

    public static final int MAX_CODE_LENGTH = 8;

    /**
     * The parameter step reads this again on each run instead of caching a value here.
     */
    private final SystemProperties clientProperties;

    public BasePaymentModelProvider(SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.clientProperties = clientProperties;
    }

    /**
     * Subclass hook that receives the adjusted map and the document type; the Single it returns
     * supplies the final result of requestParams.
     */
    public abstract Single<Map<String, Object>> createModel(Map<String, String> map, String str);

    @Override
    public Single<Map<String, Object>> requestParams(Map<String, String> model, final String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Single paramsSource = Single.fromCallable(() -> {
            // Works on a copy, so the puts below leave the caller's map untouched.
            Map<String, String> mutable = (Map<String, String>) MapsKt.toMutableMap(model);
            CharSequence qrType = mutable.get("QR_TYPE");
            boolean isEmptyQrType = qrType == null || qrType.length() == 0;
            CharSequence operId = mutable.get("SBP_OPER_ID");
            boolean isEmptyOperId = operId == null || operId.length() == 0;
            // The payment type is set only when both QR_TYPE and SBP_OPER_ID are present.
            if (!isEmptyQrType && !isEmptyOperId) {
                // Amounts above 100 000 000 are marked urgent unless the check is disabled.
                boolean isAmountCheckEnabled = !Boolean.parseBoolean(clientProperties
                        .getProperty("DOCUMENTS.100_MILLION_CHECK.DISABLE"));
                // Boolean.parseBoolean yields true only for "true" in any letter case, so a null
                // or any other property value keeps the check enabled.
                if (isAmountCheckEnabled) {
                    String amountText = mutable.get("AMOUNT");
                    boolean isEmptyAmount = amountText == null || amountText.length() == 0;
                    if (!isEmptyAmount) {
                        // BigDecimal compares exact values. AMOUNT "100000000.01" is greater and
                        // gets code "3", while "100000000" and "100000000.00" compare equal and
                        // leave the map unchanged. A non-numeric amount throws
                        // NumberFormatException, which fromCallable delivers as the Single's
                        // error.
                        if (new BigDecimal(amountText).compareTo(new BigDecimal(100000000)) > 0) {
                            mutable.put("PAYMENT_TYPE", "срочно");
                            mutable.put("PAYMENT_TYPE_CODE", "3");
                        }
                    }
                } else {
                    // With the check disabled, both payment-type keys are overwritten with
                    // StringUtils.empty values and anything the caller supplied is replaced, but
                    // only when QR_TYPE and SBP_OPER_ID are both present.
                    mutable.put("PAYMENT_TYPE", StringUtils.empty(StringCompanionObject.INSTANCE));
                    mutable.put("PAYMENT_TYPE_CODE", StringUtils.empty(StringCompanionObject.INSTANCE));
                }
            }
            return mutable;
        });

        final class CreateModelFunction extends Lambda<SingleSource<? extends Map<String, ? extends Object>>>
                implements Function1<Map<String, String>, SingleSource<? extends Map<String, ? extends Object>>> {
            CreateModelFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Map<String, Object>> invoke(Map<String, String> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return BasePaymentModelProvider.this.createModel(it, docType);
            }
        }
        Function1 createModelFunction = new CreateModelFunction();

        // Chains the subclass step after the copy; an error from the first step means createModel
        // is never called.
        return paramsSource.flatMap(obj -> (SingleSource) createModelFunction.invoke(obj));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
