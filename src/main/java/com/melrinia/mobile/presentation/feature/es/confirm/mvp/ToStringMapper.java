/*
 * Converts each emitted CharSequence to a String for the password pipeline; a null element would
 * throw a NullPointerException in toString.
 */
package com.melrinia.mobile.presentation.feature.es.confirm.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ToStringMapper extends Lambda<String> implements Function1<CharSequence, String> {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    ToStringMapper() {
        super(1);
    }

    @Override
    public final String invoke(CharSequence it) {
        return it.toString();
    }
}
