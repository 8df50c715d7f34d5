/*
 * A one-argument function that rejects a null argument and returns the Boolean unchanged, so used
 * as a filter predicate it keeps only true values.
 */
package com.melrinia.mobile.presentation.dsl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BooleanIdentity extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity();

    BooleanIdentity() {
        super(1);
    }

    @Override
    public final Boolean invoke(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
