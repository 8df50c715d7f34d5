/*
 * Exposes RatesMapper.map as a one-argument function for the presenter. invoke casts its argument
 * to a Pair of account CurrencyRate list and Date and forwards it to the receiver, which returns a
 * Pair of date text and a list of model CurrencyRate. A non-Pair argument fails the cast.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list.mvp;

import app.account.CurrencyRate;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

import mapper.RatesMapper;



import kotlin.Pair;

final class CurrencyRatesListPresenter$RatesMapperAdapter extends FunctionReferenceImpl implements Function1 {
    CurrencyRatesListPresenter$RatesMapperAdapter(Object receiver) {
        super(1, receiver, RatesMapper.class, "map", "map(Lkotlin/Pair;)Lkotlin/Pair;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return mapRates((Pair) o);
    }

    public final Pair<String, List<model.CurrencyRate>> mapRates(Pair<? extends List<CurrencyRate>, ? extends Date> pair) {
        Intrinsics.checkNotNullParameter(pair, "p0");
        return ((RatesMapper) this.receiver).map(pair);
    }
}
