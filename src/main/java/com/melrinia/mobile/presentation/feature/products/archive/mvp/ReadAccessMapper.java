/*
 * Turns the Boolean operation right into a ReadAccess that carries it as the first flag, with the
 * other two false. Unboxing a null Boolean would throw a NullPointerException.
 */
package com.melrinia.mobile.presentation.feature.products.archive.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.access.ReadAccess;

final class ReadAccessMapper extends Lambda implements Function1 {
    public static final ReadAccessMapper INSTANCE = new ReadAccessMapper();

    ReadAccessMapper() {
        super(1);
    }

    public final ReadAccess invoke(Boolean canReadOperation) {
        return new ReadAccess(canReadOperation.booleanValue(), false, false);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Boolean) p0);
    }
}
