/*
 * Adapts CharSequence.toString into one shared Function1 instance. invoke rejects a null argument
 * through Intrinsics and otherwise returns the sequence's string form, which SearchPresenter uses
 * to map text changes.
 */
package com.melrinia.mobile.presentation.feature.filter.search.mvp;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CharSequenceToString extends FunctionReferenceImpl implements Function1<CharSequence, String> {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    CharSequenceToString() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke(CharSequence p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.toString();
    }
}
