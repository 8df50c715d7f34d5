/*
 * Singleton Kotlin function that turns a non-null CharSequence into its String form; bindNameInput
 * uses it so later steps compare and store plain strings rather than text objects.
 */
package com.melrinia.mobile.presentation.feature.tax.settings.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CharSequenceToString extends Lambda<String> implements Function1<CharSequence, String> {

    public static final CharSequenceToString INSTANCE = new CharSequenceToString();

    CharSequenceToString() {
        super(1);
    }

    @Override
    public final String invoke(CharSequence it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }
}
