/*
 * Function-reference wrapper that converts a list of string maps into merchant item models by
 * passing it to toCountries on the PhoneCountryMapper receiver given to the constructor.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.list.mvp;

import app.countries.PhoneCountryMapper;
import app.merchants.model.MerchantItemModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

final class MerchantListPresenter$MapFunction extends FunctionReferenceImpl implements Function1 {

    MerchantListPresenter$MapFunction(Object receiver) {
        super(1, receiver, PhoneCountryMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    public final List<MerchantItemModel> invoke(List<? extends Map<String, String>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((PhoneCountryMapper) this.receiver).toCountries(p0);
    }
}
