package com.melrinia.mobile.presentation.feature.employees.info.screens.salary.view.mvp;

import app.account.SalaryPayMethodModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import paymethodmappers.PayMethodMapper;

import paymethods.PayMethod;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function1 bound to a PayMethodMapper receiver. It turns a list of SalaryPayMethodModel into
 * a list of PayMethod through that mapper's map method.
 */
final class SalaryAccrualMapperRef extends FunctionReferenceImpl implements Function1 {
    SalaryAccrualMapperRef(Object obj) {
        super(1, obj, PayMethodMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<PayMethod> invoke(List<SalaryPayMethodModel> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((PayMethodMapper) this.receiver).map(list);
    }
}
