/*
 * Wraps a QrPaymentMapper as a one-argument Kotlin function. invoke takes a list of string maps,
 * rejects null, and returns the receiver's mapList result, so Rx map steps can reuse the mapper
 * built for each request.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list.mvp;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapping.QrPaymentMapper;

import java.util.List;
import java.util.Map;

import paymentlinks.B2BPaymentLinkItem;

final /* synthetic */ class PaymentLinkMapFunction extends FunctionReferenceImpl implements Function1<List<? extends Map<String, String>>, List<? extends B2BPaymentLinkItem>> {
    PaymentLinkMapFunction(Object obj) {
        super(1, obj, QrPaymentMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public final List<B2BPaymentLinkItem> invoke(List<? extends Map<String, String>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((QrPaymentMapper) this.receiver).mapList(p0);
    }
}
