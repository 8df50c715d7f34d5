package app.raldefen;

import android.text.Spannable;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

import app.payment.util.TextFormattingKt;

final class OverdueDebtBinder extends FunctionReferenceImpl
        implements Function2 {
    OverdueDebtBinder(Object obj) {
        // The wrapped object is kept as this.receiver and cast to TextView in invoke, so it must be a
        // TextView.
        super(2, obj, TextFormattingKt.class, "setOverdueDebtWithProperLineBreak", "setOverdueDebtWithProperLineBreak(Landroid/widget/TextView;Ljava/lang/String;Landroid/text/Spannable;)V", 1);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments are cast, so values other than a String and a Spannable throw
        // ClassCastException.
        invoke((String) obj, (Spannable) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(String p0, Spannable p1) {
        TextFormattingKt.setOverdueDebtWithProperLineBreak((TextView) this.receiver, p0, p1);
    }
}
