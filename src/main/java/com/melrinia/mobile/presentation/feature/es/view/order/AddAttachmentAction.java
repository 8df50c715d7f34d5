/*
 * Wraps the presenter's onAddAttachment as a zero-argument Kotlin function bound to one presenter
 * instance. The activity hands it to the attachments fragment as its pending action.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class AddAttachmentAction extends FunctionReferenceImpl implements Function0 {
    AddAttachmentAction(Object obj) {
        super(0, obj, OrderEsViewPresenter.class, "onAddAttachment", "onAddAttachment()V", 0);
    }

    @Override
    public Object invoke() {
        invokeAddAttachment();
        return Unit.INSTANCE;
    }

    /**
     * Casts the bound receiver, which is the presenter passed to the constructor.
     */
    public final void invokeAddAttachment() {
        ((OrderEsViewPresenter) receiver).onAddAttachment();
    }
}
