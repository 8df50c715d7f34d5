/*
 * Shared stateless function that turns each text-change CharSequence into a String.
 * observeBicInput uses it so that distinctUntilChanged and the search both work on String values.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class CharSequenceToString extends FunctionReferenceImpl implements Function1<CharSequence, String> {
    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    CharSequenceToString() {
        super(1, CharSequence.class, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke(CharSequence p0) {
        return p0.toString();
    }
}
