/*
 * Wraps a PaymentDocumentPreProcessor receiver as a one-argument Kotlin function that sends a
 * document model to its process method and returns the resulting Single.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import io.reactivex.Single;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

import app.payment.document.PaymentDocumentPreProcessor;

final class DocProcessorRef extends FunctionReferenceImpl implements Function1<ObservableDocModel, Single<ObservableDocModel>> {
    DocProcessorRef(Object obj) {
        // Arity 1, the bound receiver, owner class, method name and JVM signature identify the
        // referenced process method.
        super(1, obj, PaymentDocumentPreProcessor.class, "process", "process(Lcom/melrinia/mobile/presentation/feature/payments/wizard/model/ObservableDocModel;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<ObservableDocModel> invoke(ObservableDocModel docModel) {
        // The receiver is cast on every call; a receiver of another type fails only when the
        // function is invoked.
        return ((PaymentDocumentPreProcessor) this.receiver).process(docModel);
    }
}
