/*
 * Singleton function object that exposes ItemAccountRestrictionBinding.inflate as a three-argument
 * function (inflater, parent, attach flag), so AccountRestrictionHolder can pass it to
 * BaseAdapter's constructor.
 */
package app.account.restriction;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ItemAccountRestrictionBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AccountRestrictionInflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, ItemAccountRestrictionBinding> {
    public static final AccountRestrictionInflater INSTANCE = new AccountRestrictionInflater();

    AccountRestrictionInflater() {
        // Describes the referenced method: arity 3, the owner binding class, its name and its JVM
        // signature.
        super(3, ItemAccountRestrictionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemAccountRestrictionBinding;", 0);
    }

    @Override
    public ItemAccountRestrictionBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag, so a null Boolean would throw a NullPointerException here.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final ItemAccountRestrictionBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
        // The inflater must be non-null, while parent is passed through unchecked.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemAccountRestrictionBinding.inflate(p0, parent, attachToParent);
    }
}
