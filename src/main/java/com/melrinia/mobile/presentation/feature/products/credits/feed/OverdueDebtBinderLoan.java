/*
 * Bound function reference that calls setOverdueDebtWithProperLineBreak on one TextView;
 * bindProduct builds one around tvOverdue and passes it to LoanProduct.dispatchTitle, behaving as
 * OverdueDebtBinderCredit does for cards.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed;

import android.text.Spannable;
import android.widget.TextView;

import app.payment.util.TextFormattingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class OverdueDebtBinderLoan extends FunctionReferenceImpl implements Function2<String, Spannable, Unit> {
    OverdueDebtBinderLoan(Object receiver) {
        // Arity 2 with the view kept as the bound receiver, so only the text and the spannable
        // come from the caller.
        super(2, receiver, TextFormattingKt.class, "setOverdueDebtWithProperLineBreak",
                "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }

    public final void setOverdueDebt(String p0, Spannable p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Casts the stored receiver to TextView; a null string fails the check above, and the
        // spannable passes through unchecked.
        TextFormattingKt.setOverdueDebtWithProperLineBreak((TextView) receiver, p0, p1);
    }

    @Override
    public Unit invoke(String str, Spannable spannable) {
        setOverdueDebt(str, spannable);
        // Returns Unit after delegating, as the Function2 contract for a Kotlin callback requires.
        return Unit.INSTANCE;
    }
}
