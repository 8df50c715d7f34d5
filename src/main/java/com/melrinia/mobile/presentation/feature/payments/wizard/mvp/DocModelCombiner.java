/*
 * Builds a new ObservableDocModel from a document info value and a triple of field map, flag and
 * string, as an RxJava BiFunction for combining two streams. Each call also clears the presenter's
 * fields map.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import app.document.status.DocumentStatus;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.Triple;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

import io.reactivex.functions.BiFunction;

import app.documents3.DocumentWizardService;

public final class DocModelCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    final WizardPresenter presenter;

    public DocModelCombiner(WizardPresenter wizardPresenter) {
        this.presenter = wizardPresenter;
    }

    @Override
    public final R apply(T1 t1, T2 t2) {
        // Inputs are cast unchecked: t1 must be a DocInfo and t2 a Triple of Map, Boolean and
        // String, or apply throws ClassCastException; a null Boolean throws NullPointerException
        // on unboxing.
        Triple triple = (Triple) t2;
        DocumentWizardService.DocInfo docInfo = (DocumentWizardService.DocInfo) t1;
        Map map = (Map) triple.getFirst();
        boolean booleanValue = ((Boolean) triple.getSecond()).booleanValue();
        String str = (String) triple.getThird();
        // The presenter's fields map is cleared before the model is built; the map placed in the
        // model comes from the triple.
        WizardPresenter.setFieldsMap(this.presenter, null);
        // The fifth argument is true only when the document status equals the Pattern status.
        return (R) new ObservableDocModel(docInfo.getContentAlias(), map, WizardPresenter.getDocType(this.presenter), booleanValue, Intrinsics.areEqual((Object) docInfo.getDocStatus(), (Object) DocumentStatus.Pattern.INSTANCE), docInfo.getClientComment(), str);
    }
}
