/*
 * Used with Single.fromCallable when neither a document id nor a credit id is set; call always
 * throws, so the load ends in an error.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import java.util.concurrent.Callable;

final class EmptyCreditCallable<V> implements Callable {
    public static final EmptyCreditCallable INSTANCE = new EmptyCreditCallable<>();


    @Override
    public final Void call() {
        throw new IllegalStateException("Идентификатор кредитного продукта не найден".toString());
    }

}
