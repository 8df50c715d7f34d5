/*
 * Adapts the presenter to the two-argument prepareData callback for refreshContent. The collected
 * content map and client comment are forwarded to cacheContent on the presenter passed at
 * construction, and nothing is validated on the way.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit;

import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Map;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class UpdateContentRef extends FunctionReferenceImpl implements Function2<Map<String, ? extends Object>, String, Unit> {
    UpdateContentRef(Object obj) {
        super(2, obj, ConstructorDocumentEditPresenter.class, "updateContent", "updateContent(Ljava/util/Map;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Unit invoke(Map<String, ? extends Object> p0, String p1) {
        // Both values must be non-null, and the call returns Unit after forwarding.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((ConstructorDocumentEditPresenter) this.receiver).cacheContent(p0, p1);
        return Unit.INSTANCE;
    }
}
