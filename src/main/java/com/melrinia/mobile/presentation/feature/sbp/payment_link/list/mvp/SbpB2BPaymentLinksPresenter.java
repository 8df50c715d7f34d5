/*
 * Drives a paged list of B2B payment links. A filter (query, date range, page, page size, sort
 * fields) flows through a BehaviorSubject, and each emission is stored and restarts the paged list
 * manager. The manager's range callback turns a start index into a page number and loads that page
 * from the interactor. Rows are mapped to B2BPaymentLinkItem by a mapper that depends on the
 * interactor's isReady result, handed back to the manager, and its page callback updates the view.
 * Filter changes are acted on only once attachView has installed the paging callbacks and
 * subscribed to the subject.
 */
package com.melrinia.mobile.presentation.feature.sbp.payment_link.list.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.bank.view.BankView;
import app.log.DateRange;
import app.data.api.ListingService;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import linkfilter.PaymentLinkFilter;
import app.mapping.QrPaymentMapper;
import paymentlinks.B2BPaymentLinkItem;
import app.results.ResultsView;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import app.resources.ResourceIds;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;
import app.account.types.ThesaurusKey;

import app.util.ErrorMessageFormatter;

import errormapping.ErrorMapping;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import logging.AppLogger;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;

public final class SbpB2BPaymentLinksPresenter extends BasePresenter<ResultsView, ListingService> {
    /**
     * Starts with the empty filter and replays its latest value, so a later subscriber receives
     * the current filter at once; search pushes into it without touching the filter field.
     */
    private final BehaviorSubject<PaymentLinkFilter> filterSubject;
    /**
     * Sized by the initial filter's page size; none of the filter copies made here replace the
     * page size, and the range callback divides by the same value.
     */
    private final PagedListManager<IdentifiedContent> pageList;
    /**
     * Current filter, read when a page request is built; replaced by applyDates, by the range
     * callback with a new page, and by each filter the subject delivers.
     */
    private PaymentLinkFilter filter = PaymentLinkFilter.Companion.empty();
    private List<B2BPaymentLinkItem> items = CollectionsKt.emptyList();

    public SbpB2BPaymentLinksPresenter(ListingService interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        // Seeding the subject means the first subscription in observeFilters gets a value
        // immediately and restarts the list without any explicit call.
        BehaviorSubject<PaymentLinkFilter> subjectCreateDefault = BehaviorSubject.createDefault(this.filter);
        Intrinsics.checkNotNullExpressionValue(subjectCreateDefault, "createDefault(...)");
        this.filterSubject = subjectCreateDefault;
        this.pageList = new PagedListManager<>(this.filter.getPageSize());
    }

    /**
     * Asks the interactor's hasMore single with a loading indicator around it: true shows retry,
     * false shows the no-permission error, and a failure shows a document built from the error and
     * the check-permission resource.
     */
    public final void checkPermission() {
        Single single = SingleSchedulersKt.ioToMain(((ListingService) getInteractor()).hasMore());
        final Function1<Disposable, Unit> function1 = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(Disposable disposable) {
                BankView bankView = (BankView) SbpB2BPaymentLinksPresenter.this.getView();
                if (bankView != null) {
                    bankView.setLoading(true);
                }
                return Unit.INSTANCE;
            }
        };
        // doFinally clears loading after success, error or disposal, so the indicator does not
        // stay on if the subscription is disposed mid-request.
        Single observableDoFinally = single.doOnSubscribe(obj -> checkPermission$lambda$0(function1, obj))
                .doFinally(() -> checkPermission$lambda$1(this));
        final Function1<Boolean, Unit> function12 = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    ResultsView resultsView = (ResultsView) SbpB2BPaymentLinksPresenter.this.getView();
                    if (resultsView != null) {
                        resultsView.showRetry();
                    }
                    return Unit.INSTANCE;
                }
                BankView bankView = (BankView) SbpB2BPaymentLinksPresenter.this.getView();
                if (bankView != null) {
                    bankView.showErrorResource(ResourceIds.ERROR_NO_PERMISSION);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = obj -> checkPermission$lambda$2(function12, obj);
        final Function1<Throwable, Unit> function13 = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BankView bankView = (BankView) SbpB2BPaymentLinksPresenter.this.getView();
                if (bankView != null) {
                    Intrinsics.checkNotNull(th);
                    bankView.showDocument(ErrorMessageFormatter.format(th, ResourceIds.ERROR_CHECK_PERMISSION_PAYMENT_LINK_B2B));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposableSubscribe = observableDoFinally.subscribe(consumer, obj -> checkPermission$lambda$3(function13, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Adapts the Kotlin function to an RxJava callback; the other $lambda helpers that take a
     * Function1 do the same for their own callbacks.
     */
    private static final void checkPermission$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void checkPermission$lambda$1(SbpB2BPaymentLinksPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView bankView = (BankView) this$0.getView();
        if (bankView != null) {
            bankView.setLoading(false);
        }
    }

    private static final void checkPermission$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void checkPermission$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    @Override
    public void attachView(ResultsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        view.setRefreshing(getInteractor().isRefreshing());
        view.showFooter(this.filter);
        bindPagingState();
        observeFilters();
    }

    /**
     * page is the start index from the range callback and goes back unchanged to loadPage; the
     * server page number comes from filter.getPage(), which the callback sets just before calling
     * this.
     */
    private final void loadPaymentLinks(final int page) {
        Single observableIsReady = ((ListingService) getInteractor()).isReady();
        final Function1<Boolean, SingleSource> function1 = new Function1<Boolean, SingleSource>() {
            @Override
            public SingleSource invoke(Boolean hasBasePermission) {
                Intrinsics.checkNotNullParameter(hasBasePermission, "haseBasePermission");
                // The filter is read when isReady emits, not when this method is called, so a
                // filter change in between is used for this request.
                PaymentLinkFilter currentFilter = SbpB2BPaymentLinksPresenter.this.filter;
                Single observableQueryListing = ((ListingService) SbpB2BPaymentLinksPresenter.this.getInteractor()).queryListing(currentFilter.getQuery(), currentFilter.getPageSize(), currentFilter.getPage(), currentFilter.getSortFields());
                // A new mapper is built per request from the isReady result, so the same rows can
                // map differently depending on that flag.
                final Function1 function12 = new PaymentLinkMapFunction(new QrPaymentMapper(hasBasePermission));
                return observableQueryListing.map(list -> mapListing(function12, list));
            }
        };
        Single observableFlatMap = observableIsReady.flatMap(obj -> loadPaymentLinks$lambda$4(function1, obj));
        Intrinsics.checkNotNullExpressionValue(observableFlatMap, "flatMap(...)");
        Single observableIoToMain = SingleSchedulersKt.ioToMain(observableFlatMap);
        final Function1<Disposable, Unit> function12 = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(Disposable disposable) {
                ResultsView resultsView = (ResultsView) SbpB2BPaymentLinksPresenter.this.getView();
                if (resultsView != null) {
                    // The refresh spinner turns while the request is in flight and stops in the
                    // final callback.
                    resultsView.setRefreshing(true);
                }
                return Unit.INSTANCE;
            }
        };
        // Refreshing is set on subscribe and cleared in doFinally, which runs after success, error
        // or disposal.
        Single observableDoFinally = observableIoToMain.doOnSubscribe(obj -> loadPaymentLinks$lambda$5(function12, obj))
                .doFinally(() -> loadPaymentLinks$lambda$6(this));
        final Function1<List<B2BPaymentLinkItem>, Unit> function13 = new Function1<List<B2BPaymentLinkItem>, Unit>() {
            @Override
            public Unit invoke(List<B2BPaymentLinkItem> list) {
                SbpB2BPaymentLinksPresenter sbpB2BPaymentLinksPresenter = SbpB2BPaymentLinksPresenter.this;
                Intrinsics.checkNotNull(list);
                sbpB2BPaymentLinksPresenter.items = list;
                // The flag is true when the SBP_B2B_QR_CODE_REF key reports a single page or the
                // reply is empty; a reply of 5 rows with page size 20 still passes false, since
                // only emptiness is checked.
                sbpB2BPaymentLinksPresenter.pageList.loadPage(page, list, ThesaurusKey.SBP_B2B_QR_CODE_REF.isSinglePage() || list.isEmpty());
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = obj -> loadPaymentLinks$lambda$7(function13, obj);
        final Function1<Throwable, Unit> function14 = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                // The manager is not told about the failure; only the view is switched to empty
                // with no items and an internal-error message.
                AppLogger.log$default(SbpB2BPaymentLinksPresenter.this, "При получении списка платежных ссылок произошла ошибка", null, 2, null);
                BankView bankView = (BankView) SbpB2BPaymentLinksPresenter.this.getView();
                if (bankView != null) {
                    bankView.showErrorResource(ResourceIds.ERROR_INTERNAL);
                }
                ResultsView resultsView = (ResultsView) SbpB2BPaymentLinksPresenter.this.getView();
                if (resultsView != null) {
                    resultsView.setEmpty(true);
                }
                ResultsView resultsView2 = (ResultsView) SbpB2BPaymentLinksPresenter.this.getView();
                if (resultsView2 != null) {
                    resultsView2.showItems(CollectionsKt.emptyList());
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposableSubscribe = observableDoFinally.subscribe(consumer, obj -> loadPaymentLinks$lambda$8(function14, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Applies the mapping function to the raw listing rows and casts the result back to a list for
     * the Single's map step.
     */
    private static final List mapListing(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    private static final SingleSource loadPaymentLinks$lambda$4(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    private static final void loadPaymentLinks$lambda$5(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void loadPaymentLinks$lambda$6(SbpB2BPaymentLinksPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ResultsView resultsView = (ResultsView) this$0.getView();
        if (resultsView != null) {
            resultsView.setRefreshing(false);
        }
    }

    private static final void loadPaymentLinks$lambda$7(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void loadPaymentLinks$lambda$8(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Only forwards the item to the view's showHeader; no request is made.
     */
    public final void showPaymentLink(B2BPaymentLinkItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ResultsView resultsView = (ResultsView) getView();
        if (resultsView != null) {
            resultsView.showHeader(item);
        }
    }

    /**
     * An empty id is rejected locally: it is logged, the delete error is shown, and clearListing
     * is never called.
     */
    public final void deleteItem(B2BPaymentLinkItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getId().length() == 0) {
            AppLogger.log$default(this, "Ошибка удаления платежной ссылки", null, 2, null);
            BankView bankView = (BankView) getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceIds.ERROR_DELETE_PAYMENT_LINK_B2B);
                return;
            }
            return;
        }
        Completable completableIoToMain = CompletableSchedulersKt.ioToMain(((ListingService) getInteractor()).clearListing(item.getId()));
        // Errors pass through ErrorMapper, so the formatter below receives an ApiError when the
        // converter recognises the throwable and the original throwable otherwise.
        Completable completableErrorMap = ErrorMapping.map(completableIoToMain, ErrorMapper.instance);
        Action action = () -> deleteItem$lambda$10(this);
        final Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                BankView bankView2 = (BankView) SbpB2BPaymentLinksPresenter.this.getView();
                if (bankView2 != null) {
                    Intrinsics.checkNotNull(th);
                    bankView2.showDocument(ErrorMessageFormatter.format(th, ResourceIds.ERROR_DELETE_PAYMENT_LINK_B2B));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposableSubscribe = completableErrorMap.subscribe(action, obj -> deleteItem$lambda$11(function12, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * After a successful delete the unchanged filter is re-emitted; BehaviorSubject does not drop
     * repeated values, so the list restarts and reloads.
     */
    private static final void deleteItem$lambda$10(SbpB2BPaymentLinksPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView bankView = (BankView) this$0.getView();
        if (bankView != null) {
            bankView.showMessageResource(ResourceIds.INFO_DELETE_PAYMENT_LINK_B2B);
        }
        this$0.publishFilter();
    }

    private static final void deleteItem$lambda$11(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Only forwards the item to the view's showState.
     */
    public final void shareItem(B2BPaymentLinkItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ResultsView resultsView = (ResultsView) getView();
        if (resultsView != null) {
            resultsView.showState(item);
        }
    }

    /**
     * Updates the filter field first and then publishes it; the copy swaps in only the date range
     * and keeps query, page and sort fields.
     */
    public final void applyDates(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.filter = PaymentLinkFilter.copy$default(this.filter, null, dates, null, 0, 0, null, 61, null);
        publishFilter();
    }

    /**
     * Unlike applyDates, the filter field is not changed here: the copy with the new query goes
     * only into the subject and becomes the field when the observer receives it, so a load started
     * before that still uses the old query.
     */
    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.filterSubject.onNext(PaymentLinkFilter.copy$default(this.filter, null, null, query, 0, 0, null, 59, null));
    }

    /**
     * Re-emits the current field value, which restarts the list even when nothing changed.
     */
    public final void publishFilter() {
        this.filterSubject.onNext(this.filter);
    }

    /**
     * Passes the item's id to the view's showError.
     */
    public final void openLink(B2BPaymentLinkItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ResultsView resultsView = (ResultsView) getView();
        if (resultsView != null) {
            resultsView.showError(item.getId());
        }
    }

    /**
     * Shows the manager in the view and wires its two callbacks: range changes trigger loads, and
     * loaded pages update the view.
     */
    private final void bindPagingState() {
        ResultsView resultsView = (ResultsView) getView();
        if (resultsView != null) {
            resultsView.showPage(this.pageList);
        }
        this.pageList.setOnRangeChanged(new Function2<Integer, Integer, Unit>() {
            @Override
            public Unit invoke(Integer i, Integer i2) {
                SbpB2BPaymentLinksPresenter presenter = SbpB2BPaymentLinksPresenter.this;
                // Integer division turns the start index into a page: with page size 20, index 40
                // gives page 2 and index 45 also gives page 2; the copy replaces only the page,
                // and the raw index is then passed on.
                presenter.filter = PaymentLinkFilter.copy$default(presenter.filter, null, null, null, 0, i / presenter.filter.getPageSize(), null, 47, null);
                presenter.loadPaymentLinks(i);
                return Unit.INSTANCE;
            }
        });
        PagedListManager<IdentifiedContent> pagedListManager = this.pageList;
        final Function1<List<? extends IdentifiedContent>, Unit> function1 = new Function1<List<? extends IdentifiedContent>, Unit>() {
            @Override
            public Unit invoke(List<? extends IdentifiedContent> list) {
                Intrinsics.checkNotNullParameter(list, "items");
                ResultsView resultsView2 = (ResultsView) SbpB2BPaymentLinksPresenter.this.getView();
                if (resultsView2 != null) {
                    // The empty state follows the list the manager delivers, so an empty result
                    // shows the empty view rather than a blank list.
                    resultsView2.setEmpty(list.isEmpty());
                }
                ResultsView resultsView3 = (ResultsView) SbpB2BPaymentLinksPresenter.this.getView();
                if (resultsView3 != null) {
                    resultsView3.showItems(list);
                }
                return Unit.INSTANCE;
            }
        };
        pagedListManager.setOnPageLoaded(function1);
    }

    /**
     * Each emitted filter replaces the filter field before restart is called, so any load that the
     * restart sets off reads the new filter.
     */
    private final void observeFilters() {
        Observable observableIoToMain = FlowableNotificationsKt.ioToMain(this.filterSubject);
        final Function1<PaymentLinkFilter, Unit> function1 = new Function1<PaymentLinkFilter, Unit>() {
            @Override
            public Unit invoke(PaymentLinkFilter it) {
                SbpB2BPaymentLinksPresenter sbpB2BPaymentLinksPresenter = SbpB2BPaymentLinksPresenter.this;
                Intrinsics.checkNotNull(it);
                sbpB2BPaymentLinksPresenter.filter = it;
                sbpB2BPaymentLinksPresenter.pageList.restart();
                return Unit.INSTANCE;
            }
        };
        Consumer consumer = obj -> observeFilters$lambda$13(function1, obj);
        final Function1<Throwable, Unit> function12 = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable th) {
                // After onError this subscription is finished, so later filter changes go
                // unobserved until attachView subscribes again; the view only gets an error
                // resource.
                BankView bankView = (BankView) SbpB2BPaymentLinksPresenter.this.getView();
                if (bankView != null) {
                    bankView.showErrorResource(ResourceIds.ERROR_OBSERVE_FILTERS);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposableSubscribe = observableIoToMain.subscribe(consumer, obj -> observeFilters$lambda$14(function12, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    private static final void observeFilters$lambda$13(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void observeFilters$lambda$14(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }
}
