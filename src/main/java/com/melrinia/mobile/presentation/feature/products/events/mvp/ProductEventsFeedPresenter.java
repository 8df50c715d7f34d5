/*
 * Presenter for one product's event feed. It keeps the current EventsFilter, pushes each change
 * through filterSubject, reloads the paged feed from it, and routes row actions (open, edit,
 * repeat, cancel, delete, download) to the interactor and the view. attachView wires things in
 * order: payment-created events re-emit the filter, observeFilter adds the product id and decides
 * whether day totals load first, and bindFeed makes the pager call loadPage per page. loadPage
 * fetches, maps and filters events, chooses day totals, and hands built content back to the pager.
 * The filter, categories and pagedFeed fields are shared by these steps.
 */
package com.melrinia.mobile.presentation.feature.products.events.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.api.SettingsStore;
import app.data.api.StatementApi;

import app.resources.ResourceIds2;

import app.payment.recipient.ConversionModeProvider;

import app.product.InvestmentItem;
import app.product.ProductItem;
import app.product.ProductSummary;
import app.product.SavingsProduct;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.log.DateRange;

import app.account.AccountEvent;
import app.account.DayTotal;

import app.paging.PagedListManager;

import app.feed.ProductEventItemModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import errormapping.ErrorMapping;
import errormapping.ErrorMappingSingle;

import app.account.types.DocumentFilter;
import app.account.types.EventType;

import io.reactivex.schedulers.Schedulers;

import app.document.status.DeliveryDocTypes;
import app.document.status.DocumentAction;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.rx.ext.LifecycleBinding;

import app.util.DateUtils;
import app.util.ErrorMessageFormatter;

import io.reactivex.disposables.Disposable;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.functions.Action;

import kotlin.collections.CollectionsKt;

import logging.AppLogger;

import app.events5.EventSubject;

import app.bank.view.BankView;

import app.changes.PaymentCreatedEvent;

import wizard.WizardType;

import app.model.identified.IdentifiedContent;

import ui.placeholder.EmptyListItem;

import app.feed.EventItemMapper;

import app.filter2.EventFilterType;

import com.melrinia.mobile.presentation.feature.products.events.mvp.ProductEventsView;

import eventfilter.EventsFilter;

public final class ProductEventsFeedPresenter extends BasePresenter<ProductEventsView, SettingsStore> {
    /**
     * Source of day totals for the filter's accounts. loadEvents uses it once for a dated filter,
     * and buildDateRangeSource uses it per page when the filter has no complete range.
     */
    private final StatementApi operationsTotalInteractor;
    /**
     * Supplies the wizard type that onItemClick uses for SbpSelf events.
     */
    private final ConversionModeProvider onlineConversionQualifier;
    /**
     * The current filter. setDates, filterByCategory, the page handler and FilterHandler replace
     * it, and loadPage and reload read it. Because getEvents reads the page number from here, the
     * page must be stored before loadPage runs.
     */
    private EventsFilter filter;
    /**
     * The product whose events are shown. FilterMapper reads it on each emission to add the
     * product id to the filter.
     */
    private ProductSummary currentProduct;
    /**
     * Each value drives the observeFilter pipeline. A BehaviorSubject replays its latest value to
     * a new subscriber, so an emission made before attachView is still handled once observeFilter
     * subscribes.
     */
    private final BehaviorSubject<EventsFilter> filterSubject;
    /**
     * The pager that requests pages through onRangeChanged and caches loaded pages; the view
     * receives this same instance through setFeed.
     */
    private final PagedListManager<IdentifiedContent> pagedFeed;
    /**
     * Day totals that loadEvents loads for the filter's whole date range. Every page reuses them
     * while that range is set with the ALL type and an empty query, and they are emptied when a
     * dated filter has another type or a query.
     */
    private List<DayTotal> categories;
    /**
     * Each payment-created event from this source reloads the feed; see observePaymentCreated.
     */
    private final EventSubject<PaymentCreatedEvent> paymentCreateNotifier;

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    public ProductEventsFeedPresenter(
            SettingsStore interactor,
            StatementApi operationsTotalInteractor,
            ProductSummary currentProduct,
            EventSubject<PaymentCreatedEvent> paymentCreateNotifier,
            ConversionModeProvider onlineConversionQualifier
    ) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(operationsTotalInteractor, "operationsTotalInteractor");
        Intrinsics.checkNotNullParameter(currentProduct, "currentProduct");
        Intrinsics.checkNotNullParameter(paymentCreateNotifier, "paymentCreateNotifier");
        Intrinsics.checkNotNullParameter(onlineConversionQualifier, "onlineConversionQualifier");
        this.operationsTotalInteractor = operationsTotalInteractor;
        this.currentProduct = currentProduct;
        this.paymentCreateNotifier = paymentCreateNotifier;
        this.onlineConversionQualifier = onlineConversionQualifier;
        // The presenter starts with an empty filter, no day totals and an empty pager.
        this.filter = EventsFilter.Companion.empty();
        // The subject starts with no value, so the filter pipeline does nothing until some method
        // emits a filter.
        BehaviorSubject<EventsFilter> bsFilter = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(bsFilter, "create(...)");
        this.filterSubject = bsFilter;
        // The pager's page size comes from EventsFilter.PAGE_SIZE.
        this.pagedFeed = new PagedListManager<>(EventsFilter.PAGE_SIZE);
        this.categories = CollectionsKt.emptyList();
    }

    /**
     * These static accessors let the separate helper classes, such as WizardChooser and
     * PageFeedBuilder, reach the view, the interactor and the private pager.
     */
    public static final ProductEventsView access$getView(ProductEventsFeedPresenter presenter) {
        return presenter.getView();
    }

    public static final SettingsStore access$getInteractor(ProductEventsFeedPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final PagedListManager<IdentifiedContent> access$getPagedFeed(ProductEventsFeedPresenter presenter) {
        return presenter.pagedFeed;
    }

    /**
     * Gets day totals spanning one page's events when the filter has no complete date range. from
     * is the earliest event date after DateUtils.startOf. to is the latest date after the same
     * step, moved on one day and back one millisecond. For example, a latest date truncated to T
     * gives to = T + 1 day − 1 ms, the last instant before the next day begins. The request uses
     * the filter's accounts, not the accounts on the events.
     */
    private final Single<List<DayTotal>> buildDateRangeSource(List<ProductEventItemModel> productEvents) {

        Single<List<DayTotal>> dVar;
        if (productEvents.isEmpty()) {
            // An empty page makes no request and yields an empty list.
            dVar = Single.just(CollectionsKt.emptyList());
            Intrinsics.checkNotNull(dVar);
        } else {
            Iterable<ProductEventItemModel> iterable = productEvents;
            // The list is presized to the page's size; 10 is used only when that size cannot be
            // known.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                destination.add(((ProductEventItemModel) item).getDate());
            }
            // The list is non-empty here, so minOrNull and maxOrNull return values. The null
            // checks that follow guard the DateUtils results, and a null at any step leaves to as
            // null.
            Date minDate = (Date) CollectionsKt.minOrNull((Iterable<Date>) (Iterable) destination);
            Date to = null;
            Date from = minDate != null ? DateUtils.startOf(minDate, 1) : null;
            Date maxDate = (Date) CollectionsKt.maxOrNull((Iterable<Date>) (Iterable) destination);
            if (maxDate != null) {
                Date maxDay = DateUtils.startOf(maxDate, 1);
                if (maxDay != null) {
                    Date nextDay = DateUtils.plusDays(maxDay, 1);
                    if (nextDay != null) {
                        to = DateUtils.plusMillis(nextDay, -1);
                    }
                }
            }
            dVar = this.operationsTotalInteractor.getDayTotals(this.filter.getAccounts(), from, to);
        }

        return dVar;
    }

    /**
     * Re-emits the current filter whenever a payment is created, which reloads the feed. The
     * stream is bound to the view through LifecycleBinding. throttleFirst handles the first event
     * and drops any others arriving within the next 50 ms, so a burst causes one reload. Errors
     * are ignored, and under RxJava rules an error still ends this subscription.
     */
    private final void observePaymentCreated() {
        Observable<PaymentCreatedEvent> created = LifecycleBinding.bind(this.paymentCreateNotifier.asObservable(), requireView()).throttleFirst(50, TimeUnit.MILLISECONDS);
        final class OnCreatedHandler extends Lambda<Unit> implements Function1<PaymentCreatedEvent, Unit> {
            OnCreatedHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(PaymentCreatedEvent it) {
                // This reads the presenter's filter field at event time, so the latest stored
                // filter is re-emitted.
                filterSubject.onNext(filter);
                return Unit.INSTANCE;
            }
        }

        Function1 onCreated = new OnCreatedHandler();

        final class IgnoreError extends Lambda<Unit> implements Function1<Throwable, Unit> {
            IgnoreError() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable it) {
                // errors are ignored
                return Unit.INSTANCE;
            }

        }

        Function1 onError = new IgnoreError();

        // The lambdas route RxJava's callbacks through the static accept helpers into the Kotlin
        // handlers.
        Disposable paymentCreater = created.subscribe(obj-> { acceptPaymentCreated(onCreated, obj); }, obj-> { acceptPaymentCreatedError(onError,obj); });

        Intrinsics.checkNotNullExpressionValue(paymentCreater, "subscribe(...)");
        // The subscription is handed to the base presenter's addDisposable, like every other
        // subscription in this class.
        addDisposable(paymentCreater);
    }

    /**
     * Handles every filter emission. On the io scheduler each filter is enriched with the current
     * product's id. Then, on the main thread, the result becomes the stored filter and either
     * loads day totals first (loadEvents) or restarts the pager directly.
     */
    private final void observeFilter() {
        Observable<EventsFilter> filterSource = this.filterSubject.observeOn(Schedulers.io());

        final class FilterMapper extends Lambda<EventsFilter> implements Function1<EventsFilter, EventsFilter> {
            FilterMapper() {
                super(1);
            }

            @Override
            public final EventsFilter invoke(EventsFilter filter2) {
                String productId;
                String productGlobalId;
                int copyMask;
                EventsFilter enrichedFilter;
                Intrinsics.checkNotNullParameter(filter2, "filter");
                // currentProduct is read at emission time on the io thread.
                ProductSummary product = currentProduct;
                // A ProductItem supplies a global id and leaves productId null. A SavingsProduct
                // or InvestmentItem supplies productId and leaves the global id null. Each branch
                // has its own copy mask.
                if (product instanceof ProductItem) {
                    productId = null;
                    productGlobalId = ((ProductItem) product).getProductId();
                    copyMask = 447;
                } else {
                    if (product instanceof SavingsProduct) {
                       productId = ((SavingsProduct) product).getProductId();
                    } else {
                        if (!(product instanceof InvestmentItem)) {
                            // Any other ProductSummary type returns the emitted filter unchanged,
                            // with no product id added.
                            return filter2;
                        }
                        productId = ((InvestmentItem) product).getProductId();
                    }
                    productGlobalId = null;
                    copyMask = 479;
                }

                // The data-class copy yields a new filter object; the emitted one is not modified.
                enrichedFilter = EventsFilter.copy$default(
                        filter2,
                        null, null, null, 0, null, productId, productGlobalId,
                        null, 0, copyMask, null);
                return enrichedFilter;
            }
        }

        Function1 enrichFilter = new FilterMapper();
        Observable<EventsFilter> finalFilterSource = filterSource.map(filter1 -> {
            return mapFilter(enrichFilter,filter1);
        }).observeOn(AndroidSchedulers.mainThread());
        final class FilterHandler extends Lambda<Unit> implements Function1<EventsFilter, Unit> {
            FilterHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(EventsFilter filter2) {
                // Storing the enriched copy means later page loads, reload and payment events all
                // carry the product id.
                filter = filter2;
                // A filter counts as specified only when both the start and the end of the date
                // range are set.
                boolean filterIsSpecified = (filter.getDates().getEnd() != null) && (filter.getDates().getStart() != null);
                if (filterIsSpecified) {
                    // Three cases follow. A dated filter with the ALL type and an empty query
                    // loads totals through loadEvents, which restarts the pager when they arrive.
                    // A dated filter with another type or a query empties categories and restarts
                    // now. An undated filter restarts now without touching categories, and
                    // loadPage then builds totals per page.
                    if ((filter.getType() == DocumentFilter.ALL) && filter.getQuery().length() == 0) {
                        // The early return leaves the restart to DateRangeHandler, so pages are
                        // not requested before the totals exist.
                        loadEvents(filter2.getDates());
                        return Unit.INSTANCE;
                    }
                    categories = CollectionsKt.emptyList();
                }

                pagedFeed.restart();
                return Unit.INSTANCE;
            }
        }

        Function1 handleFilter = new FilterHandler();

        final class IgnoreFilterError extends Lambda<Unit> implements Function1<Throwable, Unit> {
            IgnoreFilterError() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable it) {
                // errors are ignored
                return Unit.INSTANCE;
            }

        }

        Function1 onError = new IgnoreFilterError();

        // Errors in the filter stream are ignored; a terminal error still ends this subscription.
        Disposable filterer = finalFilterSource.subscribe(obj-> { acceptFilter(handleFilter,obj); }, obj-> { acceptFilterError(onError,obj); });
        Intrinsics.checkNotNullExpressionValue(filterer, "subscribe(...)");
        addDisposable(filterer);


    }

    /**
     * Loads day totals for the whole range of a dated filter, stores them in categories and
     * restarts the pager, so every page built afterwards reuses them. On failure it shows an
     * events_load_error message, records the failed load in the pager, and updates the empty state
     * from the page cache.
     */
    private final void loadEvents(DateRange dateRange) {
        Single<List<DayTotal>> categoriesSource =
                operationsTotalInteractor.getDayTotals(
                        filter.getAccounts(),
                        dateRange.getStart(),
                        dateRange.getEnd()
                );

        // Errors pass through ApiErrorMapper, so DateRangeError receives an ApiError whenever
        // ErrorConverter recognises the failure.
        Single<List<DayTotal>> finalCategoriesSource =
                SingleSchedulersKt.applySchedulers(
                        ErrorMappingSingle.mapErrors(categoriesSource, ProductEventsFeedPresenter$ApiErrorMapper.INSTANCE));
        final class DateRangeHandler extends Lambda<Unit> implements Function1<List<DayTotal>, Unit> {
            DateRangeHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(List<DayTotal> categories2) {
                // categories is set before the restart, so pages requested after it read the new
                // totals.
                categories = categories2;
                pagedFeed.restart();
                return Unit.INSTANCE;
            }
        }

        Function1 onDates = new DateRangeHandler();

        final class DateRangeError extends Lambda<Unit> implements Function1<Throwable, Unit> {
            DateRangeError() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable it) {
                 BankView view2 = getView();
                 if (view2 != null) {
                     view2.showError(ErrorMessageFormatter.format(it, ResourceIds2.events_load_error));
                 }
                 // The empty flag comes from what the pager has cached, not from this failed
                 // request.
                 pagedFeed.failLoading();
                 ProductEventsView view3 = getView();
                 if (view3 != null) view3.showEmpty(pagedFeed.getPageCache().isEmpty());
                 return Unit.INSTANCE;
            }
        }

        Function1 onError = new DateRangeError();
        Disposable disposableSetDate = finalCategoriesSource.subscribe(obj -> { acceptEvents(onDates,obj); }, obj -> { acceptEventsError(onError,obj); });
        Intrinsics.checkNotNullExpressionValue(disposableSetDate, "subscribe(...)");
        addDisposable(disposableSetDate);
    }

    /**
     * Connects the pager with the view and the presenter. The view gets the pager. Each page
     * request copies the page number into the filter and calls loadPage. Each loaded page is
     * pushed to the view along with an empty flag for that page.
     */
    private final void bindFeed() {
        ProductEventsView view = getView();
        if (view != null) { view.setFeed(pagedFeed); }

        final class OnRangeChangedHandler extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
            OnRangeChangedHandler() {
                super(2);
            }

            @Override
            public final Unit invoke(Integer page, Integer perPage) {
                // The page goes into the filter before loadPage, because getEvents reads the page
                // from the filter, not from loadPage's argument. perPage is not read.
                filter = EventsFilter.copy$default(filter,null, null, null, page, null, null, null, null, 0, 503, null);
                loadPage(page);
                return Unit.INSTANCE;
            }

        }

        Function2 onRangeChanged = new OnRangeChangedHandler();
        pagedFeed.setOnRangeChanged(onRangeChanged);

        final class OnPageLoadedHandler extends Lambda<Unit> implements Function1<List<? extends IdentifiedContent>, Unit> {
            OnPageLoadedHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(List<? extends IdentifiedContent> list) {

                Intrinsics.checkNotNullParameter(list, "items");
                ProductEventsView view2 = getView();
                if (view2 != null) { view2.showItems(list); }

                ProductEventsView view3 = getView();
                // The empty flag reflects only the list just loaded.
                if (view3 != null) { view3.showEmpty(list.isEmpty()); }
                return Unit.INSTANCE;
            }
        }

        Function1 onPageLoaded = new OnPageLoadedHandler();
        pagedFeed.setOnPageLoaded(onPageLoaded);
    }

    /**
     * Builds one page. It fetches the events for the current filter, maps them to rows, removes
     * Hidden rows, chooses day totals, and combines the two through PageFeedBuilder. Placeholder,
     * result and error all go to pagedFeed. The page argument is used only when handing the result
     * to the pager; the request itself uses the filter.
     */
    private final void loadPage(int page) {
        // The events request is built from the filter as it stands now, including the page number
        // that OnRangeChangedHandler stored.
        Single<List<AccountEvent>> monthlyEventsSource =
                getInteractor().getEvents(filter);
        Function1 mapToFeed = new ProductEventsFeedPresenter$EventItemMapping(EventItemMapper.INSTANCE);
        Single<List<ProductEventItemModel>> mappedFeedSource = monthlyEventsSource.map((accounts) -> {
        return mapToList(mapToFeed,accounts);
        });
        Function1 excludeUnwatchedEvents = ProductEventsFeedPresenter$ExcludeTypeFilter.INSTANCE;
        Single<List<ProductEventItemModel>> finalFeedSource = mappedFeedSource.map(feed -> {
            return filterPageEvents(excludeUnwatchedEvents, feed);
        });

        final class PageFeedBuilder extends Lambda<SingleSource<? extends List<IdentifiedContent>>> implements Function1<List<ProductEventItemModel>, SingleSource<? extends List<IdentifiedContent>>> {
            PageFeedBuilder() {
                super(1);
            }

            @Override
            public final SingleSource<? extends List<IdentifiedContent>> invoke(List<ProductEventItemModel> productEvents) {
                Intrinsics.checkNotNullParameter(productEvents, "productEvents");
                Single<List<DayTotal>> categoriesSource;
                // Day totals are chosen in three ways. With the ALL type, an empty query and a
                // complete range, the categories stored by loadEvents are reused. With the ALL
                // type and an empty query but a missing range end, totals are built from this
                // page's dates. With any other type or any query, no totals are used.
                if ((filter.getType() == DocumentFilter.ALL) &&
                        filter.getQuery().length() <= 0) {
                    categoriesSource = (filter.getDates().getEnd() == null || filter.getDates().getStart() == null)
                            ? buildDateRangeSource(productEvents)
                            : Single.just(categories);
                } else categoriesSource = Single.just(CollectionsKt.emptyList());

                // A new PageFeedBuilder is made for each page, holding that page's rows.
                Function1 addEventsAndCategories = new ProductEventsFeedPresenter$PageFeedBuilder(ProductEventsFeedPresenter.this, productEvents);

                return categoriesSource.map(cats -> {
                    return mapList(addEventsAndCategories,cats);
                });
            }
        }

        Function1 onEvents = new PageFeedBuilder();
        // flatMap is needed because choosing the totals may itself need a second request.
        Single<List<IdentifiedContent>> finalFeedPage = finalFeedSource.flatMap(FlatMap -> {
            return flatMapPageSource(onEvents, FlatMap);
        });
        Intrinsics.checkNotNullExpressionValue(finalFeedPage, "flatMap(...)");

        Single<List<IdentifiedContent>> feedSource = SingleSchedulersKt.applySchedulers(finalFeedPage);

        final class PageLoadingHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
            PageLoadingHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Disposable running) {
                // On subscription a placeholder EmptyListItem is added to the pager, before any
                // result arrives.
                pagedFeed.addItem(EmptyListItem.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        Function1 loading = new PageLoadingHandler();
        Single<List<IdentifiedContent>> loadingFeedSource = feedSource.doOnSubscribe(disposable2 -> {
            acceptPageLoading(loading, disposable2);
        });

        final class PageEventsHandler extends Lambda<Unit> implements Function1<List<IdentifiedContent>, Unit> {
            PageEventsHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(List<IdentifiedContent> pageItems) {
                // The third argument is true when the built page came back empty.
                pagedFeed.loadPage(page, pageItems, pageItems.isEmpty());
                return Unit.INSTANCE;
            }
        }

        Function1 handlePage = new PageEventsHandler();

        final class PageErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            PageErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable it) {
                BankView view2 = getView();
                if (view2 != null) {
                    view2.showError(ErrorMessageFormatter.format(it, ResourceIds2.events_load_error));
                }
                // The error path matches the one in loadEvents: a message, a failed load in the
                // pager, and the empty state taken from the cache.
                pagedFeed.failLoading();
                ProductEventsView view3 = getView();
                if (view3 != null) {
                    view3.showEmpty(pagedFeed.getPageCache().isEmpty());
                }
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new PageErrorHandler();
        Disposable disposablePage = loadingFeedSource.subscribe(obj -> { acceptPageEvents(handlePage, obj); }, obj -> { acceptPageError(onError,obj); });

        Intrinsics.checkNotNullExpressionValue(disposablePage, "subscribe(...)");
        addDisposable(disposablePage);
    }

    /**
     * Opens a document wizard for an event. Investment and Payment events go straight to the
     * SELF_TRANSFER wizard, with the kind "payment" for Payment and "investment_replenishment" for
     * Investment. NEW opens a new document and any other action edits one. Every other event type
     * loads its allowed wizard types first in startPayment. The repeat flag is read once here and
     * passed along.
     */
    private final void startWizard(ProductEventItemModel item, DocumentAction action) {
        boolean repeat = getInteractor().isRepeat();
        EventType[] eventTypeArray = {EventType.Investment.INSTANCE, EventType.Payment.INSTANCE};
        if (CollectionsKt.listOf(eventTypeArray).contains(item.getType())) {
            if (action == DocumentAction.NEW) {
                ProductEventsView view = getView();
                if (view != null) {
                    // Nothing opens when the view is detached.
                    view.openNewDocument(item.getId(), WizardType.SELF_TRANSFER, Intrinsics.areEqual(item.getType(), EventType.Payment.INSTANCE) ? "payment" : "investment_replenishment", getInteractor().getWizardParams(action), repeat);
                }
            } else {
                ProductEventsView view2 = getView();
                if (view2 != null) {
                    view2.openEditDocument(item.getId(), WizardType.SELF_TRANSFER, Intrinsics.areEqual(item.getType(), EventType.Payment.INSTANCE) ? "payment" : "investment_replenishment", getInteractor().getWizardParams(action), repeat);
                }
            }
        } else {
            startPayment(item, action, repeat);
        }
    }

    /**
     * Fetches the wizard types allowed for an event id and shows progress while the request runs.
     * chooseWizardType then picks a type, and WizardChooser opens the document with the captured
     * action and repeat flag. A failure shows wizard_load_error as a message.
     */
    private final void startPayment(ProductEventItemModel item,DocumentAction action,boolean repeat) {
        Single<List<WizardType>> wizardTypesSource;
        Single<List<WizardType>> finalTypesSource;

        wizardTypesSource = getInteractor().getWizardTypes(item.getId());
        finalTypesSource = SingleSchedulersKt.applySchedulers(wizardTypesSource);

        final class LoadingStartHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
            LoadingStartHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Disposable it) {
                BankView view = getView();
                if (view != null) {
                    view.showProgress(true);
                }
                return Unit.INSTANCE;
            }
        }

        Function1 onStart = new LoadingStartHandler();

        // doFinally runs after success, after an error and on disposal, so the progress indicator
        // is hidden in every case.
        Single<List<WizardType>> typeSingle = finalTypesSource.doOnSubscribe(obj -> { acceptLoadingStart(onStart, obj); })
                .doFinally(() -> { hideLoadingOnEnd(ProductEventsFeedPresenter.this); });

        final class WizardTypesHandler extends Lambda<Unit> implements Function1<List<? extends WizardType>, Unit> {
            WizardTypesHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(List<? extends WizardType> types) {
               // An empty list opens nothing and shows no message.
               chooseWizardType(types, new ProductEventsFeedPresenter$WizardChooser(action, ProductEventsFeedPresenter.this,item,repeat));
               return Unit.INSTANCE;
            }
        }

        Function1 onTypes = new WizardTypesHandler();


        final class WizardErrorHandler extends Lambda<Unit> implements Function1<Throwable,Unit> {
            WizardErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable error) {
                BankView view = getView();
                if (view != null) {
                    view.showMessage(ResourceIds2.wizard_load_error);
                }
                return Unit.INSTANCE;
            }
        }

        Function1 onError  = new WizardErrorHandler();

        Disposable typeDisposable = typeSingle.subscribe(obj -> { acceptWizardTypes(onTypes,obj); }, obj -> { acceptWizardError(onError,obj); });
        Intrinsics.checkNotNullExpressionValue(typeDisposable, "subscribe(...)");
        addDisposable(typeDisposable);
    }

    /**
     * With more than one type the user picks one in the chooser. With one, it is used without
     * asking, and nothing is shown to the user; with none, nothing happens.
     */
    private final void chooseWizardType(List<? extends WizardType> types, Function1<? super WizardType, Unit> handler) {
        if (types.size() > 1) {
            // When several types are offered, the chooser calls handler through
            // WizardChoiceForwarder only when the user picks one; with no view attached, the types
            // are dropped.
            ProductEventsView view = getView();
            if (view != null) {
                view.showWizardTypeChooser(types, new ProductEventsFeedPresenter$WizardChoiceForwarder(handler));
            }
        } else if (!types.isEmpty()) {
            ((Function1) handler).invoke(CollectionsKt.first(types));
        }



    }

    /**
     * Asks the view to confirm. Once confirmed, it calls renameItem with the event type's code and
     * the event id. Success re-emits the current filter, reloading the feed, and failure shows a
     * document_action_error message. With no view attached, nothing is asked and no request is
     * made.
     */
    private final void openPaymentDetails(ProductEventItemModel item) {
        ProductEventsView view = getView();
        if (view != null) {
            final class DetailsLoader extends Lambda<Unit> implements Function0<Unit> {
                DetailsLoader() {
                    super(0);
                }

                private final void emitFilter() {
                    filterSubject.onNext(filter);
                }

                @Override
                public Unit invoke() {
                    // askConfirmation calls invoke, so the request starts only after confirmation.
                    submit();
                    return Unit.INSTANCE;
                }

                public final void submit() {
                    // Errors from renameItem are mapped by RenameErrorMapper before they reach
                    // RenameErrorHandler.
                    Completable deleteCall = ErrorMapping.mapErrors(
                            CompletableSchedulersKt.applySchedulers(getInteractor().renameItem(item.getType().getCode(), item.getId())),
                            ProductEventsFeedPresenter$RenameErrorMapper.INSTANCE
                    );
                    // emitFilter reads the filter when the call completes, not when the dialog was
                    // opened.
                    Action reload = () -> { emitFilter(); };
                    Function1 onError = new ProductEventsFeedPresenter$RenameErrorHandler(ProductEventsFeedPresenter.this);
                    Disposable renameDisposable = deleteCall.subscribe(reload, obj -> {
                        acceptRename(onError, obj);
                    });
                    Intrinsics.checkNotNullExpressionValue(renameDisposable, "subscribe(...)");
                    addDisposable(renameDisposable);
                }
            }
            view.askConfirmation(new DetailsLoader());
        }
    }

    private final void showDocumentDetails(ProductEventItemModel item) {
        ProductEventsView view = getView();
        if (view != null) {
            view.showDocument(item);
        }
    }

    /**
     * These static helpers adapt the Kotlin Function1 handlers to the RxJava callbacks used in
     * subscribe, map and flatMap, casting the result where one is returned. In the helpers that
     * check p1, a null input fails at once with NullPointerException.
     */
    private static final EventsFilter mapFilter(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        return (EventsFilter) $function.invoke(p1);
    }

    private static final void acceptFilter(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptFilterError(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptPageLoading(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptPageEvents(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptPageError(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final List mapToList(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (List) $function.invoke(p1);
    }

    private static final List filterPageEvents(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (List) $function.invoke(p1);
    }

    /**
     * The cast to SingleSource lets flatMap in loadPage subscribe to the per-page totals.
     */
    private static final SingleSource flatMapPageSource(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (SingleSource) $function.invoke(p1);
    }

    private static final List mapList(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (List) $function.invoke(p1);
    }

    private static final void acceptLoadingStart(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptEvents(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptEventsError(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptDeleteResult(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptPaymentCreated(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptPaymentCreatedError(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptDocumentFile(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptDocumentError(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptDownloadError(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptDownloadedFile(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptPaymentLoading(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptPaymentMethods(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptPaymentError(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptWizardTypes(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    private static final void acceptWizardError(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }


    /**
     * Called from doFinally in startPayment to hide the progress indicator once the wizard-types
     * request ends in any way.
     */
    private static final void hideLoadingOnEnd(ProductEventsFeedPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = (BankView)this$0.getView();
        if (view != null) {
            view.showProgress(false);
        }

    }

    /**
     * Called from doFinally in cancelOperation to hide the progress indicator once the repeat-data
     * request ends in any way.
     */
    private static final void hideProgressAfterCancel(ProductEventsFeedPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = (BankView)this$0.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * Runs when a payment-link deletion succeeds. It shows a message if a view is attached, and it
     * reloads the feed in either case.
     */
    private static final void onPaymentLinkDeleted(ProductEventsFeedPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = (BankView)this$0.getView();
        if (view != null) {
            view.showMessage(ResourceIds2.payment_link_deleted);
        }
        this$0.reload();
    }

    private static final void acceptRename(Function1 $function, Object p1) {
        Intrinsics.checkNotNullParameter($function, "function");
        $function.invoke(p1);
    }

    /**
     * Fetches a document file by order id and type code and asks the view to open it. A failure
     * shows file_download_error, and no progress indicator is shown. openDocument is the only
     * caller.
     */
    private final void downloadDocument(String orderId, String type) {
        Single<File> base64Source = getInteractor().getDocumentFile(orderId, type);
        Single<File> singleSource = SingleSchedulersKt.applySchedulers(base64Source);
        final class FileHandler extends Lambda<Unit> implements Function1<File, Unit> {
            FileHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(File file) {
                ProductEventsView view = getView();
                if (view != null) {
                    view.openFile(file);
                }
                return Unit.INSTANCE;
            }
        }

        Function1 onFile = new FileHandler();
        final class DownloadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            DownloadErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable it) {
                BankView view = getView();
                if (view != null) {
                    view.showErrorMessage(ResourceIds2.file_download_error);
                }
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new DownloadErrorHandler();
        Disposable fileDisposable = singleSource.subscribe(obj -> { acceptDocumentFile(onFile,obj); } ,  obj -> { acceptDocumentError(onError,obj); });
        Intrinsics.checkNotNullExpressionValue(fileDisposable, "subscribe(...)");
        addDisposable(fileDisposable);
    }

    /**
     * Same flow as downloadDocument, but the file is looked up by the operation's id, account and
     * date instead of an order id and type code.
     */
    public final void downloadOperation(ProductEventItemModel operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");

        Single<File> downloadSource = getInteractor().getOperationFile(operation.getId(), operation.getAccount(), operation.getDate());
        Single<File> downloader = SingleSchedulersKt.applySchedulers(downloadSource);

        final class FileHandler extends Lambda<Unit> implements Function1<File, Unit> {
            FileHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(File file) {
                ProductEventsView view = getView();
                if (view != null) {
                    view.openFile(file);
                }
                return Unit.INSTANCE;
            }
        }

        Function1 onFile = new FileHandler();
        final class DownloadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            DownloadErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable it) {
                BankView view = getView();
                if (view != null) {
                    view.showErrorMessage(ResourceIds2.file_download_error);
                }
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new DownloadErrorHandler();
        Disposable textDisposable = downloader.subscribe(obj -> { acceptDownloadedFile(onFile, obj); }, obj -> { acceptDownloadError(onError,obj); });
        Intrinsics.checkNotNullExpressionValue(textDisposable, "subscribe(...)");
        addDisposable(textDisposable);
    }

    /**
     * Stores and emits a copy of the filter that carries the new date range. The emission runs
     * observeFilter, where a complete range with the ALL type and an empty query loads day totals
     * before any page.
     */
    public final void setDates(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        filter = EventsFilter.copy$default(
                filter, null, dates, null, 0, null, null, null,
                null, 0, 509, null);
        filterSubject.onNext(filter);
    }

    public final void openDocument(String docId, EventType eventType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(eventType, "eventType");

        downloadDocument(docId, eventType.getCode());
    }

    /**
     * Queries of one or two characters are ignored. An empty query clears the search, and three or
     * more characters search: for example, "ab" returns without emitting, while "" and "abc" emit.
     * The copy is emitted but not stored here; it becomes the filter when FilterHandler stores the
     * enriched copy on the main thread.
     */
    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        if (query.length() != 0 && query.length() < 3) {
            return;
        }
        filterSubject.onNext(
                EventsFilter.copy$default(filter, null, null, null, 0, query, null, null, null, 0,
                        495, null));
    }

    /**
     * Re-emits the stored filter unchanged, which reloads the feed the same way any filter change
     * does.
     */
    public final void reload() {
        filterSubject.onNext(filter);
    }

    /**
     * Template events open the template by id; every other type opens the operation screen with
     * the id, account, type and date.
     */
    public final void onItemSelected(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (Intrinsics.areEqual(item.getType(), EventType.Template.INSTANCE)) {
            ProductEventsView view = getView();
            if (view != null) {
                view.openTemplate(item.getId());
            }
        } else {
            ProductEventsView view2 = getView();
            if (view2 != null) {
                view2.openOperation(item.getId(), item.getAccount(), item.getType(), item.getDate());
            }
        }

    }

    /**
     * Routes a tapped event to a document by type. SbpToPerson uses TO_PRIVATE_PERSON_SBP and
     * TalleDor uses SBP_REFUND. SbpSelf uses the conversion mode and CashRequest uses
     * CASH_REQUEST. Constructor, Cash, Deposit and Template use no wizard type. Generic looks up
     * its type code in DeliveryDocTypes and does nothing when the code is missing. Unknown does
     * nothing, and any other type goes to startWizard with NEW. Each path returns early when no
     * view is attached.
     */
    public final void onItemClick(ProductEventItemModel item) {
        WizardType wizardType;
        Intrinsics.checkNotNullParameter(item, "item");
        String id = item.getId();
        EventType eventType = item.getType();
        ProductEventsView view;
        if (Intrinsics.areEqual(eventType, EventType.SbpToPerson.INSTANCE)) {
            view = getView();
            if (view == null) {
                return;
            }
            wizardType = WizardType.TO_PRIVATE_PERSON_SBP;
        } else if (Intrinsics.areEqual(eventType, EventType.Unknown.INSTANCE)) {
            return;
        } else {
            if (eventType instanceof EventType.Constructor) {
                view = getView();
                if (view == null) {
                    return;
                }
                wizardType = null;
            } else if (Intrinsics.areEqual(eventType, EventType.TalleDor.INSTANCE)) {
                view = getView();
                if (view == null) {
                    return;
                }
                wizardType = WizardType.SBP_REFUND;
            } else if (Intrinsics.areEqual(eventType, EventType.SbpSelf.INSTANCE)) {
                view = getView();
                if (view == null) {
                    return;
                }
                wizardType = onlineConversionQualifier.getConversionMode();
            } else if (Intrinsics.areEqual(eventType, EventType.Cash.INSTANCE) || Intrinsics.areEqual(eventType, EventType.Deposit.INSTANCE)) {
                view = getView();
                if (view == null) {
                    return;
                }
                wizardType = null;
            } else if (Intrinsics.areEqual(eventType, EventType.Template.INSTANCE)) {
                view = getView();
                if (view == null) {
                    return;
                }
                wizardType = null;
            } else if (eventType instanceof EventType.CashRequest) {
                view = getView();
                if (view == null) {
                    return;
                }
                wizardType = WizardType.CASH_REQUEST;
            } else {
                if (!(eventType instanceof EventType.Generic)) {
                    startWizard(item, DocumentAction.NEW);
                    return;
                }
                // For Generic, the map lookup comes before the view check, so a missing code
                // returns even when a view is attached.
                wizardType = (WizardType) DeliveryDocTypes.INSTANCE.getTypeMap().get(item.getType().getCode());
                if (wizardType == null) {
                    return;
                }
                view = getView();
                if (view == null) {
                    return;
                }
            }
        }
        // The document opens with the id, the wizard type (null for several types) and the type
        // code. The trailing mask and null are parameters of the default-argument bridge.
        ProductEventsView.openDocument$default(view, id, wizardType, item.getType().getCode(), null, false, 24, null);
    }

    /**
     * This is the EDIT path of startWizard, so Investment and Payment events open the edit screen
     * directly.
     */
    public final void onItemEdit(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        startWizard(item, DocumentAction.EDIT);
    }

    /**
     * Loads an operation's repeat data by account, formatted date and id, showing progress while
     * the request runs. The result is a pair of an id map and a list of wizard types. The chosen
     * type opens a new document seeded with the map, through WizardTypeSelector. Errors pass
     * through LoadHeadersErrorMapper and are shown with operation_data_error.
     */
    public final void cancelOperation(ProductEventItemModel operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");

        // The date is formatted through DateUtils.format's default-argument bridge. The value is
        // typed as Object, and PaymentResultHandler expects a Pair of a HashMap and a list; any
        // other value fails there with ClassCastException.
        Single<Object> paymentInfoSource = (Single) getInteractor().getRepeatData(
                operation.getAccount(),
                DateUtils.format$default(operation.getDate(), null, 1, null),
                operation.getId()
        );
        Single<Object> awaiting = SingleSchedulersKt.applySchedulers(
                ErrorMappingSingle.mapErrors(paymentInfoSource, ProductEventsFeedPresenter$LoadHeadersErrorMapper.INSTANCE)
        );

        final class PaymentLoadingHandler extends Lambda<Unit> implements Function1<Disposable, Unit> {
            PaymentLoadingHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Disposable running) {
                BankView view = getView();
                if (view != null) {
                    view.showProgress(true);
                }
                return Unit.INSTANCE;
            }

        }

        Function1 onStart = new PaymentLoadingHandler();
        Single<Object> prepared = awaiting.doOnSubscribe(obj -> { acceptPaymentLoading(onStart,obj); }).doFinally(() -> { hideProgressAfterCancel(ProductEventsFeedPresenter.this); });

        final class PaymentResultHandler extends Lambda<Unit> implements Function1<Pair<? extends HashMap<String, String>, ? extends List<? extends WizardType>>,Unit> {
            PaymentResultHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Pair<? extends HashMap<String, String>, ? extends List<? extends WizardType>> it) {
                HashMap idHash = it.component1();
                List wizardTypes = it.component2();
                // Several types show the chooser, one type opens at once, and none does nothing.
                chooseWizardType(
                        wizardTypes, new ProductEventsFeedPresenter$WizardTypeSelector(ProductEventsFeedPresenter.this, idHash)
                );
                return Unit.INSTANCE;
            }
        }
        Function1 onResult = new PaymentResultHandler();
        final class PaymentErrorHandler extends Lambda<Unit> implements Function1<Throwable,Unit> {
            PaymentErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable it) {
                BankView view = (BankView)ProductEventsFeedPresenter.this.getView();
                if (view != null) {
                    view.showError(ErrorMessageFormatter.format(it, ResourceIds2.operation_data_error));
                }
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new PaymentErrorHandler();

        Disposable paymentInfoDisposable = prepared.subscribe(obj -> { acceptPaymentMethods(onResult,obj); }, obj -> { acceptPaymentError(onError,obj); });
        Intrinsics.checkNotNullExpressionValue(paymentInfoDisposable, "subscribe(...)");
        addDisposable(paymentInfoDisposable);
    }

    public final void showItemDetails(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ProductEventsView view = getView();
        if (view != null) {
            view.showDetails(item.getId());
        }
    }

    /**
     * Each of these three permission checks returns the interactor's answer as it stands.
     */
    public final boolean isEditable() {
        return getInteractor().canEdit();
    }

    public final boolean isCancellable() {
        return getInteractor().canCancel();
    }

    public final boolean canRepeat() {
        return getInteractor().canRepeat();
    }

    public final void onItemInfo(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ProductEventsView view = getView();
        if (view != null) {
            view.showItemInfo(item);
        }
    }

    /**
     * super.attachView runs first so that getView and requireView return this view inside the
     * observers and bindFeed. The filter stream is subscribed before bindFeed connects the pager.
     * Each call to attachView adds a new set of subscriptions through addDisposable.
     */
    public void attachView(ProductEventsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.setFilter(filter);
        observePaymentCreated();
        observeFilter();
        bindFeed();
    }

    /**
     * Stores and emits a copy of the filter that carries the category's value.
     */
    public final void filterByCategory(EventFilterType category) {
        Intrinsics.checkNotNullParameter(category, "category");
        filter = EventsFilter.copy$default(
                filter,
                null,
                null,
                category.getCategory(),
                0,
                null,
                null,
                null,
                null,
                0,
                507,
                null
        );
        filterSubject.onNext(filter);
    }

    /**
     * Archived documents open in the view's document screen. Every other type asks for
     * confirmation and then calls renameItem through openPaymentDetails.
     */
    public final void onDocumentClick(ProductEventItemModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        if (Intrinsics.areEqual(document.getType(), EventType.Archived.INSTANCE)) {
            showDocumentDetails(document);
        } else {
            openPaymentDetails(document);
        }
    }

    public final void onDeleteClick(ProductEventItemModel item) {
       Intrinsics.checkNotNullParameter(item, "item");
       // An empty id logs an error and shows payment_link_delete_error without calling the
       // interactor.
       if (item.getId().length() == 0) {
           AppLogger.logError$default(this, "Ошибка удаления платежной ссылки", null, 2, null);
           BankView view = (BankView)this.getView();
           if (view != null) {
               view.showErrorMessage(ResourceIds2.payment_link_delete_error);
           }
       } else {
           // Errors from deletePaymentLink are mapped by DeleteErrorMapper. Success shows
           // payment_link_deleted and reloads the feed, and failure shows a formatted
           // payment_link_delete_error.
           Completable deleteCall = ErrorMapping.mapErrors(
                   CompletableSchedulersKt.applySchedulers(getInteractor().deletePaymentLink(item.getId())),
                   ProductEventsFeedPresenter$DeleteErrorMapper.INSTANCE
           );
           ProductEventsFeedPresenter presenter = this;
           Action onDeleteFinished = () -> onPaymentLinkDeleted(presenter);
           Function1 onDeleteError = new DeleteErrorHandler();
           Disposable deleteDisposable = deleteCall.subscribe(onDeleteFinished, obj -> {
               acceptDeleteResult(onDeleteError, obj);
           });
           Intrinsics.checkNotNullExpressionValue(deleteDisposable, "subscribe(...)");
           this.addDisposable(deleteDisposable);
       }

    }

    /**
     * This is an inner class, not a static one, so it reads the view from the enclosing presenter.
     */
    final class DeleteErrorHandler extends Lambda<Unit> implements Function1<Throwable,Unit> {

        DeleteErrorHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(Throwable it) {
            BankView view = (BankView)ProductEventsFeedPresenter.this.getView();
            if (view != null) {
                view.showError(ErrorMessageFormatter.format(it, ResourceIds2.payment_link_delete_error));
            }
            return Unit.INSTANCE;
        }

    }

    // The feed screen's (ProductEventsFeedFragment) names for the actions above.
    public final void refresh() {
        reload();
    }

    public final void onQueryChanged(String query) {
        search(query);
    }

    public final void onDatesSelected(DateRange dates) {
        setDates(dates);
    }

    public final void onCategorySelected(EventFilterType category) {
        filterByCategory(category);
    }

    /** A tapped row opens as its kind routes (the view's onEventItemClick). */
    public final void onAdapterItemClick(ProductEventItemModel item) {
        // This delegates to onItemInfo, which passes the whole item to the view's showItemInfo;
        // onItemClick's routing is not used here.
        onItemInfo(item);
    }

    public final void editDraft(ProductEventItemModel item) {
        onItemEdit(item);
    }

    public final void deleteItem(ProductEventItemModel item) {
        onDeleteClick(item);
    }

    public final void onOperationPrintClick(ProductEventItemModel item) {
        downloadOperation(item);
    }

    /**
     * This overload downloads a document file, not an operation file: it goes through openDocument
     * to downloadDocument with the type's code.
     */
    public final void downloadOperation(String docId, EventType eventType) {
        openDocument(docId, eventType);
    }

    /** A row's reply (repeat) button: a new document made from the document (onItemClick), or from an operation's payment (cancelOperation). */
    public final void onReplyClick(ProductEventItemModel item) {
        // For example, an Operation row loads repeat data through cancelOperation, while a
        // Template row reaches onItemClick and opens with no wizard type.
        if (Intrinsics.areEqual(item.getType(), EventType.Operation.INSTANCE)) {
            cancelOperation(item);
        } else {
            onItemClick(item);
        }
    }

    /**
     * Returning an operation uses the same repeat-data flow as cancelOperation.
     */
    public final void onReturnClick(ProductEventItemModel item) {
        cancelOperation(item);
    }

    /**
     * Restoring an operation also goes through cancelOperation.
     */
    public final void onRestoreClick(ProductEventItemModel item) {
        cancelOperation(item);
    }

    /** Whether rows may offer the actions that change a document (the row renderers' first flag). */
    public final boolean getCategories() {
        // This returns the interactor's canEdit result; the categories field is not read.
        return isEditable();
    }

    /** Whether rows may offer to repeat a document. */
    public final boolean getFilterSubject() {
        // This returns the interactor's canRepeat result; filterSubject is not read.
        return canRepeat();
    }

    /** Whether rows may offer to cancel (return) an operation. */
    public final boolean getCurrentProduct() {
        // This returns the interactor's canCancel result; currentProduct is not read.
        return isCancellable();
    }

    /**
     * The companion holds no members; the constructor with the marker only forwards to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
