/*
 * Kotlin function-reference object that turns a CharSequence into a String by calling its
 * toString, shared as one singleton instance; the presenter uses it to map debounced search text
 * into query strings.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.list.mvp;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MerchantListPresenter$CharSequenceToString extends FunctionReferenceImpl implements Function1<CharSequence, String> {
    public static final MerchantListPresenter$CharSequenceToString INSTANCE = new MerchantListPresenter$CharSequenceToString();

    MerchantListPresenter$CharSequenceToString() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke(CharSequence p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.toString();
    }
}
