/*
 * Identity transform passed to joinToString when building recipient names; it returns each part
 * unchanged.
 */
package com.melrinia.mobile.presentation.feature.letters.info.mvp;

import kotlin.jvm.functions.Function1;

final class StringAddressSelector implements Function1<String, CharSequence> {

    public static final StringAddressSelector INSTANCE = new StringAddressSelector();

    @Override
    public CharSequence invoke(String it) {
        return it;
    }
}
