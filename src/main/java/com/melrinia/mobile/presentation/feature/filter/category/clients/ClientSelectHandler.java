/*
 * Adapts the presenter's onClientSelect to a Kotlin two-argument function so the client list
 * adapter can report a check change. invoke forwards the model and the flag to the presenter given
 * at construction and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import com.melrinia.mobile.presentation.feature.filter.category.clients.mvp.ClientsFilterPresenter;

import app.client.filter.ClientFilterModel;

import kotlin.jvm.functions.Function2;

import internal.FunctionReferenceImpl;

import kotlin.Unit;

final class ClientSelectHandler extends FunctionReferenceImpl implements Function2<ClientFilterModel, Boolean, Unit> {
    /**
     * Arity 2 plus the method name and JVM signature describe the referenced presenter method for
     * Kotlin reflection, and the presenter object becomes the receiver.
     */
    ClientSelectHandler(Object presenter) {
        super(2, presenter, ClientsFilterPresenter.class, "onClientSelect", "onClientSelect(Lcom/melrinia/mobile/presentation/feature/filter/category/clients/adapter/model/ClientFilterModel;Z)V", 0);
    }

    @Override
    public Unit invoke(ClientFilterModel model, Boolean selected) {
        // The Boolean is auto-unboxed here, so a null flag throws NullPointerException.
        onClientSelect(model, selected);
        return Unit.INSTANCE;
    }

    public final void onClientSelect(ClientFilterModel model, boolean selected) {
        ((ClientsFilterPresenter) this.receiver).onClientSelect(model, selected);
    }
}
