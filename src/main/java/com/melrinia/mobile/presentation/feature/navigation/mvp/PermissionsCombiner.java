/*
 * Zip function for four Boolean values. The result is true when at least one of the first three is
 * true and the fourth is true; checkPaymentAccess puts the login state fourth.
 */
package com.melrinia.mobile.presentation.feature.navigation.mvp;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function4;

public final class PermissionsCombiner<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Intrinsics.checkParameterIsNotNull(t4, "t4");
        boolean p1 = (Boolean) t4;
        boolean p2 = (Boolean) t3;
        boolean p3 = (Boolean) t2;
        // Example: t1=false, t2=true, t3=false, t4=true gives true. Whenever t4 is false, the
        // result is false.
        return (R) Boolean.valueOf((((Boolean) t1).booleanValue() || p3 || p2) && p1);
    }

}
