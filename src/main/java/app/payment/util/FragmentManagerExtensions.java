package app.payment.util;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentManagerExtensions {
    /**
     * func must return the transaction to finish, because the returned object receives commit(),
     * whether or not it is the one begun here. If another transaction is returned, the one begun
     * here gets no call.
     */
    public static final void commitTransaction(FragmentManager commitTransaction, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(commitTransaction, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = commitTransaction.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        func.invoke(beginTransaction).commit();
    }

    /**
     * Same contract as commitTransaction. Only the final call differs, commitAllowingStateLoss() here.
     */
    public static final void commitTransactionAllowingStateLoss(FragmentManager commitTransactionAllowingStateLoss, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(commitTransactionAllowingStateLoss, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = commitTransactionAllowingStateLoss.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        func.invoke(beginTransaction).commitAllowingStateLoss();
    }

    /**
     * Same contract again, ending with commitNow().
     */
    public static final void commitTransactionNow(FragmentManager commitTransactionNow, Function1<? super FragmentTransaction, ? extends FragmentTransaction> func) {
        Intrinsics.checkNotNullParameter(commitTransactionNow, "<this>");
        Intrinsics.checkNotNullParameter(func, "func");
        FragmentTransaction beginTransaction = commitTransactionNow.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        func.invoke(beginTransaction).commitNow();
    }
}
