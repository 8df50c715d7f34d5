/*
 * Wraps the presenter as a no-argument click callback for the print button. invoke calls the
 * receiver's printCertificate and returns Unit, so the receiver given to the constructor must be a
 * KeyEsViewPresenter.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import com.melrinia.mobile.presentation.feature.es.view.key.mvp.KeyEsViewPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Reference to KeyEsViewPresenter.onPrintCertificate, used as the print button click action.
final class PrintCertificateAction extends FunctionReferenceImpl implements Function0 {
    PrintCertificateAction(Object receiver) {
        super(0, receiver, KeyEsViewPresenter.class,
                "onPrintCertificate",
                "onPrintCertificate()V",
                0
        );
    }

    @Override
    public Object invoke() {
        printCertificate();
        return Unit.INSTANCE;
    }

    public final void printCertificate() {
        ((KeyEsViewPresenter) this.receiver).printCertificate();
    }
}
