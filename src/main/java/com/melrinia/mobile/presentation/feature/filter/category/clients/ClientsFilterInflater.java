/*
 * Singleton function object that inflates the client filter screen's view binding from a
 * LayoutInflater. The fragment passes INSTANCE to its base class as the binding factory.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentClientsFilterBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class ClientsFilterInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentClientsFilterBinding> {
    public static final ClientsFilterInflater INSTANCE = new ClientsFilterInflater();

    ClientsFilterInflater() {
        // Arity 1 plus the static inflate method's name and JVM signature, with the binding class
        // as owner because the referenced method is static.
        super(1, FragmentClientsFilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentClientsFilterBinding;", 0);
    }

    @Override
    public final FragmentClientsFilterBinding invoke(LayoutInflater inflater) {
        return FragmentClientsFilterBinding.inflate(inflater);
    }
}
