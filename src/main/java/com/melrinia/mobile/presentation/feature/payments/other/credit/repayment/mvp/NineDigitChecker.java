/*
 * Filter for BIC input that passes text whose length is exactly 9, so 8 or 10 characters are
 * dropped; the characters themselves are not checked.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class NineDigitChecker extends Lambda<Boolean> implements Function1<CharSequence, Boolean> {
    public static final NineDigitChecker INSTANCE = new NineDigitChecker();

    NineDigitChecker() {
        super(1);
    }

    @Override
    public final Boolean invoke(CharSequence charSequence) {
        return charSequence.length() == 9;
    }

}
