/*
 * Exposes RequisitesBinding.inflate as a function from LayoutInflater to binding, which
 * RequisitesFragment's constructor uses to create its view binding.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import android.view.LayoutInflater;

import app.ui.binding.RequisitesBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class RequisitesBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, RequisitesBinding> {
    /**
     * Shared instance; its constructor passes only constant values.
     */
    public static final RequisitesBindingInflater INSTANCE = new RequisitesBindingInflater();

    RequisitesBindingInflater() {
        super(1, RequisitesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRequisitesBinding;", 0);
    }

    @Override
    public final RequisitesBinding invoke(LayoutInflater layoutInflater) {
        return RequisitesBinding.inflate(layoutInflater);
    }
}
