package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.mvp;

import kotlin.collections.CollectionsKt;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import cardview.CorpCardTransactionsListView;
import category.CategoryFilter;
import app.model.identified.IdentifiedContent;
import app.log.DateRange;
import app.util.DateFormatter;
import errorview.ErrorView;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import transactions.TransactionsFilter;
import app.data.api.CreditCardApi;
import ui.placeholder.EmptyListItem;
import mapper.CorporateCardTransactionMapper;
import mapping.IdentifiedContentMapper;
import app.paging.PagedListManager;
import app.resources.StringIds;
import app.rx.ext.SingleSchedulersKt;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.adapter.model.CorporateCardTransactionItemModel;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;


public final class CorporateCardTransactionsListPresenter extends BasePresenter<CorpCardTransactionsListView, CreditCardApi> {

    private final String maskedCardNumber;

    private final Date cardOpenDate;

    private final String accountCurrency;

    private final Date cardExpireDate;

    private TransactionsFilter filter;

    private final BehaviorSubject<TransactionsFilter> filterSubject;

    private final PagedListManager<IdentifiedContent> pagedListManager;

    public CorporateCardTransactionsListPresenter(CreditCardApi interactor, long accountId, String maskedCardNumber,
            Date cardOpenDate, String accountCurrency, Date cardExpireDate) {
        super(interactor);
        this.maskedCardNumber = maskedCardNumber;
        this.cardOpenDate = cardOpenDate;
        this.accountCurrency = accountCurrency;
        this.cardExpireDate = cardExpireDate;
        filter = TransactionsFilter.Companion.create(accountId);
        filterSubject = BehaviorSubject.create();
        pagedListManager = new PagedListManager<>(50);
    }

    private void setupPagedList() {
        CorpCardTransactionsListView view = getView();
        if (view != null) {
            view.bindPagedList(pagedListManager);
        }
        // The manager requests the next page; remember it in the filter and load it
        pagedListManager.setOnRangeChanged((page, pageSize) -> {
            // The page has to be written into the filter first, because loadTransactions sends the
            // filter field, not the page argument.
            filter = TransactionsFilter.copy$default(filter, null, null, null, null, 0L, 0, page, 63, null);
            loadTransactions(page);
            return Unit.INSTANCE;
        });
        pagedListManager.setOnPageLoaded(items -> {
            CorpCardTransactionsListView itemsView = getView();
            if (itemsView != null) {
                itemsView.showItems(items);
            }
            CorpCardTransactionsListView emptyView = getView();
            if (emptyView != null) {
                emptyView.showEmpty(items.isEmpty());
            }
            return Unit.INSTANCE;
        });
    }

    private void subscribeFilterChanges() {
        Disposable disposable = filterSubject.observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(newFilter -> {
                    // Stored here, not by the caller, so a query change reaches the filter field
                    // only through this subscriber.
                    filter = newFilter;
                    // Resetting the manager drops loaded pages so the list rebuilds from the new
                    // filter.
                    pagedListManager.restart();
                }, error -> {
                });
        addDisposable(disposable);
    }

    /**
     * Fills in missing bounds and clamps the selected range to the card's validity period.
     */
    private DateRange resolveDates(DateRange dates) {
        // With no end selected, the range runs up to today.
        Date to = DateFormatter.INSTANCE.today();
        Date from = dates.getFrom();
        if (from == null) {
            from = cardOpenDate;
        }
        Date selectedTo = dates.getTo();
        if (selectedTo != null) {
            to = selectedTo;
        }
        // Raise the start to the card's open date and cap the end at its expiry, so a query never
        // reaches outside the card's validity period.
        if (cardOpenDate.compareTo(from) > 0) {
            from = cardOpenDate;
        }
        if (to.compareTo(cardExpireDate) > 0) {
            to = cardExpireDate;
        }
        // If clamping leaves the start after the end, the start is moved to the end so the range
        // is never inverted.
        return dates.copy(from.compareTo(to) > 0 ? to : from, to);
    }

    private void loadTransactions(int page) {
        // The summary is requested only after the transactions succeed, using the same filter, and
        // both are merged into the list items.
        Single<List<IdentifiedContent>> transactionsRequest = getInteractor().getCardOffers(filter)
                .map(CorporateCardTransactionMapper.INSTANCE::map)
                .flatMap(transactions -> getInteractor().getCreditCards(filter)
                        .map(summary -> IdentifiedContentMapper.INSTANCE.mapItems(
                                (IdentifiedContent) CollectionsKt.lastOrNull(pagedListManager.getPageCache().getPages()),
                                transactions, summary)));
        Disposable disposable = SingleSchedulersKt.applySchedulers(transactionsRequest)
                .doOnSubscribe(subscription -> pagedListManager.addItem(EmptyListItem.INSTANCE))
                .subscribe(items -> pagedListManager.loadPage(page, items, items.isEmpty()), error -> {
                    ErrorView errorView = getView();
                    if (errorView != null) {
                        errorView.showError(StringIds.transactionsLoadError);
                    }
                    pagedListManager.failLoading();
                    CorpCardTransactionsListView view = getView();
                    if (view != null) {
                        // After a failure the empty state reflects what is already loaded, not the
                        // failed page.
                        view.showEmpty(pagedListManager.getPageCache().getPages().isEmpty());
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void attachView(CorpCardTransactionsListView view) {
        super.attachView(view);
        view.showFilter(filter);
        // Subscribe before the paged list is bound, so filter emissions are handled once paging
        // starts.
        subscribeFilterChanges();
        setupPagedList();
    }

    public final void onCategorySelected(CategoryFilter category) {
        filter = TransactionsFilter.copy$default(filter, null, null, category, null, 0L, 0, 0, 123, null);
        filterSubject.onNext(filter);
    }

    public final void onDatesSelected(DateRange dates) {
        filter = TransactionsFilter.copy$default(filter, null, resolveDates(dates), null, null, 0L, 0, 0, 125, null);
        filterSubject.onNext(filter);
    }

    public final void onQueryChanged(String query) {
        // Unlike category and dates, the field is not assigned here; the subscriber stores it.
        filterSubject.onNext(TransactionsFilter.copy$default(filter, null, null, null, query, 0L, 0, 0, 119, null));
    }

    public final void onRefresh() {
        // Re-emitting the unchanged filter resets the list and reloads it.
        filterSubject.onNext(filter);
    }

    public final void onTransactionClick(CorporateCardTransactionItemModel item) {
        CorpCardTransactionsListView view = getView();
        if (view != null) {
            view.openTransactionDetails(String.valueOf(filter.getAccountId()), item.getId(), maskedCardNumber,
                    accountCurrency);
        }
    }
}
