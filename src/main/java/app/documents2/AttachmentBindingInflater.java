/*
 * Gives AttachmentsAdapter's base class a three-argument function reference to
 * ItemAttachmentListBinding.inflate(inflater, parent, attachToRoot). The typed invoke does the
 * inflating. The untyped invoke unboxes its Object arguments and delegates to it.
 */
package app.documents2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinia.mobile.databinding.ItemAttachmentListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AttachmentBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final AttachmentBindingInflater INSTANCE = new AttachmentBindingInflater();

    AttachmentBindingInflater() {
        super(3, ItemAttachmentListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemAttachmentListBinding;", 0);
    }

    public final ItemAttachmentListBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemAttachmentListBinding.inflate(p0, p1, p2);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Wrong argument types fail with ClassCastException, and a null third argument fails when
        // unboxed.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }
}
