/*
 * Singleton function object that exposes ItemRestrictionHeaderBinding.inflate as a three-argument
 * function, so RestrictionHeaderHolder can hand it to BaseAdapter's constructor.
 */
package app.account.restriction;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemRestrictionHeaderBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class RestrictionHeaderInflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, ItemRestrictionHeaderBinding> {
    public static final RestrictionHeaderInflater INSTANCE = new RestrictionHeaderInflater();

    RestrictionHeaderInflater() {
        // Records the reference metadata: arity 3, owner class, method name and JVM signature.
        super(3, ItemRestrictionHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemRestrictionHeaderBinding;", 0);
    }

    @Override
    public ItemRestrictionHeaderBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag, so a null Boolean throws a NullPointerException.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final ItemRestrictionHeaderBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemRestrictionHeaderBinding.inflate(p0, parent, attachToParent);
    }
}
