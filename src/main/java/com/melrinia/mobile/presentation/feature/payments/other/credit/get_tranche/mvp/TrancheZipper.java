/*
 * RxJava BiFunction that combines a credit list and an account list into one ProductItem. It feeds
 * the pair (credits, accounts) to TranchesMapper and keeps only the first item produced.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import java.util.List;

import kotlin.TuplesKt;

import app.product.ProductItem;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import tranches.TranchesMapper;

public final class TrancheZipper<T1, T2, R> implements BiFunction {
    final boolean flagA;
    final boolean flagB;
    final boolean flagC;
    final CreditTranchePresenter presenter;

    public TrancheZipper(boolean z, boolean z2, boolean z3, CreditTranchePresenter creditTranchePresenter) {
        this.flagA = z;
        this.flagB = z2;
        this.flagC = z3;
        this.presenter = creditTranchePresenter;
    }

    @Override
    public final Object apply(Object t, Object u) {
        // t carries the credits and u the accounts, in the order a zip passes its two sources.
        List accounts = (List) u;
        List credits = (List) t;
        // Because of short-circuit evaluation, the interactor's hasPending runs only when flagC is
        // true, while hasUpdates runs on every call. An empty mapped list makes first throw
        // NoSuchElementException.
        return (ProductItem) CollectionsKt.first(new TranchesMapper(this.flagA, this.flagB, this.flagC && CreditTranchePresenter.access$getInteractor(this.presenter).hasPending(), CreditTranchePresenter.access$getInteractor(this.presenter).hasUpdates()).map(TuplesKt.to(credits, accounts)));
    }
}
