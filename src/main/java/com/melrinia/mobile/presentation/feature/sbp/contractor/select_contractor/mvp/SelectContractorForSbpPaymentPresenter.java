/*
 * Drives a paged, searchable list of contractors for SBP payments and lets the user cancel a
 * scheduled payment by QR id. A filter holding the query, page size and page number is pushed
 * through a BehaviorSubject. Each emission restarts the pager, and the pager's range callback
 * loads pages from the interactor. On attach, the pager callbacks are wired before the search
 * subscription starts, because the subject replays its current filter at once and restarts the
 * pager. Every subscription is registered with the base presenter's disposables.
 */
package com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import sbp.contractor.filter.SelectContractorForSbpPaymentFilter;

import app.data.api.ScheduleApi;

import app.payment.qr.ContractorItem;

import kotlin.Unit;

import logging.AppLogger;

import app.paging.PagedListManager;


import app.account.types.ThesaurusKey;

import app.resources.Strings;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import rxerror.CompletableErrors;

import screen.SelectContractorForSbpPaymentView;

public final class SelectContractorForSbpPaymentPresenter extends BasePresenter<SelectContractorForSbpPaymentView, ScheduleApi> {

    private final PagedListManager<ContractorItem> pager;

    /**
     * Current filter, which is read by page loads and replaced on query change, page change or
     * emission.
     */
    private SelectContractorForSbpPaymentFilter state;
    /**
     * Seeded with the default filter, so the first subscriber gets a value at once.
     */
    private final BehaviorSubject<SelectContractorForSbpPaymentFilter> stateSubject;

    public SelectContractorForSbpPaymentPresenter(ScheduleApi interactor) {
        super(interactor);

        state = SelectContractorForSbpPaymentFilter.Companion.getDefault();
        stateSubject = BehaviorSubject.createDefault(state);


        // The page size is fixed at construction from the default filter, so it must match the
        // size the filter later uses.
        pager = new PagedListManager<>(state.getPageSize());
    }

    private void bindItems() {
        if (getView() != null) {
            getView().setPager(pager);
        }

        // The pager requests pages by offset; the filter keeps the matching page number.
        pager.setOnRangeChanged((offset, limit) -> {
            // Integer division gives the page number, so offset 40 with page size 20 gives page 2,
            // and offset 50 also gives page 2.
            state = state.copy(state.getQueryText(), state.getPageSize(), offset / state.getPageSize());
            loadPage(offset);
            return Unit.INSTANCE;
        });
        pager.setOnPageLoaded(pageItems -> {
            if (getView() != null) {
                // An empty page keeps the view in its refreshing state.
                getView().setRefreshing(pageItems.isEmpty());
            }
            if (getView() != null) {
                getView().showItems(pageItems);
            }
            return Unit.INSTANCE;
        });
    }

    private void bindSearch() {
        Disposable disposable = FlowableNotificationsKt.applySchedulers(stateSubject)
                .subscribe(filterData -> {
                    state = filterData;
                    // Any emitted filter, including an unchanged one from refresh, restarts paging
                    // from the beginning.
                    pager.restart();
                }, stateError -> {
                    if (getView() != null) {
                        getView().showErrorResource(Strings.search_error);
                    }
                });
        addDisposable(disposable);
    }

    // Gives the QR error handler access to the attached view.
    public static final SelectContractorForSbpPaymentView viewOf(SelectContractorForSbpPaymentPresenter presenter) {
        return presenter.getView();
    }

    private void loadPage(final int pageNum) {
        // The request uses the page number stored in the filter, while the pager is told the
        // position that was passed in, which is the offset.
        Disposable disposable = SingleSchedulersKt.ioToMain(getInteractor().getScheduledPayments(state.getQueryText(), state.getPageSize(), state.getPageNumber()))
                .doOnSubscribe(loading -> {
                    if (getView() != null) {
                        getView().setLoading(true);
                    }
                })
                .doFinally(() -> {
                    if (getView() != null) {
                        getView().setLoading(false);
                    }
                })
                .subscribe(pageItems -> pager.loadPage(pageNum, pageItems, ThesaurusKey.SBP_B2B_CONTRACTORS_REF.isSinglePage() || pageItems.isEmpty()), error -> {
                    // Logs with the default throwable argument
                    AppLogger.error$default(this, "Ошибка загрузки справочника ТСП", null, 2, null);
                    if (getView() != null) {
                        getView().showErrorResource(Strings.contractors_load_error);
                    }

                    if (getView() != null) {
                        // After a failure the view is left refreshing, as with an empty page.
                        getView().setRefreshing(true);
                    }
                });

        addDisposable(disposable);
    }

    @Override
    public void attachView(SelectContractorForSbpPaymentView view) {
        super.attachView(view);
        
        // The view is set up before the pager is handed to it in bindItems.
        view.setupViews();
        bindItems();
        bindSearch();
    }

    public final void openQr(String qrId) {
        if (getView() != null) {
            getView().showMessage(qrId);
        }
    }

    public final void processQrId(String qrId) {
        SelectContractorForSbpPaymentView view = getView();
        if (view != null) {
            view.showDialog(() -> {
                QrErrorHandler errorHandler = new QrErrorHandler(this);
                // Cancellation errors are first converted to API errors, then shown through
                // QrErrorHandler.
                Disposable disposable = CompletableErrors.mapErrors(CompletableSchedulersKt.ioToMain(getInteractor().cancelScheduled(qrId)), ErrorMessageMapper.INSTANCE)
                        .subscribe(
                                () -> {
                                    if (getView() != null) {
                                        getView().showMessageResource(Strings.qr_success);
                                    }
                                    // A successful cancellation reloads the list from the start.
                                    pager.restart();
                                },
                                error -> errorHandler.invoke(error));
                addDisposable(disposable);
                return Unit.INSTANCE;
            });
        }
    }

    public final void onSearchQueryChanged(String query) {
        // Only the query changes, and the page number is kept. The emission below restarts the
        // pager.
        state = state.copy(query, state.getPageSize(), state.getPageNumber());
        stateSubject.onNext(state);
    }

    public final void refresh() {
        // Re-emits the unchanged filter to force a reload from the start.
        stateSubject.onNext(state);
    }
}
