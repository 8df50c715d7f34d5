/*
 * Wraps a TemplateListPresenter as a two-argument Kotlin function that the template list adapter
 * calls for a rename action; both strings go straight to the presenter's renameTemplate.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import com.melrinia.mobile.presentation.feature.templates.list.mvp.TemplateListPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class RenameClickHandler extends FunctionReferenceImpl implements Function2 {
    RenameClickHandler(Object receiver) {
        super(2, receiver, TemplateListPresenter.class, "onTemplateRenameClick", "onTemplateRenameClick(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    /**
     * The cast fails unless the receiver given to the constructor is a TemplateListPresenter.
     */
    public final void handleRename(String p0, String p1) {
        ((TemplateListPresenter) this.receiver).renameTemplate(p0, p1);
    }

    @Override
    public Object invoke(Object first, Object second) {
        handleRename((String) first, (String) second);
        return Unit.INSTANCE;
    }

}
