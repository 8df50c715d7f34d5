/*
 * Adapts the static ItemMailboxBinding.inflate into a three-argument function object.
 * MailboxAdapter gives it to its base adapter to create each mailbox row's binding, and one shared
 * instance is enough because it holds no state.
 */
package app.mailbox.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemMailboxBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class MailboxAdapter$Inflater extends FunctionReferenceImpl implements Function3 {
    public static final MailboxAdapter$Inflater INSTANCE = new MailboxAdapter$Inflater();

    MailboxAdapter$Inflater() {
        super(3, ItemMailboxBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemMailboxBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the Boolean attach flag, so a null third argument throws NullPointerException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }

    public final ItemMailboxBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemMailboxBinding.inflate(p0, p1, p2);
    }
}
