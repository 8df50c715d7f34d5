package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import app.data.api.CardApi;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;


import mapper.CorporateCardTransactionInfoMapper;

import model.DocumentModel;


import app.resources.ResourceIds2;

import rxerror.ObservableErrors;

import app.rx.ext.SingleSchedulersKt;

import view.TransactionInfoView;

public final class CorporateCardTransactionInfoPresenter extends BasePresenter<TransactionInfoView, CardApi> {

  public CorporateCardTransactionInfoPresenter(final CardApi interactor, final String cardId, final String cardNumber, final String transactionId, final String accountCurrency) {
    super(interactor);
    this.cardId = cardId;
    this.cardNumber = cardNumber;
    this.transactionId = transactionId;
    this.accountCurrency = accountCurrency;
  }

  /**
   * Builds one chain per call: fetch the transaction, map it, add the card number and account
   * currency, then optionally add the MCC category name. Its disposable is registered with the
   * presenter so it is released along with it.
   */
  private void loadTransaction() {
    final Function1 mapTransaction = new CorporateCardTransactionInfoPresenter$TransactionInfoMapper(CorporateCardTransactionInfoMapper.INSTANCE);

    final Single obsTransaction = ((CardApi) getInteractor()).getCardLimits(cardId, transactionId).map(p0 -> (DocumentModel) mapTransaction.invoke(p0));

    final Function1 applyCardInfo = new Function1<DocumentModel, DocumentModel>() {
      @Override
      public DocumentModel invoke(DocumentModel transaction) {
          // Copies the transaction, replacing only the card number and the account currency
          return DocumentModel.copy$default
                        (transaction, null, null, null, null, null, null,
                                null, null, null, null, null,
                                null, cardNumber, null,
                                accountCurrency, 12287, null);
      }
    };

    final Single obsTransactionInfo = obsTransaction.map(p0 -> (DocumentModel) applyCardInfo.invoke(p0));

    final Function1 loadMccCategory = new Function1<DocumentModel, SingleSource>() {
      @Override
      public SingleSource invoke(DocumentModel transaction) {
        Single loadMccCategory;
        // A blank MCC code skips the category lookup and passes the transaction on as is.
        // Whitespace-only codes also count as blank.
        if (StringsKt.isBlank(transaction.getMccCode())) loadMccCategory = Single.just(transaction);
        else {
          final Function1 codeNameExtractor = CorporateCardTransactionInfoPresenter$CodeNameExtractor.INSTANCE;
          // A failed category lookup falls back to the value given for String.Companion
          final Single mccCategory = CorporateCardTransactionInfoPresenter.this.getInteractor().getCardInfo(transaction.getMccCode()).map(p0 -> (String) codeNameExtractor.invoke(p0))
                                                           .onErrorReturnItem(StringUtils.emptyOnError(StringCompanionObject.INSTANCE));
          // The updater captures this transaction, so the category name lands on the copy that
          // already carries the card number and currency.
          final Function1 updateTransactionWithCode = new CorporateCardTransactionInfoPresenter$TransactionCodeUpdater(transaction);
          loadMccCategory = mccCategory.map(p0 -> (DocumentModel) updateTransactionWithCode.invoke(p0));
        }
        return loadMccCategory;
      }
    };

    final Single transactionInfoWithCategory = obsTransactionInfo.flatMap(p0 -> (SingleSource) loadMccCategory.invoke(p0));
    // Errors go through ErrorResolver first. The error callback therefore receives an ApiError
    // when the converter recognises the failure, otherwise the original throwable.
    Single subscribeTransaction = SingleSchedulersKt.applySchedulers(ObservableErrors.mapErrors(transactionInfoWithCategory, CorporateCardTransactionInfoPresenter$ErrorResolver.INSTANCE));
    // Loading turns on at subscription and off through hideProgress. Every view call is
    // null-checked because the view may be detached when results arrive.
    final Single transactionInfoLoading = subscribeTransaction.doOnSubscribe(subscription -> {
          final TransactionInfoView view = getView();
          if (view != null) view.setLoading(true);
      })
                                                                   .doFinally(() -> hideProgress(CorporateCardTransactionInfoPresenter.this));
    final Disposable disposable = transactionInfoLoading.subscribe(transaction -> {
          final TransactionInfoView view = getView();
          if (view != null) view.showDocument((DocumentModel) transaction);
      }, throwable -> {
          final TransactionInfoView view = getView();
          if (view != null) view.showDocument(ErrorMessageFormatter.format((Throwable) throwable, ResourceIds2.loadError));
      });
    this.addDisposable(disposable);
  }

  /**
   * Attach before loading; otherwise getView() returns null inside the chain and the loading
   * indicator and the result are skipped. Each bind starts a new load.
   */
  public void bindView(final TransactionInfoView view) {
    super.attachView(view);
    this.loadTransaction();
  }

  /**
   * Takes the presenter explicitly and does nothing when no view is attached.
   */
  private static final void hideProgress(final CorporateCardTransactionInfoPresenter this$0) {
    final TransactionInfoView view = (TransactionInfoView) this$0.getView();
    if (view != null) view.setLoading(false);
  }

  private final String cardId;

  private final String cardNumber;

  private final String transactionId;

  private final String accountCurrency;
}
