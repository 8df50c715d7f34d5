/*
 * Function object bound to ItemTemplateBinding.inflate. TemplateListAdapter hands it to
 * BaseAdapter so the base class can create row bindings from an inflater, a parent and an attach
 * flag.
 */
package app.template.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemTemplateBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TemplateInflater extends FunctionReferenceImpl implements Function3 {
    public static final TemplateInflater INSTANCE = new TemplateInflater();

    TemplateInflater() {
        super(3, ItemTemplateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemTemplateBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // Unboxes the third argument; a null there throws NullPointerException.
        return inflate((LayoutInflater) o, (ViewGroup) o2, ((Boolean) o3).booleanValue());
    }

    public final ItemTemplateBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only the inflater is checked for null; the parent is passed on unchanged.
        return ItemTemplateBinding.inflate(p0, p1, p2);
    }
}
