/*
 * Adapts the presenter to the single-argument update callback that the root processor accepts
 * through setOnUpdate. Each ConstructorThesaurusCallParam the processor emits is passed to the
 * presenter's handleRequisitesClick, which can lead to a bank directory screen being opened.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.melrinia.mobile.presentation.feature.construction.model.ConstructorThesaurusCallParam;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusCallRef extends FunctionReferenceImpl implements Function1 {
    ThesaurusCallRef(Object obj) {
        super(1, obj, ConstructorDocumentEditPresenter.class, "onThesaurusCall", "onThesaurusCall(Lcom/melrinia/mobile/presentation/feature/construction/model/ConstructorThesaurusCallParam;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        handle((ConstructorThesaurusCallParam) p0);
        return Unit.INSTANCE;
    }

    public final void handle(ConstructorThesaurusCallParam p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((ConstructorDocumentEditPresenter) this.receiver).handleRequisitesClick(p0);
    }
}
