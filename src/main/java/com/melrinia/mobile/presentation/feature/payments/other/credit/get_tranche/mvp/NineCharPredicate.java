/*
 * Predicate that accepts a CharSequence only when its length is exactly 9. For example,
 * "123456789" passes, while "12345678" and "1234567890" fail.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NineCharPredicate extends Lambda<Boolean> implements Function1<CharSequence, Boolean> {
    public static final NineCharPredicate instance = new NineCharPredicate();

    NineCharPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(CharSequence it) {
        return it.length() == 9;
    }
}
