/*
 * Adapts the edit presenter to the two-argument callback (collected content map, client comment)
 * that the root processor's prepareData takes. The fragment installs it as the host activity's
 * back-press action, so a back press first collects the form content and then hands it to the
 * presenter.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BackPressedRef extends FunctionReferenceImpl implements Function2<Map<String, ? extends Object>, String, Unit> {
    BackPressedRef(Object obj) {
        super(2, obj, ConstructorDocumentEditPresenter.class, "onBackPressed", "onBackPressed(Ljava/util/Map;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Unit invoke(Map<String, ? extends Object> p0, String p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((ConstructorDocumentEditPresenter) this.receiver).onSaveClicked(p0, p1);
        return Unit.INSTANCE;
    }
}
