/*
 * Receives the error from a failed card rename, formats it with the rename error text and passes
 * the message to the presenter's view. The untyped invoke casts its argument to Throwable,
 * delegates to accept and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.resources.ResourceIds2;
import app.util.ErrorMessageFormatter;
import views.CorpCardTransactionsView;

// Shows the error of a failed card rename.
final class AliasErrorHandler extends Lambda implements Function1 {
    final CorporateCardTransactionsPresenter presenter;

    AliasErrorHandler(CorporateCardTransactionsPresenter presenter) {
        // The arity of 1 matches the single Throwable argument taken by invoke.
        super(1);
        this.presenter = presenter;
    }

    public final void accept(Throwable throwable) {
        Intrinsics.checkNotNull(throwable);
        ErrorMessageFormatter.format(throwable, ResourceIds2.corp_card_rename_error);
        CorpCardTransactionsView view = CorporateCardTransactionsPresenter.getPresenterView(this.presenter);
        // When the presenter currently has no view, the error is dropped without being shown.
        if (view == null){
            return;
        }
        view.showDocument(ErrorMessageFormatter.format(throwable, ResourceIds2.corp_card_rename_error));
        return;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument throws ClassCastException here, and a null one fails the check
        // in accept.
        this.accept((Throwable) o);
        return Unit.INSTANCE;
    }

}
