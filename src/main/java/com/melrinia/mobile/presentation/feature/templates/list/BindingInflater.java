/*
 * Adapts FragmentTemplateListBinding.inflate into a one-argument Kotlin function, so
 * TemplateListFragment can hand its base class a way to build the view binding from a
 * LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import android.view.LayoutInflater;

import app.ui.binding.FragmentTemplateListBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentTemplateListBinding> {

    /**
     * Holds no state, so this one shared instance is passed to every TemplateListFragment
     * constructor.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentTemplateListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentTemplateListBinding;", 0);
    }

    @Override
    public final FragmentTemplateListBinding invoke(LayoutInflater p0) {
        return FragmentTemplateListBinding.inflate(p0);
    }

}
