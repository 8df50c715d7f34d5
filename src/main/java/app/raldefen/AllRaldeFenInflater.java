/*
 * Wraps the static ItemAllRaldeFenBinding.inflate as a three-argument function object, so the
 * adapter can hand one shared instance to its base class.
 */
package app.raldefen;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemAllRaldeFenBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the ItemAllRaldeFenBinding that AllRaldeFenAdapter passes to its base class.
 */
final class AllRaldeFenInflater extends FunctionReferenceImpl implements Function3 {
    public static final AllRaldeFenInflater INSTANCE = new AllRaldeFenInflater();

    AllRaldeFenInflater() {
        super(3, ItemAllRaldeFenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemAllRaldeFenBinding;", 0);
    }

    public ItemAllRaldeFenBinding inflate(LayoutInflater p0, ViewGroup p1, boolean z) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemAllRaldeFenBinding.inflate(p0, p1, z);
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        // Arguments arrive untyped: a wrong type throws ClassCastException, and a null third
        // argument fails when the Boolean is unboxed, while a null parent is passed on.
        return inflate((LayoutInflater) arg1, (ViewGroup) arg2, (Boolean) arg3);
    }
}
