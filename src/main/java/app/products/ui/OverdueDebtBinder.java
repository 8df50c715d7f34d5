/*
 * Callable object that writes an overdue-debt string and an optional Spannable into the TextView
 * given at construction. It does this by calling
 * TextFormattingKt.setOverdueDebtWithProperLineBreak with that view as receiver.
 * ProductItemDelegate builds one around tvProductRestriction and hands it to
 * ProductItem.dispatchTitle.
 */
package app.products.ui;

import android.text.Spannable;
import android.widget.TextView;

import app.payment.util.TextFormattingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to setOverdueDebtWithProperLineBreak bound to the given TextView
final class OverdueDebtBinder extends FunctionReferenceImpl implements Function2 {
    OverdueDebtBinder(Object obj) {
        super(2, obj, TextFormattingKt.class, "setOverdueDebtWithProperLineBreak", "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }
    public final void bindOverdueDebt(String str, Spannable spannable) {
        Intrinsics.checkNotNullParameter(str, "p0");
        // Only the String is null-checked; the Spannable is passed through as given, null
        // included.
        TextFormattingKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, str, spannable);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Unchecked casts: a first argument that is not a String, or a second that is not a
        // Spannable, throws ClassCastException.
        bindOverdueDebt((String) first, (Spannable) second);
        return Unit.INSTANCE;
    }
}
