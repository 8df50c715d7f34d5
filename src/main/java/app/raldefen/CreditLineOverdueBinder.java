/*
 * Lets an InstallmentProduct's dispatchTitle write its overdue text into a row's tvOverdue: each
 * call forwards a String and a Spannable to TextFormattingKt.setOverdueDebtWithProperLineBreak on
 * that view.
 */
package app.raldefen;

import android.text.Spannable;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.payment.util.TextFormattingKt;

// Reference to setOverdueDebtWithProperLineBreak bound to the overdue TextView
final class CreditLineOverdueBinder extends FunctionReferenceImpl implements Function2 {
    CreditLineOverdueBinder(Object obj) {
        super(2, obj, TextFormattingKt.class, "setOverdueDebtWithProperLineBreak", "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }

    public void bindOverdueDebt(String p0, Spannable p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast to TextView only here; the Spannable, unlike the String, is not
        // null-checked.
        TextFormattingKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, p0, p1);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        bindOverdueDebt((String) p0, (Spannable) p1);
        return Unit.INSTANCE;
    }
}
