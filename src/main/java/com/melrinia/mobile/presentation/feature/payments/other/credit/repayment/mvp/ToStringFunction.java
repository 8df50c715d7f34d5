/*
 * Function reference to CharSequence.toString, applied to nine-character BIC input so that the
 * later debounce and distinctUntilChanged compare String values by content.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class ToStringFunction extends FunctionReferenceImpl implements Function1<CharSequence, String> {
    public static final ToStringFunction INSTANCE = new ToStringFunction();


    ToStringFunction() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke(CharSequence charSequence) {
        return charSequence.toString();
    }

}
