/*
 * Adapts the generated FragmentCorporateCardBinding.inflate(LayoutInflater) into a Function1 so it
 * can be passed around as a function value. The shared INSTANCE holds no state of its own.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentCorporateCardBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCorporateCardBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        // Arity 1 matches the single LayoutInflater parameter. The name and JVM signature describe
        // the referenced static inflate method.
        super(1, FragmentCorporateCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCorporateCardBinding;", 0);
    }

    @Override
    public final FragmentCorporateCardBinding invoke(LayoutInflater p0) {
        // Each call inflates and returns a new binding.
        return FragmentCorporateCardBinding.inflate(p0);
    }
}
