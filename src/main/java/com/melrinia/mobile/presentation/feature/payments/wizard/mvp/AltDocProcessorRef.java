/*
 * Wraps a ChargeRequestSource receiver as a one-argument Kotlin function that forwards a document
 * model to its process method and returns the resulting Single.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import app.charge.request.ChargeRequestSource;

import io.reactivex.Single;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

final class AltDocProcessorRef extends FunctionReferenceImpl implements Function1<ObservableDocModel, Single<ObservableDocModel>> {
    AltDocProcessorRef(Object obj) {
        // The arguments describe the bound method: arity 1, the receiver, the owning class, the
        // method name and its JVM signature.
        super(1, obj, ChargeRequestSource.class, "process", "process(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<ObservableDocModel> invoke(ObservableDocModel docModel) {
        // The receiver is cast on each call, so a receiver of the wrong type fails here with
        // ClassCastException, not at construction.
        return ((ChargeRequestSource) this.receiver).process(docModel);
    }
}
