/*
 * Serves as the zipWith combiner on the new-document load path, turning the one-credit list and
 * the statement accounts into the ProductItem shown on screen.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import app.product.ProductItem;

import java.util.List;

import kotlin.TuplesKt;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import tranches.TranchesMapper;

/**
 * Runs the loaded credit list (first argument) and statement accounts (second argument) through
 * TranchesMapper and returns one ProductItem from its output.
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
        TranchesMapper scheduleCalculate =
                new TranchesMapper(repaymentAllowed,
                trancheAllowed,
                accountsEnabled && CreditRepaymentPresenter.getInteractorOf(presenter).isAccountReady(),
                CreditRepaymentPresenter.getInteractorOf(presenter).hasAccounts());
        ProductItem productItem =
                (ProductItem) CollectionsKt.first(scheduleCalculate.map(TuplesKt.to(credits, accounts)));
        return productItem;
    }

}
