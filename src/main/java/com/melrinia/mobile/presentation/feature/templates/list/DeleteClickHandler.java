/*
 * Wraps a TemplateListPresenter as a two-argument Kotlin function that the template list adapter
 * calls for a delete action; both strings go straight to the presenter's deleteTemplate.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import com.melrinia.mobile.presentation.feature.templates.list.mvp.TemplateListPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class DeleteClickHandler extends FunctionReferenceImpl implements Function2 {
    DeleteClickHandler(Object receiver) {
        super(2, receiver, TemplateListPresenter.class, "onTemplateDeleteClick", "onTemplateDeleteClick(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    /**
     * The cast fails unless the receiver given to the constructor is a TemplateListPresenter.
     */
    public final void handleDelete(String p0, String p1) {
        ((TemplateListPresenter) this.receiver).deleteTemplate(p0, p1);
    }

    @Override
    public Object invoke(Object first, Object second) {
        handleDelete((String) first, (String) second);
        return Unit.INSTANCE;
    }

}
