/*
 * Wraps a presenter as a one-argument callback. invoke takes a clicked card item model and passes
 * it to the presenter's onCardClick, so it fits wherever a Function1 returning Unit is expected.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp.CorporateCardTransactionsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import app.obdedex.model.CorporateCardItemModel;

final class CardInfoClickHandler extends FunctionReferenceImpl implements Function1<CorporateCardItemModel, Unit> {
    CardInfoClickHandler(Object obj) {
        // obj becomes the receiver and is fixed here; forwardToPresenter casts it, so it must be a
        // CorporateCardTransactionsPresenter.
        super(1, obj, CorporateCardTransactionsPresenter.class, "onCardInfoClicked", "onCardInfoClicked(Lcom/melrinia/mobile/presentation/feature/corporate_cards/transactions/adapter/model/CorporateCardItemModel;)V", 0);
    }

    @Override
    public Unit invoke(CorporateCardItemModel corporateCardItemModel) {
        forwardToPresenter(corporateCardItemModel);
        // Function1 must yield a value even though the forwarded call returns nothing, so the Unit
        // singleton is returned.
        return Unit.INSTANCE;
    }

    /**
     * The receiver stored by the constructor is read on every call, so one handler always targets
     * the same presenter.
     */
    public final void forwardToPresenter(CorporateCardItemModel p0) {
        ((CorporateCardTransactionsPresenter) this.receiver).onCardClick(p0);
    }
}
