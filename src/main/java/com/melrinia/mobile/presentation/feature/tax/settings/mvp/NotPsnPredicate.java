/*
 * Singleton predicate that keeps every tax system except PSN; the presenter chains it after
 * NotUsnPredicate to build the option list shown to LAWYER and NOTARY clients.
 */
package com.melrinia.mobile.presentation.feature.tax.settings.mvp;

import app.account.types.TaxSystem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotPsnPredicate extends Lambda<Boolean> implements Function1<TaxSystem, Boolean> {

    public static final NotPsnPredicate INSTANCE = new NotPsnPredicate();

    NotPsnPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(TaxSystem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it != TaxSystem.PSN;
    }
}
