package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import app.product.ProductItem;

import java.util.List;

import kotlin.TuplesKt;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import schedule.ScheduleCalculate;

/**
 * Runs the loaded credit list (first argument) and statement accounts (second argument) through
 * ScheduleCalculate and returns one ProductItem from its output.
 */
public final class CreditZipCombiner<T1, T2, R> implements BiFunction {
    final boolean repaymentAllowed;
    final boolean trancheAllowed;
    final boolean accountsEnabled;
    final CreditRepaymentPresenter presenter;

    public CreditZipCombiner(boolean repaymentAllowed, boolean trancheAllowed, boolean accountsEnabled,
            CreditRepaymentPresenter presenter) {
        this.repaymentAllowed = repaymentAllowed;
        this.trancheAllowed = trancheAllowed;
        this.accountsEnabled = accountsEnabled;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t, Object u) {
        List accounts = (List) u;
        List credits = (List) t;
        ScheduleCalculate scheduleCalculate =
                new ScheduleCalculate(repaymentAllowed,
                trancheAllowed,
                accountsEnabled && CreditRepaymentPresenter.getInteractorOf(presenter).hasAccountsPermission(),
                CreditRepaymentPresenter.getInteractorOf(presenter).getSettings());
        ProductItem productItem =
                (ProductItem) CollectionsKt.first(scheduleCalculate.calculate(TuplesKt.to(credits, accounts)));
        return productItem;
    }

}
