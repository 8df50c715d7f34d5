/*
 * Wraps PeriodItemBinding.inflate as a three-argument Kotlin function, so the adapter's base class
 * can create a row binding from an inflater, a parent and an attach flag. The single shared
 * instance carries the name and signature metadata that FunctionReferenceImpl expects for a
 * function reference.
 */
package app.dialog.period;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.PeriodItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PeriodItemInflater extends FunctionReferenceImpl implements Function3 {

    public final static PeriodItemInflater instance = new PeriodItemInflater();

    PeriodItemInflater() {
        super(3, PeriodItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemDialogBottomSheetPeriodBinding;", 0);
    }

    public final PeriodItemBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return PeriodItemBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // The attach flag arrives boxed as a Boolean, so a null here throws on unboxing.
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }
}
