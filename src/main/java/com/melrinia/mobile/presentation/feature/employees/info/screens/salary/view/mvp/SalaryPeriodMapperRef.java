package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.view.mvp;

import app.account.NdflRateModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import mappers.NdflRateMapper;

import ndflrates.NdflRate;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function1 bound to a NdflRateMapper receiver. It turns a list of NdflRateModel into a list
 * of NdflRate through its map method.
 */
final class SalaryPeriodMapperRef extends FunctionReferenceImpl implements Function1 {
    SalaryPeriodMapperRef(Object obj) {
        super(1, obj, NdflRateMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<NdflRate> invoke(List<NdflRateModel> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((NdflRateMapper) this.receiver).map(list);
    }
}
