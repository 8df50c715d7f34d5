/*
 * Loads currency rates for the current client and pushes them to the list view. loadRates first
 * gets client info, then asks the interactor for the archive by client id. It maps the result
 * through RatesMapper, switches schedulers with ioToMain and turns the view's loading flag on and
 * off around the work. attach and reload both start a new load, and each subscription is handed to
 * addDisposable.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list.mvp;

import app.account.ClientInfo;

import app.documents.GetClientInfoUseCase;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import contract.CurrencyRatesListView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util.ErrorMessageFormatter;

import app.data.api.ArchiveReader;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import java.util.List;


import mapper.RatesMapper;

import model.CurrencyRate;


import kotlin.Pair;

import app.resources.ResourceStrings;

import io.reactivex.functions.Consumer;

import app.rx.ext.SingleSchedulersKt;

import app.bank.view.BankView;

import app.scenario.usecase.ObservableUseCase;

public final class CurrencyRatesListPresenter extends BasePresenter<CurrencyRatesListView, ArchiveReader> {
    private final GetClientInfoUseCase getClientInfoUseCase;

    public CurrencyRatesListPresenter(ArchiveReader interactor, GetClientInfoUseCase getClientInfoUseCase) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    public void attach(CurrencyRatesListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The load starts only after attachView. Later callbacks still null-check getView.
        loadRates();
    }

    private final void loadRates() {
        Single clientInfo = ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
        // The archive is requested only after client info arrives. A failure in either step ends
        // in onError.
        Single archive = clientInfo.flatMap(info -> getInteractor().getArchiveInfo(((ClientInfo) info).getClient().getId()));
        Function1 mapper = new CurrencyRatesListPresenter$RatesMapperAdapter(RatesMapper.INSTANCE);
        Single mapped = archive.map(pair -> (Pair) mapper.invoke(pair));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        // doFinally clears the loading flag after success, after error and on disposal, so the
        // spinner is never left on.
        Single withLoading = SingleSchedulersKt.ioToMain(mapped)
                .doOnSubscribe(subscription -> {
                    BankView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> hideLoading(this));
        Consumer onSuccess = result -> {
            Pair pair = (Pair) result;
            String date = (String) pair.getFirst();
            List<CurrencyRate> rates = (List<CurrencyRate>) pair.getSecond();
            // Date and rows are pushed only for a non-empty list. An empty list only switches the
            // empty state, so the earlier date and rows stay as they were.
            if (!rates.isEmpty()) {
                CurrencyRatesListView view = getView();
                if (view != null) {
                    view.showRatesDate(date);
                }
                CurrencyRatesListView view2 = getView();
                if (view2 != null) {
                    view2.showRates(rates);
                }
            }
            CurrencyRatesListView view3 = getView();
            if (view3 != null) {
                view3.showEmptyState(rates.isEmpty());
            }
        };
        // On failure the list and empty state are left untouched, and only the formatted error is
        // shown.
        Consumer onError = error -> {
            BankView view = getView();
            if (view != null) {
                view.showError(ErrorMessageFormatter.formatMessage((Throwable) error, ResourceStrings.currencyRatesLoadError));
            }
        };
        Disposable d = withLoading.subscribe(onSuccess, onError);
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        // A new load does not dispose one that is still running; each subscription is added
        // separately.
        addDisposable(d);
    }

    private static void hideLoading(CurrencyRatesListPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BankView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Refetches client info and the archive from the start. Swipe-to-refresh calls this, and so
     * does a return from the settings screen.
     */
    public final void reload() {
        loadRates();
    }
}
