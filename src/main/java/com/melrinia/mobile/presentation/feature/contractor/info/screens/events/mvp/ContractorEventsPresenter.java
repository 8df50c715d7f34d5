/*
 * Presents the events of one contractor as a list and turns a date/category filter and a text
 * query into event loads. The filter and query each go through a PublishSubject; combineLatest
 * joins their latest values into an EventsQuery, and switchMap replaces any running load with one
 * for the newest query. Result notifications are merged into items, the list shared with the
 * adapter, and each change to items is followed by adapter.setItems. Row taps and menu actions
 * become view navigation or repository requests, and each subscription is registered with
 * addDisposable. The view is bound and the event stream started only after the payment permission
 * check succeeds, because its result decides which item types are queried.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.events.mvp;

import kotlin.collections.CollectionsKt;

import app.documents.access.DocumentAction;

import app.api.ApiError;

import app.bank.view.BankView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.log.DateRange;

import app.document.status.DocumentStatus;
import documents.EditMode;

import converters.ErrorConverter;

import app.account.AccountEvent;

import eventdelegates.EventDelegate;
import eventdelegates.EventMenuDelegate;
import eventdelegates.ProductEventDelegate;

import eventfilter.DateSelection;
import events.EventsFilter;
import eventfilter.ItemType;

import eventitems.ContractorProductEventItemModel;
import eventitems.EventItemsMerger;

import eventmapping.ContractorEventsMapper;

import eventquery.EventsQuery;

import eventsview.ContractorEventsView;

import app.util.ActivityResultHelper;
import app.util.DateUtils;
import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import app.feed.ui.FeedHeaderItemDelegate;
import app.feed.ui.FeedLoadingItemDelegate;

import app.data.api.DocumentRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.list.delegates.CompositeListAdapter;

import app.model.identified.IdentifiedContent;


import ui.placeholder.EmptyListItem;

import app.account.types.EventType;

import app.resources.ResourceIds2;

import io.reactivex.functions.Consumer;

import rxerrors.CompletableErrorMapping;
import errormapping.ErrorMapping;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import logging.AppLogger;
import app.util.DelayedRunner;

import wizard.WizardType;
import io.reactivex.functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ContractorEventsPresenter extends BasePresenter<ContractorEventsView, DocumentRepository> {
    /**
     * Sent to the repository's updateProgress together with each new EventsQuery.
     */
    private final long contractorId;
    /**
     * Stays false until checkPaymentAccess succeeds. It is read by the query combiner each time a
     * query is built, so a change affects only later queries.
     */
    private boolean paymentAllowed;
    /**
     * Current filter. It starts as the default, isFiltered compares it with the default, and it is
     * re-emitted on resume and after a delete to force a reload.
     */
    private EventsFilter filter;
    /**
     * Last text passed to setQuery. Here it is read only by isFiltered; the query subject itself
     * is seeded with an empty string.
     */
    private String query;
    /**
     * A PublishSubject does not replay, so a value pushed before observeFilteredEvents subscribes
     * is lost.
     */
    private final PublishSubject<EventsFilter> filterSubject;
    private final PublishSubject<String> querySubject;
    /**
     * Rows currently shown, including EmptyListItem placeholders while a load is pending. The
     * merge step replaces this reference, so it is never cached elsewhere.
     */
    private List<IdentifiedContent> items;
    private final CompositeListAdapter adapter;

    public ContractorEventsPresenter(
        DocumentRepository interactor,
        long contractorId
    ) {
        super(interactor);
        this.contractorId = contractorId;
        // With the default filter and an empty query, isFiltered starts out false.
        this.filter = EventsFilter.Companion.getDefault();
        this.query = StringUtils.empty(StringCompanionObject.INSTANCE);
        PublishSubject<EventsFilter> u0 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(u0, "create(...)");
        this.filterSubject = u0;
        PublishSubject<String> u02 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(u02, "create(...)");
        this.querySubject = u02;
        this.items = new ArrayList();
        // Delegates are registered in this order: header, product rows, loading row, row menu.
        CompositeListAdapter.Builder headerBuilder = new CompositeListAdapter.Builder().addDelegate(new FeedHeaderItemDelegate());
        // The four interactor flags are read once, here; later changes in the repository do not
        // reach this delegate.
        EventDelegate product = new ProductEventDelegate(
            interactor.isSynchronized(),
            interactor.isCached(),
            interactor.isRemote(),
            interactor.isValid()
        );
        // A plain row tap goes through the same routing as the menu's payment entry.
        product.setOnItemClick(item -> {
            ContractorEventsPresenter.this.onPaymentClick(item);
            return Unit.INSTANCE;
        });
        // Send email, print, copy, delete and open on a row are handled by ItemClickListener.
        product.setListener(new ItemClickListener());
        Unit unit = Unit.INSTANCE;
        CompositeListAdapter.Builder itemsBuilder = headerBuilder.addDelegate(product).addDelegate(new FeedLoadingItemDelegate());
        // The menu delegate gets only the remote flag, read once at construction.
        EventMenuDelegate eventMenu = new EventMenuDelegate(interactor.isRemote());
        eventMenu.setOnPaymentClick(item -> {
            ContractorEventsPresenter.this.onPaymentClick(item);
            return Unit.INSTANCE;
        });
        eventMenu.setOnSendEmailClick(item -> {
            ContractorEventsPresenter.this.onSendEmailClick(item);
            return Unit.INSTANCE;
        });
        eventMenu.setOnPrintClick(item -> {
            ContractorEventsPresenter.this.onPrintClick(item);
            return Unit.INSTANCE;
        });
        eventMenu.setOnRestoreClick(item -> {
            ContractorEventsPresenter.this.onRestoreClick(item);
            return Unit.INSTANCE;
        });
        this.adapter = itemsBuilder.addDelegate(eventMenu).build();
    }


    /**
     * Asks whether payment may be read, with work on io and the result on main. On success the
     * flag is stored before onAccessGranted runs, so anything started by the callback already sees
     * it. On error a formatted message is shown and onAccessGranted does not run; in onAttachView
     * that means the adapter is not bound and no event stream starts.
     */
    private final void checkPaymentAccess(final Function0<Unit> onAccessGranted) {
        Single<Boolean> single = SingleSchedulersKt.ioToMain(getInteractor().hasPermission("payment", DocumentAction.READ));
        final class PaymentAccessListener extends Lambda implements Function1 {
            PaymentAccessListener() {
                super(1);
            }

            /**
             * Intrinsics.checkNotNull throws if the Single delivers null instead of a Boolean.
             */
            public final void a(Boolean allowed) {
                ContractorEventsPresenter presenter = ContractorEventsPresenter.this;
                Intrinsics.checkNotNull(allowed);
                presenter.paymentAllowed = allowed;
                onAccessGranted.invoke();
            }

            @Override
            public Object invoke(Object o1) {
                a((Boolean) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 accessListener = new PaymentAccessListener();
        Consumer onSuccess = o1 -> invokeAccessCheck(accessListener, o1);
        final class PaymentAccessErrorListener extends Lambda implements Function1 {
            PaymentAccessErrorListener() {
                super(1);
            }

            /**
             * The error is shown through ErrorMessageFormatter with error_check_access as the
             * resource passed alongside it; nothing happens if the view is detached.
             */
            public final void a(Throwable e) {
                BankView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    view.showDocument(ErrorMessageFormatter.format(e, ResourceIds2.error_check_access));
                }
            }

            @Override
            public Object invoke(Object o1) {
                a((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorListener = new PaymentAccessErrorListener();
        // Both listeners run on the main thread because of ioToMain.
        Disposable disposable = single.subscribe(onSuccess, o1 -> invokeAccessCheckError(errorListener, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Static bridges that let a Function1 act as an Rx Consumer. ItemClickListener.onDelete reuses
     * both for its own subscribe and error callbacks.
     */
    private static final void invokeAccessCheck(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void invokeAccessCheckError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * With more than one type, the choice goes to the view and onTypeSelected runs only when the
     * user picks; if the view is detached, nothing happens at all. With exactly one type, the
     * callback runs at once with it. An empty list makes CollectionsKt.first throw
     * NoSuchElementException.
     */
    private final void chooseWizardType(
        List<? extends WizardType> types,
        final Function1<? super WizardType, Unit> onTypeSelected
    ) {
        if (types.size() > 1) {
            ContractorEventsView view = getView();
            if (view != null) {
                view.showWizardTypes(types, type -> {
                    onTypeSelected.invoke(type);
                    return Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        onTypeSelected.invoke(CollectionsKt.first(types));
    }

    /**
     * True when the filter differs from the default or the query is non-empty. Example: default
     * filter and query "" gives length 0, so 1 == 0 is false and the result is false; query "abc"
     * gives 0 == 0, so the result is true.
     */
    private final boolean isFiltered() {
        return !Intrinsics.areEqual(this.filter, EventsFilter.Companion.getDefault()) || (this.query.length() == 0 ? 1 : 0) == 0;
    }

    /**
     * With reset, the list is emptied and one placeholder is shown with the content state; without
     * it, the current rows stay and one placeholder is appended. Both then call reload; rows reach
     * items only through the observeList stream in observeFilteredEvents.
     */
    private final void loadEvents(boolean reset) {
        if (reset) {
            ContractorEventsView view = getView();
            if (view != null) {
                view.hideMessage();
            }
            // Clearing before adding means a reset always leaves exactly one row, the placeholder.
            this.items.clear();
            this.items.add(EmptyListItem.INSTANCE);
            this.adapter.setItems(this.items);
            ContractorEventsView view2 = getView();
            if (view2 != null) {
                // False is passed because the placeholder keeps the list visibly non-empty while
                // loading.
                view2.updateEmptyState(false, isFiltered());
            }
            ContractorEventsView view3 = getView();
            if (view3 != null) {
                view3.showContent();
            }
        } else {
            // Rows are kept, so the merged result adds to them instead of replacing them.
            this.items.add(EmptyListItem.INSTANCE);
            this.adapter.setItems(this.items);
        }
        getInteractor().reload();
    }

    /**
     * Loads the wizard types for the item, showing a loading state during the request, then lets
     * the user pick a type and opens the wizard. NEW comes from onCopy and opens a new wizard; any
     * other mode, as from draft taps, edits the existing one.
     */
    private final void openEditor(final ContractorProductEventItemModel item, final EditMode mode) {
        Single<List<WizardType>> single = SingleSchedulersKt.ioToMain(getInteractor().getHistory(item.getId()));
        final class EditorLoadingListener extends Lambda implements Function1 {
            EditorLoadingListener() {
                super(1);
            }

            public final void a(Disposable disposable) {
                BankView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o1) {
                a((Disposable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 loadingListener = new EditorLoadingListener();
        // doOnSubscribe shows loading before the request starts; doFinally hides it after success,
        // error or disposal.
        Single<List<WizardType>> withLoading = single.doOnSubscribe(o1 -> invokeLoadingStart(loadingListener, o1));
        Action hideLoading = () -> ContractorEventsPresenter.hideLoading(ContractorEventsPresenter.this);
        Single<List<WizardType>> withLoader = withLoading.doFinally(hideLoading);
        final class EditorListListener extends Lambda implements Function1 {
            EditorListListener() {
                super(1);
            }

            public final void a(List<? extends WizardType> types) {
                ContractorEventsPresenter presenter = ContractorEventsPresenter.this;
                Intrinsics.checkNotNull(types);
                presenter.chooseWizardType(types, type -> {
                    // Read when the type is chosen, which can be after a user prompt, not when the
                    // history arrived.
                    boolean wizardMode = presenter.getInteractor().isAvailable();
                    if (mode == EditMode.NEW) {
                        ContractorEventsView view = presenter.getView();
                        if (view != null) {
                            view.showWizard(item.getId(), type, wizardMode);
                        }
                    } else {
                        ContractorEventsView view2 = presenter.getView();
                        if (view2 != null) {
                            view2.editWizard(item.getId(), type, wizardMode);
                        }
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public Object invoke(Object o1) {
                a((List) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 listListener = new EditorListListener();
        Consumer onSuccess = o1 -> invokeWizardTypes(listListener, o1);
        final class EditorErrorListener extends Lambda implements Function1 {
            EditorErrorListener() {
                super(1);
            }

            public final void a(Throwable e) {
                BankView view = getView();
                if (view != null) {
                    // A fixed resource is shown; the throwable itself is not passed to the view.
                    view.showMessageResource(ResourceIds2.error_open_document);
                }
            }

            @Override
            public Object invoke(Object o1) {
                a((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorListener = new EditorErrorListener();
        Disposable disposable = withLoader.subscribe(onSuccess, o1 -> invokeWizardTypesError(errorListener, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void invokeWizardTypes(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void invokeWizardTypesError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void invokeLoadingStart(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Target of the doFinally in openEditor; it is static and takes the presenter explicitly.
     */
    private static final void hideLoading(ContractorEventsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * The draft check comes first. For example, a draft PAYMENT item on a remote repository opens
     * the editor, not openPayment; the same item on a non-remote repository opens as a payment.
     * Items that are neither PAYMENT nor OPERATION go to ActivityResultHelper.handle.
     */
    private final void onPaymentClick(ContractorProductEventItemModel item) {
        if (Intrinsics.areEqual(item.getStatus(), DocumentStatus.Draft.INSTANCE) && getInteractor().isRemote()) {
            openEditor(item, EditMode.EDIT);
        } else if (item.getType() == ItemType.PAYMENT) {
            ContractorEventsView view = getView();
            if (view != null) {
                view.openPayment(item.getId(), EventType.View.INSTANCE);
            }
        } else if (item.getType() == ItemType.OPERATION) {
            ContractorEventsView view2 = getView();
            if (view2 != null) {
                // Operations need the account id and date as well as the id, unlike payments.
                view2.openOperation(item.getAccountId(), item.getId(), item.getType(), item.getDate());
            }
        } else {
            ActivityResultHelper.handle(this);
        }
    }

    /**
     * An item with an empty account id is logged and reported as a print error without any
     * request. Otherwise the file is fetched by id, account id and date, then opened in the view.
     */
    private final void onPrintClick(ContractorProductEventItemModel item) {
        if (item.getAccountId().length() == 0) {
            AppLogger.error$default(this,
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u0435\u0447\u0430\u0442\u0438 \u043e\u043f\u0435\u0440\u0430\u0446\u0438\u0438: \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d \u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440 \u0441\u0447\u0435\u0442\u0430",
                    null, 2, null);
            ContractorEventsView view = getView();
            if (view != null) {
                view.showErrorResource(ResourceIds2.error_print);
                return;
            }
            return;
        }

        // Unlike ItemClickListener.onPrint, which fetches by id only, this path passes account id
        // and date as well.
        Single<File> single = SingleSchedulersKt.ioToMain(
            getInteractor().getFileByDate(item.getId(), item.getAccountId(), item.getDate())
        );
        final class PrintFileListener extends Lambda implements Function1 {
            PrintFileListener() {
                super(1);
            }

            public final void a(File file) {
                ContractorEventsView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(file);
                    view.openFile(file);
                }
            }

            @Override
            public Object invoke(Object o1) {
                a((File) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 fileListener = new PrintFileListener();
        Consumer onSuccess = o1 -> invokePrintFile(fileListener, o1);
        final class PrintErrorListener extends Lambda implements Function1 {
            PrintErrorListener() {
                super(1);
            }

            public final void a(Throwable e) {
                BankView view = getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.error_print);
                }
            }

            @Override
            public Object invoke(Object o1) {
                a((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorListener = new PrintErrorListener();
        Disposable disposable = single.subscribe(onSuccess, o1 -> invokePrintError(errorListener, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void invokePrintFile(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void invokePrintError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Fetches the stored field map and the wizard types for the item, then opens a wizard
     * prefilled from that map. The date is formatted to a string with DateUtils' default arguments
     * before it is sent.
     */
    private final void onRestoreClick(ContractorProductEventItemModel item) {
        Single<Pair<HashMap<String, String>, List<WizardType>>> single = SingleSchedulersKt.ioToMain(
            errormapping.SingleErrorMapping.mapError(
                getInteractor().getMergedData(item.getAccountId(), DateUtils.format$default(item.getDate(), null, 1, null), item.getId()),
                error -> {
                    // Errors the converter recognises become ApiError; when it returns null the
                    // original error passes through, so the error listener formats either kind.
                    ApiError apiError = ErrorConverter.INSTANCE.convert(error);
                    return apiError == null ? error : apiError;
                }
            )
        );
        final class RestoreStartListener extends Lambda implements Function1 {
            RestoreStartListener() {
                super(1);
            }

            public final void a(Disposable disposable) {
                BankView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o1) {
                a((Disposable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 startListener = new RestoreStartListener();
        // Same loading pattern as openEditor: shown on subscribe, hidden in doFinally on every
        // outcome.
        Single<Pair<HashMap<String, String>, List<WizardType>>> withLoading = single.doOnSubscribe(o1 -> invokeRestoreStart(startListener, o1));
        Action hideProgress = () -> ContractorEventsPresenter.hideRestoreProgress(ContractorEventsPresenter.this);
        Single<Pair<HashMap<String, String>, List<WizardType>>> withProgress = withLoading.doFinally(hideProgress);
        final class RestoreResultListener extends Lambda implements Function1 {
            RestoreResultListener() {
                super(1);
            }

            public final void a(Pair<? extends HashMap<String, String>, ? extends List<? extends WizardType>> result) {
                // The map and the type list are captured before chooseWizardType, so a deferred
                // user choice still uses this result.
                HashMap map = (HashMap) result.component1();
                List list = (List) result.component2();
                ContractorEventsPresenter presenter = ContractorEventsPresenter.this;
                presenter.chooseWizardType(list, type -> {
                    ContractorEventsView view = presenter.getView();
                    if (view != null) {
                        // Read only when a type has been chosen and the view is still attached.
                        boolean wizardMode = presenter.getInteractor().isAvailable();
                        view.showWizardFromMap(type, map, wizardMode);
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public Object invoke(Object o1) {
                a((Pair) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 resultListener = new RestoreResultListener();
        Consumer onSuccess = o1 -> invokeRestoreResult(resultListener, o1);
        final class RestoreErrorListener extends Lambda implements Function1 {
            RestoreErrorListener() {
                super(1);
            }

            public final void a(Throwable e) {
                BankView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    // The message comes from ErrorMessageFormatter with error_restore passed
                    // alongside the error.
                    view.showDocument(ErrorMessageFormatter.format(e, ResourceIds2.error_restore));
                }
            }

            @Override
            public Object invoke(Object o1) {
                a((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorListener = new RestoreErrorListener();
        Disposable disposable = withProgress.subscribe(onSuccess, o1 -> invokeRestoreError(errorListener, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void invokeRestoreStart(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void hideRestoreProgress(ContractorEventsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void invokeRestoreResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void invokeRestoreError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Same view call as ItemClickListener.onSendEmail; this path is wired to the row menu.
     */
    private final void onSendEmailClick(ContractorProductEventItemModel item) {
        ContractorEventsView view = getView();
        if (view != null) {
            view.showSendEmail(item.getId(), item.getAccountId(), item.getType(), item.getDate());
        }
    }

    /**
     * Must run once the view is attached and paymentAllowed is known. It subscribes to both
     * subjects and only then seeds them, since a PublishSubject drops values sent before
     * subscription.
     */
    private final void observeFilteredEvents() {
        PublishSubject<EventsFilter> filterRelay = this.filterSubject;
        PublishSubject<String> queryRelay = this.querySubject;

        final class EventsQueryCombiner extends Lambda<EventsQuery> implements Function2<EventsFilter, String, EventsQuery> {
            EventsQueryCombiner() {
                super(2);
            }

            /**
             * Builds a query from the filter's dates and category, the text, and the item types
             * that ItemType.forPaymentAccess returns for the current paymentAllowed.
             */
            @Override
            public final EventsQuery invoke(EventsFilter filter, String query) {
                Intrinsics.checkNotNullParameter(filter, "filter");
                Intrinsics.checkNotNullParameter(query, "query");
                return new EventsQuery(
                    filter.getDates(),
                    ItemType.Companion.forPaymentAccess(ContractorEventsPresenter.this.paymentAllowed),
                    filter.getCategory(),
                    query
                );
            }
        }

        Function2 combiner = new EventsQueryCombiner();
        // combineLatest emits nothing until both subjects have emitted once. After that, each
        // emission from either side is paired with the other side's latest value.
        Observable combined = Observable.combineLatest(
            filterRelay,
            queryRelay,
            (o1, o2) -> {
                return combineFilter(combiner, o1, o2);
            }
        );

        // Called for each EventsQuery. It hands the query to the repository, schedules a list
        // reset, and returns the repository's event notifications mapped to item models.
        final class EventsQueryLoader
                extends Lambda<ObservableSource<? extends io.reactivex.Notification<List<ContractorProductEventItemModel>>>>
                implements Function1<EventsQuery, ObservableSource<? extends io.reactivex.Notification<List<ContractorProductEventItemModel>>>> {
            EventsQueryLoader() {
                super(1);
            }

            @Override
            public final ObservableSource<? extends io.reactivex.Notification<List<ContractorProductEventItemModel>>> invoke(EventsQuery filter) {
                Intrinsics.checkNotNullParameter(filter, "filter");
                // The contractor id and query go to the repository before the reset is scheduled
                // and before observeList is subscribed.
                getInteractor().updateProgress(ContractorEventsPresenter.this.contractorId, filter);
                // loadEvents runs 100 ms after the query is stored. The event stream below is
                // observed with 200 ms passed to delay.
                DelayedRunner.runDelayed(100L, () -> {
                    ContractorEventsPresenter.this.loadEvents(true);
                    return Unit.INSTANCE;
                });
                // Subscribed anew for each query. When switchMap moves to a newer query, this
                // stream is disposed.
                Observable<io.reactivex.Notification<List<AccountEvent>>> delayed = getInteractor().observeList()
                    .delay(200L, TimeUnit.MILLISECONDS);
                Intrinsics.checkNotNullExpressionValue(delayed, "delay(...)");
                // ContractorEventsMapper converts the AccountEvent lists into item models inside
                // each notification, keeping the Notification wrapper for the listener.
                return FlowableNotificationsKt.mapValues(
                    delayed,
                    ContractorEventsMapper.INSTANCE::map
                ).observeOn(AndroidSchedulers.mainThread());
            }
        }

        // switchMap keeps only the newest query's stream, so quick typing or filter changes drop
        // the results of earlier queries.
        Function1 loader = new EventsQueryLoader();
        // Results are delivered with AndroidSchedulers.mainThread(), as is the mapped stream inside the loader.
        Observable queries = combined.switchMap(o1 -> invokeFilterMap(loader, o1))
            .observeOn(AndroidSchedulers.mainThread());

        final class EventsListListener extends Lambda implements Function1 {
            EventsListListener() {
                super(1);
            }

            /**
             * Only three kinds of notification change the screen, selected by isOnNext, isOnError and isOnComplete. Any
             * other kind is ignored.
             */
            public final void a(io.reactivex.Notification<List<ContractorProductEventItemModel>> data) {
                if (data.isOnNext()) {
                    List<ContractorProductEventItemModel> list = data.getValue();
                    Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("ContractorEventsPresenter: получен список событий: ");
                    sb2.append(valueOf);
                    // Each result removes one placeholder and merges the new rows into the current
                    // list, which replaces items. A null payload is swapped for CollectionsKt.emptyList()
                    // before merging.
                    ContractorEventsPresenter.this.items.remove(EmptyListItem.INSTANCE);
                    List<ContractorProductEventItemModel> events = data.getValue();
                    // Merging uses the merger's default for its third argument.
                    ContractorEventsPresenter.this.items = EventItemsMerger.merge$default(
                        ContractorEventsPresenter.this.items,
                        events == null
                            ? CollectionsKt.emptyList()
                            : events,
                        null,
                        2,
                        null
                    );
                    ContractorEventsPresenter.this.adapter.setItems(ContractorEventsPresenter.this.items);
                } else {
                    ContractorEventsView view;
                    // An error notification ends loading with a message but leaves the outer
                    // subscription alive, so the next filter or query change loads again.
                    if (data.isOnError()) {
                        data.getError();
                        ContractorEventsPresenter.this.items.remove(EmptyListItem.INSTANCE);
                        ContractorEventsPresenter.this.adapter.setItems(ContractorEventsPresenter.this.items);
                        BankView view2 = getView();
                        if (view2 != null) {
                            view2.showErrorResource(ResourceIds2.error_load_events);
                        }
                        view = getView();
                    } else {
                        // A completion notification hides any message, drops one placeholder and
                        // refreshes the empty state.
                        if (!data.isOnComplete()) {
                            return;
                        }
                        ContractorEventsView view3 = getView();
                        if (view3 != null) {
                            view3.hideMessage();
                        }
                        ContractorEventsPresenter.this.items.remove(EmptyListItem.INSTANCE);
                        ContractorEventsPresenter.this.adapter.setItems(ContractorEventsPresenter.this.items);
                        view = getView();
                    }
                    if (view != null) {
                        // Evaluated after the placeholder is removed, so an empty result shows the
                        // empty state, marked filtered when isFiltered is true.
                        view.updateEmptyState(ContractorEventsPresenter.this.items.isEmpty(), ContractorEventsPresenter.this.isFiltered());
                    }
                }
            }

            @Override
            public Object invoke(Object o1) {
                a((io.reactivex.Notification) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 listListener = new EventsListListener();
        Consumer onNext = o1 -> invokeEventsList(listListener, o1);
        final class EventsErrorListener extends Lambda implements Function1 {
            EventsErrorListener() {
                super(1);
            }

            /**
             * Reached only when the outer stream itself fails. In RxJava that ends the
             * subscription, so later filter or query changes go unobserved until
             * observeFilteredEvents runs again. The filtered flag is passed as false here.
             */
            public final void a(Throwable e) {
                ContractorEventsView view = getView();
                if (view != null) {
                    view.updateEmptyState(ContractorEventsPresenter.this.items.isEmpty(), false);
                }
            }

            @Override
            public Object invoke(Object o1) {
                a((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorListener = new EventsErrorListener();
        Disposable disposable = queries.subscribe(onNext, o1 -> invokeEventsError(errorListener, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
        // The query is seeded first and the filter second; the filter emission completes the pair,
        // so exactly one initial EventsQuery is built, with an empty query.
        this.querySubject.onNext(StringUtils.empty(StringCompanionObject.INSTANCE));
        this.filterSubject.onNext(this.filter);
    }

    /**
     * Bridges the combiner to the function combineLatest expects and casts the result to
     * EventsQuery.
     */
    private static final EventsQuery combineFilter(Function2 tmp0, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (EventsQuery) tmp0.invoke(p0, p1);
    }

    /**
     * Bridges the loader to the function switchMap expects; a null query fails the parameter
     * check.
     */
    private static final ObservableSource invokeFilterMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final void invokeEventsList(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void invokeEventsError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * The base class attaches the view first, so getView is non-null for the access check. The
     * filter, adapter binding and event stream all wait for a successful permission result.
     */
    public void onAttachView(ContractorEventsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        checkPaymentAccess(() -> {
            view.showFilter(this.filter);
            view.bindAdapter(this.adapter);
            ContractorEventsPresenter.this.observeFilteredEvents();
            return Unit.INSTANCE;
        });
    }

    /**
     * Only the category is replaced; the current dates and other fields are carried over. The
     * emission triggers a new query through combineLatest.
     */
    public final void setCategory(DateSelection category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.filter = EventsFilter.copy$default(this.filter, null, null, category, 3, null);
        this.filterSubject.onNext(this.filter);
    }

    public final void setDates(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        // The period filter hands back the range in force once it has the bank's dates: no second load for it.
        if (dates.equals(this.filter.getDates())) return;
        // Only the dates are replaced; the new filter is emitted and combineLatest builds a new
        // query with the latest text.
        this.filter = EventsFilter.copy$default(this.filter, null, dates, null, 5, null);
        this.filterSubject.onNext(this.filter);
    }

    /**
     * Each call emits at once with no debounce here; switchMap discards the load for the previous
     * text.
     */
    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
        this.querySubject.onNext(query);
    }

    /**
     * Re-emitting the filter pairs it with the query subject's latest value, so returning to the
     * screen reloads the list. If this runs before observeFilteredEvents has subscribed, the value
     * is lost because the subject does not replay.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        this.filterSubject.onNext(this.filter);
    }

    /**
     * Appends a placeholder and asks the repository to reload, without clearing the rows already
     * shown.
     */
    public final void appendEvents() {
        loadEvents(false);
    }

    /**
     * Handles per-row actions from the product delegate. It is an inner class, so it uses the
     * presenter's view, repository and disposables directly.
     */
    public final class ItemClickListener implements EventDelegate.Listener {
        /**
         * Opens the email form with the item's id, account id, type and date; nothing happens if
         * the view is detached.
         */
        @Override
        public void onSendEmail(ContractorProductEventItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ContractorEventsView view = getView();
            if (view != null) {
                view.showSendEmail(item.getId(), item.getAccountId(), item.getType(), item.getDate());
            }
        }

        /**
         * Fetches the file by item id alone, with no empty-account check, and opens it. Any
         * failure shows error_print.
         */
        @Override
        public void onPrint(ContractorProductEventItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            Single<File> single = SingleSchedulersKt.ioToMain(getInteractor().getFile(item.getId()));
            Function1<File, Unit> fileListener = file -> {
                ContractorEventsView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(file);
                    view.openFile(file);
                }
                return Unit.INSTANCE;
            };

            Consumer onSuccess = o1 -> invokeSubscribe(fileListener, o1);
            final class SubscribeErrorListener extends Lambda implements Function1 {
                SubscribeErrorListener() {
                    super(1);
                }

                public final void a(Throwable e) {
                    BankView view = getView();
                    if (view != null) {
                        view.showErrorResource(ResourceIds2.error_print);
                    }
                }

                @Override
                public Object invoke(Object o1) {
                    a((Throwable) o1);
                    return Unit.INSTANCE;
                }
            }

            Function1 errorListener = new SubscribeErrorListener();
            Disposable disposable = single.subscribe(onSuccess, o1 -> invokeSubscribeError(errorListener, o1));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
        }

        /**
         * Copy opens a new wizard from the item's history rather than editing it.
         */
        @Override
        public void onCopy(ContractorProductEventItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ContractorEventsPresenter.this.openEditor(item, EditMode.NEW);
        }

        /**
         * Nothing runs until the user confirms in the view. After confirmation the file is deleted
         * with a loading state, a deleted message is shown, and the current filter is re-emitted
         * so the list reloads. Errors are converted as in onRestoreClick and shown with
         * error_delete.
         */
        @Override
        public void onDelete(ContractorProductEventItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ContractorEventsView view = getView();
            if (view != null) {
                view.confirmDelete(() -> {
                    // Error conversion happens before the scheduler switch, so the error callback
                    // sees the ApiError when the converter recognises the error.
                    Completable completable = CompletableSchedulersKt.ioToMain(
                        CompletableErrorMapping.mapError(
                            getInteractor().deleteFile(item.getId()),
                            error -> {
                                ApiError apiError = ErrorConverter.INSTANCE.convert(error);
                                return apiError == null ? error : apiError;
                            }
                        )
                    );
                    Function1 startListener = disposable -> {
                        BankView view2 = getView();
                        if (view2 != null) {
                            view2.setLoading(true);
                        }
                        return Unit.INSTANCE;
                    };

                    // The loading state is cleared in doFinally, so it is hidden after success,
                    // failure or disposal.
                    Completable withLoading = completable.doOnSubscribe(o -> invokeAccessCheck(startListener, o))
                        .doFinally(() -> {
                            BankView view2 = getView();
                            if (view2 != null) {
                                view2.setLoading(false);
                            }
                        });
                    Action onComplete = () -> {
                        BankView view2 = getView();
                        if (view2 != null) {
                            view2.showMessageResource(ResourceIds2.message_deleted);
                        }
                        // Re-emitting the unchanged filter is enough to start a new query, because
                        // combineLatest pairs it with the latest text.
                        ContractorEventsPresenter.this.filterSubject.onNext(ContractorEventsPresenter.this.filter);
                    };
                    Function1<Throwable, Unit> errorListener = error -> {
                        BankView view2 = getView();
                        if (view2 != null) {
                            view2.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.error_delete));
                        }
                        return Unit.INSTANCE;
                    };
                    Disposable disposable = withLoading.subscribe(onComplete, o -> invokeAccessCheckError(errorListener, o));
                    Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    addDisposable(disposable);
                    return Unit.INSTANCE;
                });
            }
        }

        /**
         * Opens the event screen by id; nothing happens if the view is detached.
         */
        @Override
        public void onOpen(ContractorProductEventItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ContractorEventsView view = getView();
            if (view != null) {
                view.openEvent(item.getId());
            }
        }

        /**
         * Static bridges from Function1 to Consumer for the print subscription in onPrint.
         */
        private static final void invokeSubscribe(Function1 tmp0, Object p0) {
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            tmp0.invoke(p0);
        }

        private static final void invokeSubscribeError(Function1 tmp0, Object p0) {
            Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
            tmp0.invoke(p0);
        }
    }
}
