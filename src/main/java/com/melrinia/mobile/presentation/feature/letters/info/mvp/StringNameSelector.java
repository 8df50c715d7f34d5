/*
 * Identity transform passed to joinToString when building sender names; it returns each part
 * unchanged.
 */
package com.melrinia.mobile.presentation.feature.letters.info.mvp;

import kotlin.jvm.functions.Function1;

final class StringNameSelector implements Function1<String, CharSequence> {

    public static final StringNameSelector INSTANCE = new StringNameSelector();

    @Override
    public CharSequence invoke(String it) {
        return it;
    }
}
