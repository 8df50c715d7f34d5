/*
 * Turns a pair of lists, groups and statement accounts, into tranche items through TranchesMapper.
 * The mapper gets both permission flags, a pending flag and the interactor's update flag. The
 * interactor comes from the presenter and is queried again on every apply call.
 */
package com.melrinia.mobile.presentation.feature.products.credits.tranches.mvp;

import kotlin.jvm.internal.Intrinsics;

import tranches.TranchesMapper;

import kotlin.TuplesKt;

import io.reactivex.functions.BiFunction;

import java.util.List;

// Zips the groups with the statement accounts and maps the pair to tranche items.
public final class AccountsZipper<T1, T2, R> implements BiFunction {
    final boolean advancedRepayment;
    final boolean creditTranche;
    final boolean online;
    final CreditTranchesPresenter presenter;

    public AccountsZipper(boolean advancedRepayment, boolean creditTranche, boolean online, CreditTranchesPresenter presenter) {
        this.advancedRepayment = advancedRepayment;
        this.creditTranche = creditTranche;
        this.online = online;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t, Object u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        // The first argument is the groups and the second is the statement accounts, matching
        // groups.zipWith(statementAccounts, ...) in the presenter.
        List accounts = (List) u;
        List groups = (List) t;
        // hasPending is only consulted when online is true; when offline, the third flag is false
        // and hasPending is not called.
        return (new TranchesMapper(this.advancedRepayment, this.creditTranche, this.online && CreditTranchesPresenter.getInteractor(this.presenter).hasPending(), CreditTranchesPresenter.getInteractor(this.presenter).hasUpdates())).map(TuplesKt.to(groups, accounts));
    }
}
