/*
 * Callable that never returns a value: each call throws IllegalStateException with the same
 * message DocumentTrancheLoader uses when CREDIT_LINE_ID is missing.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import java.util.concurrent.Callable;

final class MissingCreditLineCallable<V> implements Callable {
    public static final MissingCreditLineCallable instance = new MissingCreditLineCallable<>();

    MissingCreditLineCallable() {
    }

    @Override
    public final Void call() {
        throw new IllegalStateException("Идентификатор кредитного продукта не найден".toString());
    }
}
