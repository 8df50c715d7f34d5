/*
 * Gives the base fragment a function that creates this screen's view binding from a
 * LayoutInflater. invoke calls the binding's static inflate. The constructor records the target
 * class, method name and signature as function-reference metadata. The fragment's constructor
 * passes in the single shared INSTANCE.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentKeyEsViewBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

// Reference to FragmentKeyEsViewBinding.inflate, handed to the base fragment to create the binding.
final class KeyEsViewFragmentInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentKeyEsViewBinding> {
    public static final KeyEsViewFragmentInflater INSTANCE = new KeyEsViewFragmentInflater();

    KeyEsViewFragmentInflater() {
        super(1, FragmentKeyEsViewBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentKeyEsViewBinding;",
                0
        );
    }

    @Override
    public final FragmentKeyEsViewBinding invoke(LayoutInflater inflater) {
        return FragmentKeyEsViewBinding.inflate(inflater);
    }
}
