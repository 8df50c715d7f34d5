/*
 * Joins the filled recipient map and the charge creator code into a TaxCalendarPayment, acting as
 * the zip function in TaxPaymentRepository.getSyncResult. The constructor captures the prepare
 * parameters, the penalty flag and the recipient type. apply writes the code into the payment map,
 * builds a separate map of task parameters, and converts the recipient type into a wizard type.
 */
package app.documents3;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import app.util.MapUtils;

import kotlin.TuplesKt;

import io.reactivex.functions.BiFunction;

import kotlin.collections.MapsKt;

import app.jalbevik.TaxCalendarPayment;
import app.jalbevik.TaxPaymentPrepareParam;

import app.jalnevel.RecipientType;

public final class TaxPaymentPrepareZipper<T1, T2, R> implements BiFunction<T1, T2, R> {

    final TaxPaymentPrepareParam prepareParam;
    final boolean taxPenalty;
    final RecipientType recipientType;

    public TaxPaymentPrepareZipper(
            TaxPaymentPrepareParam taxPaymentPrepareParam,
            boolean penalty,
            RecipientType recipientType
    ) {
        prepareParam = taxPaymentPrepareParam;
        taxPenalty = penalty;
        this.recipientType = recipientType;
    }

    @Override
    public final R apply(T1 t, T2 u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");

        String charge = (String) u;
        HashMap<String, String> payment = (HashMap<String, String>) t;
        // Writes into the map instance it received, so the caller's content map also gains
        // CHARGE_CREATOR.
        payment.put("CHARGE_CREATOR", charge);

        // For example, event id 42 with penalty false gives taxEventId "42" and taxPenalty
        // "false".
        HashMap<String, String> params = MapsKt.hashMapOf(
                TuplesKt.to("taxEventId", String.valueOf(prepareParam.getEventId())),
                TuplesKt.to("taxPenalty", String.valueOf(taxPenalty))
        );

        Long id = prepareParam.getId();
        MapUtils.putIfNotNull(params, "taxTaskId", id != null ? id.toString() : null);

        return (R) new TaxCalendarPayment(
                TaxPaymentRepository.companion.toRecipientType(recipientType),
                payment,
                params
        );
    }
}
