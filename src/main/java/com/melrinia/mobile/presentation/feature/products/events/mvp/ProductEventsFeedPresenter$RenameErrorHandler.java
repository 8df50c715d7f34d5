/*
 * Error callback for the confirmed action in openPaymentDetails. With a view attached, it shows a
 * message that ErrorMessageFormatter builds from the error and the document_action_error resource.
 * With no view, the error is dropped and nothing else happens.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.bank.view.BankView;

final class ProductEventsFeedPresenter$RenameErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final ProductEventsFeedPresenter val$presenter;

    ProductEventsFeedPresenter$RenameErrorHandler(ProductEventsFeedPresenter $receiver) {
        super(1);
        this.val$presenter = $receiver;
    }

    @Override
    public Unit invoke(Throwable error) {
        BankView view = ProductEventsFeedPresenter.access$getView(val$presenter);
        if (view != null) {
            // RxJava never passes a null error here, so this check only satisfies the Kotlin
            // non-null type; it throws NullPointerException otherwise.
            Intrinsics.checkNotNull(error);
            view.showError(app.util.ErrorMessageFormatter.format(error, app.resources.ResourceIds2.document_action_error));
        }
        return Unit.INSTANCE;
    }

}
