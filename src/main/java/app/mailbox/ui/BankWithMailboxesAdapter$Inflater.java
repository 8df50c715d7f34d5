/*
 * Wraps the static ItemBankWithMailboxesBinding.inflate as a three-argument Kotlin function
 * object. BankWithMailboxesAdapter hands it to its base adapter, which uses it to build each bank
 * row's binding from an inflater, a parent view and an attach flag.
 */
package app.mailbox.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemBankWithMailboxesBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BankWithMailboxesAdapter$Inflater extends FunctionReferenceImpl implements Function3 {
    public static final BankWithMailboxesAdapter$Inflater INSTANCE = new BankWithMailboxesAdapter$Inflater();

    BankWithMailboxesAdapter$Inflater() {
        // The arity of 3, the owner class, the method name and the JVM signature let this
        // reference describe the method it points to.
        super(3, ItemBankWithMailboxesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemBankWithMailboxesBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The Boolean attach flag is unboxed here, so a null third argument throws
        // NullPointerException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }

    public final ItemBankWithMailboxesBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemBankWithMailboxesBinding.inflate(p0, p1, p2);
    }
}
