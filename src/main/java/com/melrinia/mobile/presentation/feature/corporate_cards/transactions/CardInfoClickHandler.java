package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp.ObdeDexTransactionsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import app.obdedex.model.ObdeDexItemModel;

/**
 * Bound reference to the presenter's onCardInfoClicked, used as the card delegate's click handler.
 */
final class CardInfoClickHandler extends FunctionReferenceImpl implements Function1<ObdeDexItemModel, Unit> {
    CardInfoClickHandler(Object obj) {
        // obj becomes the receiver and is fixed here; forwardToPresenter casts it, so it must be a
        // ObdeDexTransactionsPresenter.
        super(1, obj, ObdeDexTransactionsPresenter.class, "onCardInfoClicked", "onCardInfoClicked(Lcom/melrinia/mobile/presentation/feature/corporate_cards/transactions/adapter/model/ObdeDexItemModel;)V", 0);
    }

    @Override
    public Unit invoke(ObdeDexItemModel obdeDexItemModel) {
        forwardToPresenter(obdeDexItemModel);
        return Unit.INSTANCE;
    }

    public final void forwardToPresenter(ObdeDexItemModel p0) {
        ((ObdeDexTransactionsPresenter) this.receiver).onCardClick(p0);
    }
}
