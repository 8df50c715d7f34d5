/*
 * Drives a paged, searchable merchant list. Search text and the active-only switch push new
 * filters into a BehaviorSubject. observeFilter stores each filter and restarts the pager, whose
 * range callback sets the page number and calls loadPage. loadPage then queries the interactor,
 * maps the rows to merchant models and hands them back to the pager.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.list.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.model.identified.IdentifiedContent;
import app.sync.ui.MainView;
import app.account.mapping2.AccountMapper;
import app.merchants.filter.MerchantsFilter;
import app.data.api.PagedReader;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import logging.AppLogger;
import app.countries.PhoneCountryMapper;
import app.merchants.model.MerchantItemModel;
import app.paging.PagedListManager;
import app.resources.ResourceIds2;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;
import app.account.types.ThesaurusKey;
import app.bank.view.BankView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;




import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MerchantListPresenter extends BasePresenter<MainView, PagedReader> {
    /**
     * Built with the default filter's page size; none of the filter copies in this class change
     * that size.
     */
    private final PagedListManager<IdentifiedContent> pager;
    /**
     * Latest filter seen; loadPage reads all its query fields, and every copy below starts from
     * it.
     */
    private MerchantsFilter filterState;
    /**
     * Created with the default filter, so the subscriber in observeFilter receives it at once and
     * restarts the pager right after binding.
     */
    private final BehaviorSubject<MerchantsFilter> filterSubject;

    public MerchantListPresenter(PagedReader interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.filterState = MerchantsFilter.Companion.getDefault();
        BehaviorSubject<MerchantsFilter> subject = BehaviorSubject.createDefault(this.filterState);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.filterSubject = subject;
        this.pager = new PagedListManager<>(this.filterState.getPageSize());
    }

    private void bindPager() {
        MainView view = this.getView();
        if (view != null) {
            view.showResult(this.pager);
        }

        // The page number follows the first visible item, then that item's page is requested
        this.pager.setOnRangeChanged((firstVisible, lastVisible) -> {
            // In copy$default the mask 11 keeps every field but the third, so only the page number
            // changes: with page size 20 and first visible item 45, the page becomes 45 / 20 = 2.
            this.filterState = MerchantsFilter.copy$default(this.filterState, null, 0,
                    firstVisible / this.filterState.getPageSize(), false, 11, null);
            this.loadPage(firstVisible);
            return Unit.INSTANCE;
        });
        this.pager.setOnPageLoaded((items) -> {
            MainView listView = this.getView();
            if (listView != null) {
                listView.showEmpty(items.isEmpty());
            }

            listView = this.getView();
            if (listView != null) {
                listView.showItems(items);
            }

            return Unit.INSTANCE;
        });
    }

    private void observeFilter() {
        Observable<MerchantsFilter> filterStates = FlowableNotificationsKt.ioToMain(this.filterSubject);
        // The new filter is stored before the restart, so any load the restart triggers already
        // reads it.
        Disposable disposable = filterStates.subscribe((state) -> {
            this.filterState = state;
            this.pager.restart();
        }, (cause) -> {
            BankView errorView = this.getView();
            if (errorView != null) {
                errorView.showErrorResource(ResourceIds2.errorFilterApply);
            }

        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    private void loadPage(int page) {
        Single observable = ((PagedReader) this.getInteractor()).queryPage(this.filterState.getQueryText(), this.filterState.getPageSize(), this.filterState.getPageNumber(), this.filterState.isShowHidden());
        final Function1 mapper = new MerchantListPresenter$MapFunction(PhoneCountryMapper.INSTANCE);
        Single mapped = observable.map((value) -> {
            return (List) mapper.invoke(value);
        });
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single<List<MerchantItemModel>> ioMapped = SingleSchedulersKt.ioToMain(mapped);
        // The loading indicator turns on at subscription; doFinally turns it off after success,
        // error or disposal alike.
        ioMapped = ioMapped.doOnSubscribe((value) -> {
            BankView view = this.getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            BankView view = this.getView();
            if (view != null) {
                view.setLoading(false);
            }
        });
        Disposable disposable = ioMapped.subscribe((items) -> {
            // The third argument is true when the merchant reference is marked single-page or the
            // returned page is empty.
            this.pager.loadPage(page, items, ThesaurusKey.SBP_MERCHANT_REF.isSinglePage() || items.isEmpty());
        }, (cause) -> {
            // On failure the error is logged, a message shown and the empty state set.
            AppLogger.logError(this, "Ошибка загрузки справочника ТСП", null, 2, null);
            BankView iError = this.getView();
            if (iError != null) {
                iError.showErrorResource(ResourceIds2.errorMerchantsLoad);
            }

            MainView iErrorState = this.getView();
            if (iErrorState != null) {
                iErrorState.showEmpty(true);
            }

        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    public void bindView(MainView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is attached first because bindPager hands the pager to getView() at once;
        // observeFilter comes last so the replayed default filter restarts a pager whose callbacks
        // are already set.
        super.attachView(view);
        this.bindPager();
        this.observeFilter();
    }

    public final void bindSearch(Observable<CharSequence> textChanges) {
        Intrinsics.checkNotNullParameter(textChanges, "textChanges");
        // The first value is dropped, then text must stay unchanged for 400 ms, so typing "abc"
        // quickly yields one query.
        Observable<CharSequence> debounced = textChanges.skip(1L)
                .debounce(400L, TimeUnit.MILLISECONDS);

        Function1 toStringCtor = MerchantListPresenter$CharSequenceToString.INSTANCE;
        Observable<String> queries = debounced.map((value) -> {
            return (String) toStringCtor.invoke(value);
        }).distinctUntilChanged();
        Disposable disposable = queries.subscribe((query) -> {
            BehaviorSubject<MerchantsFilter> subject = this.filterSubject;
            MerchantsFilter current = this.filterState;
            Intrinsics.checkNotNull(query);
            // Mask 14 keeps every field but the first, so only the query text changes; page number
            // and flag carry over from the current filter.
            subject.onNext(MerchantsFilter.copy$default(current, query, 0, 0, false, 14, null));
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this.addDisposable(disposable);
    }

    public final void setActiveOnly(boolean activeOnly) {
        // Mask 7 keeps the first three fields and replaces only the fourth, the flag loadPage
        // reads through isShowHidden.
        filterSubject.onNext(MerchantsFilter.copy$default(this.filterState, null, 0, 0, activeOnly, 7, null));
    }

    public final void openMerchant(MerchantItemModel merchant) {
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        MainView view = this.getView();
        if (view != null) {
            // A fresh AccountMapper turns the merchant into dialog content; nothing happens
            // without an attached view.
            view.showDialog((new AccountMapper()).map(merchant));
        }

    }
}
