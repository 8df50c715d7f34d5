/*
 * Supplies the fragment's view binding: one shared instance refers to
 * FragmentEnableNotificationsBinding.inflate by name and signature, and invoke checks that the
 * LayoutInflater is non-null and inflates the layout with it.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentEnableNotificationsBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class FragmentBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentEnableNotificationsBinding> {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    FragmentBindingInflater() {
        // Arity 1 and no bound receiver, because inflate is a static method taking only the
        // inflater.
        super(1, FragmentEnableNotificationsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentEnableNotificationsBinding;", 0);
    }

    @Override
    public final FragmentEnableNotificationsBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentEnableNotificationsBinding.inflate(layoutInflater);
    }
}
