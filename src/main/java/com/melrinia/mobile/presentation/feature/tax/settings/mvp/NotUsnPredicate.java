/*
 * Singleton predicate that keeps every tax system except USN; the presenter applies it first, then
 * NotPsnPredicate, when filtering tax options for LAWYER and NOTARY clients.
 */
package com.melrinia.mobile.presentation.feature.tax.settings.mvp;

import app.account.types.TaxSystem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotUsnPredicate extends Lambda<Boolean> implements Function1<TaxSystem, Boolean> {

    public static final NotUsnPredicate INSTANCE = new NotUsnPredicate();

    NotUsnPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(TaxSystem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it != TaxSystem.USN;
    }
}
