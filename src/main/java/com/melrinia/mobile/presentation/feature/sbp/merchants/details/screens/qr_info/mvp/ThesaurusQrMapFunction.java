/*
 * Wraps a QrPaymentInfoMapper's map method as a one-argument function, so that a report's string
 * field map becomes a ThesaurusSbpQrCodeItem inside an Rx map step.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import qr.payment.mapping.QrPaymentInfoMapper;

import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

final class ThesaurusQrMapFunction extends FunctionReferenceImpl implements Function1 {
    ThesaurusQrMapFunction(Object obj) {
        super(1, obj, QrPaymentInfoMapper.class, "map", "map(Ljava/util/Map;)Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/qrs/list/adapter/item/ThesaurusSbpQrCodeItem;", 0);
    }

    @Override
    public Object invoke(Object map) {
        // Casts the untyped argument to Map; an argument of any other type throws
        // ClassCastException.
        return invoke((Map) map);
    }

    public final ThesaurusSbpQrCodeItem invoke(Map<String, String> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delegates to the mapper given to the constructor.
        return ((QrPaymentInfoMapper) this.receiver).map(p0);
    }
}
