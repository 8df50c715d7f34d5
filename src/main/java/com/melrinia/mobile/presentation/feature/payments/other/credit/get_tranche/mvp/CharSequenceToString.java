/*
 * Function1 that turns any CharSequence into a String by calling its toString.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class CharSequenceToString extends FunctionReferenceImpl implements Function1<CharSequence, String> {
    public static final CharSequenceToString instance = new CharSequenceToString();

    CharSequenceToString() {
        // The super call records the referenced method by owner class, name and JVM signature.
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke(CharSequence p0) {
        return p0.toString();
    }
}
