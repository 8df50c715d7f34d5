/*
 * Adapts DocumentMapper's map method into a one-argument function, so that a map of string fields
 * from a summary request becomes a MerchantCustomerItemModel inside an Rx map step.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import data.document.DocumentMapper;

import merchant.customer.model.MerchantCustomerItemModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CustomerMapFunction extends FunctionReferenceImpl implements Function1 {
    CustomerMapFunction(Object obj) {
        super(1, obj, DocumentMapper.class, "map", "map(Ljava/util/Map;)Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;", 0);
    }

    /**
     * Untyped entry point used through Function1; it casts the argument to Map, so an argument of
     * any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object map) {
        return invoke((Map) map);
    }

    public final MerchantCustomerItemModel invoke(Map<String, String> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the object given to the constructor and is cast to DocumentMapper on
        // every call.
        return ((DocumentMapper) this.receiver).map(p0);
    }
}
