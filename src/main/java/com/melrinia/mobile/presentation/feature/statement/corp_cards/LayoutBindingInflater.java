/*
 * Presents the static inflate method of the corporate card statement binding as a one-argument
 * Kotlin function, so code that takes a Function1 from LayoutInflater to that binding can inflate
 * the layout through the shared instance.
 */
package com.melrinia.mobile.presentation.feature.statement.corp_cards;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentCorpCardStatementBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class LayoutBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentCorpCardStatementBinding> {
    
    public static final LayoutBindingInflater instance = new LayoutBindingInflater();

    LayoutBindingInflater() {
        // The arity 1, owner class, method name and JVM descriptor describe
        // FragmentCorpCardStatementBinding.inflate(LayoutInflater), which invoke calls.
        super(1, FragmentCorpCardStatementBinding.class, 
                "inflate", 
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCorpCardStatementBinding;", 
                0);
    }

    @Override
    public final FragmentCorpCardStatementBinding invoke(LayoutInflater inflater) {
        return FragmentCorpCardStatementBinding.inflate(inflater);
    }
}
