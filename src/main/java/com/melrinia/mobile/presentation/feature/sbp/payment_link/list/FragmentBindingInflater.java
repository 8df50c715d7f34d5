/*
 * A shared one-argument function that turns a LayoutInflater into the view binding for the payment
 * links screen by calling FragmentSbpB2bPaymentLinksBinding.inflate. The fragment hands INSTANCE
 * to its base class constructor.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.melrinia.mobile.databinding.FragmentSbpB2bPaymentLinksBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class FragmentBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSbpB2bPaymentLinksBinding> {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    FragmentBindingInflater() {
        // Arity 1 with no bound receiver, because inflate is static and needs only the inflater.
        super(1, FragmentSbpB2bPaymentLinksBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpB2bPaymentLinksBinding;", 0);
    }

    @Override
    @NonNull
    public final FragmentSbpB2bPaymentLinksBinding invoke(@NonNull LayoutInflater inflater) {
        return FragmentSbpB2bPaymentLinksBinding.inflate(inflater);
    }
}
