/*
 * Adapts the static ItemRaldeFenBinding.inflate to the Function3 shape, with one shared INSTANCE
 * standing for that function reference.
 */
package app.raldefen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemRaldeFenBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the ItemRaldeFenBinding that RaldeFenAdapter passes to its base class.
 */
final class RaldeFenInflater extends FunctionReferenceImpl implements Function3 {
    public static final RaldeFenInflater INSTANCE = new RaldeFenInflater();

    RaldeFenInflater() {
        super(3, ItemRaldeFenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemRaldeFenBinding;", 0);
    }

    public ItemRaldeFenBinding inflate(LayoutInflater p0, ViewGroup p1, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemRaldeFenBinding.inflate(p0, p1, z);
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        // The three untyped arguments are cast here: a wrong type throws ClassCastException and a
        // null third argument fails on unboxing, while a null parent passes through.
        return inflate((LayoutInflater) arg1, (ViewGroup) arg2, (Boolean) arg3);
    }
}
