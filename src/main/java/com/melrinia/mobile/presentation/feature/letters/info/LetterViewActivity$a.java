/*
 * Singleton function reference to ActivityLetterViewBinding.inflate. LetterViewActivity passes it
 * to its BaseActivity constructor, so the base class can build the screen's view binding from a
 * LayoutInflater without knowing the binding type.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityLetterViewBinding;

import internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LetterViewActivity$a extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityLetterViewBinding> {
    public static final LetterViewActivity$a INSTANCE = new LetterViewActivity$a();

    LetterViewActivity$a() {
        super(1, ActivityLetterViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityLetterViewBinding;", 0);
    }


    /**
     * Rejects a null inflater before it delegates to the generated inflate.
     */
    @Override
    public final ActivityLetterViewBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityLetterViewBinding.inflate(p0);
    }
}
