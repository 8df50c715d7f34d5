/*
 * Supplies the fragment's view binding by inflating FragmentConstructorDocumentEditBinding from a
 * LayoutInflater. The fragment's constructor passes the shared instance to BaseFragment.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentConstructorDocumentEditBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ViewBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentConstructorDocumentEditBinding> {
    /**
     * The instance holds no state, so one shared instance serves every fragment.
     */
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater();

    ViewBindingInflater() {
        super(1, FragmentConstructorDocumentEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentConstructorDocumentEditBinding;", 0);
    }

    @Override
    public final FragmentConstructorDocumentEditBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The single-argument view binding inflate uses no parent, so the layout root is not
        // attached to any container here.
        return FragmentConstructorDocumentEditBinding.inflate(p0);
    }
}
