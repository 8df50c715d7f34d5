/*
 * Drives the tax calendar task list for one tab: it loads tasks for the current filter and search
 * text, shows them, and reacts to clicks by preparing payments, cancelling them, saving completion
 * comments or opening documents and wizards. Loading starts only after attachView finds the
 * calendar available. From then on, the filter subject, the query subject and change notifications
 * feed one combined stream that reloads the list. Data-changing actions publish on the change
 * notifier, which triggers that reload. Helper classes in this package do checks, error mapping
 * and callbacks, reaching the presenter through its static members.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.list.mvp;

import app.documents.access.DocumentAction;

import app.bank.view.BankView;

import app.events5.EventSubject;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.SyncRepository;

import app.util.DateFormatter;

import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.document.status.DocumentStatus;

import app.api.ApiError;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lifecycle.LifecycleBinder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.rxkotlin.Singles;

import logging.AppLogger;

import io.reactivex.schedulers.Schedulers;


import io.reactivex.android.schedulers.AndroidSchedulers;

import app.jalnevel.RecipientType;

import app.log.DateRange;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import app.resources.ResourceIds;

import kotlin.collections.CollectionsKt;

import errormapping.ErrorMapping;
import ixradex.ObservableExt;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.jalnevel.TaxCalendarChange;

import taxfilter.GetTaxCalendarTasksFilterParam;

import app.jalnevel.view.TaxCalendarTasksListView;

import app.tasks.status.TaskStatus;

import jalnevel.model.TaxCalendarItemModel;

import app.jalbevik.TaxCalendarPayment;
import app.jalbevik.TaxCalendarFilterParam;
import app.jalbevik.TaxPaymentPrepareParam;

import app.util.DateUtils;
import app.util.ErrorMessageFormatter;

import wizard.WizardType;

public final class TaxCalendarTasksListPresenter
        extends BasePresenter<TaxCalendarTasksListView, SyncRepository> {
    public static final Companion Companion = new Companion();
    /**
     * Publishing here (after a comment is saved, a payment is cancelled or related payments
     * change) reloads the list through scheduleRefresh once that is subscribed.
     */
    private final EventSubject<TaxCalendarChange> changeNotifier;
    /**
     * Carries the current filter into the combined load stream. Being a PublishSubject it does not
     * replay, so values sent before observeFilteredTasks subscribes are lost.
     */
    private final PublishSubject<TaxCalendarFilterParam> filterSubject;
    private final TaskStatus tab;
    /**
     * Current filter: it starts as the tab's default from forTab and is replaced only by
     * onDatesChanged.
     */
    private TaxCalendarFilterParam filter;
    /**
     * Carries the search text, which combineLatest pairs with the filter.
     */
    private final PublishSubject<String> querysubject;

    public TaxCalendarTasksListPresenter(TaskStatus tab, EventSubject<TaxCalendarChange> taxCalendarChangeNotifier,
            SyncRepository interactor) {
        super(interactor);
        this.tab = tab;
        this.changeNotifier = taxCalendarChangeNotifier;
        this.filter = TaxCalendarFilterParam.Companion.forTab(tab);
        this.querysubject = PublishSubject.create();
        this.filterSubject = PublishSubject.create();
    }

    /**
     * These static accessors let the helper classes in this package reach the presenter's
     * interactor, tab, view and wizard loading.
     */
    public static final SyncRepository interactorOf(TaxCalendarTasksListPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final TaskStatus tabOf(TaxCalendarTasksListPresenter presenter) {
        return presenter.tab;
    }

    public static final TaxCalendarTasksListView viewOf(TaxCalendarTasksListPresenter presenter) {
        return presenter.getView();
    }

    public static final void loadWizardTypesFor(TaxCalendarTasksListPresenter presenter, String documentId) {
        presenter.loadWizardTypes(documentId);
    }

    /**
     * Reloads this tab's tasks matching the item's name, with the item's event date as both start
     * and end. ConflictCheck then fails the chain when the task no longer needs this payment or
     * penalty.
     */
    private final Completable performItemUpdate(TaxCalendarItemModel item, boolean isPenalty) {
        Observable<List<TaxCalendarItemModel>> source = this.loadTaskList(this.tab.name(), item.getName(), item.getEventDate(), item.getEventDate());
        ConflictCheck conflictCheck = new ConflictCheck(item, isPenalty);
        return source.flatMapCompletable(items -> conflictCheck.checkConflicts(items));
    }

    // Tells whether the item still lacks the payment of the requested kind.
    public static final boolean checkDateMissing(TaxCalendarItemModel item, boolean isPenalty) {
        return isPenalty ? item.getPenaltyDoc() == null : item.getPaymentDoc() == null;
    }

    /**
     * Reads the enabled flag and the payment save and read permissions in parallel, each
     * subscribed on the io scheduler. zip waits for all three and fails if any one fails. The
     * flags build the TaxItemMapper used for the query results.
     */
    private final Observable<List<TaxCalendarItemModel>> loadTaskList(String code, String search, String fromDate, String toDate) {
        Singles singles = Singles.INSTANCE;
        Single<Boolean> enabled = this.getInteractor().isEnabled();
        Single<Boolean> canSave = this.getInteractor().hasPermission("payment", DocumentAction.SAVE);
        Single<Boolean> canRead = this.getInteractor().hasPermission("payment", DocumentAction.READ);
        return singles
                .zip(enabled.subscribeOn(Schedulers.io()),
                        canSave.subscribeOn(Schedulers.io()),
                        canRead.subscribeOn(Schedulers.io())
                )
                .flatMapObservable(permissions -> {
                    boolean isEnabled = permissions.component1();
                    boolean canSavePayment = permissions.component2();
                    boolean canReadPayment = permissions.component3();
                    TaxItemMapper mapper = new TaxItemMapper(canSavePayment, canReadPayment, isEnabled, this);
                    // Each list the query emits is mapped on its own, so the result emits as often
                    // as the query does.
                    return this.getInteractor().queryRecords(code, search, fromDate, toDate, true)
                            .map(items -> mapper.invoke(items));
                });
    }

    /**
     * The picker is shown only when there is more than one type to choose from. With one, the
     * callback runs at once without asking the view; with none, nothing happens.
     */
    private final void selectWizardType(List<? extends WizardType> wizardTypes, Function1<? super WizardType, Unit> function1) {
        if (wizardTypes.size() > 1) {
            TaxCalendarTasksListView view = this.getView();
            if (view != null) {
                view.showPaymentTypes(wizardTypes, new WizardTypeCallback(function1));
            }
        } else if (!wizardTypes.isEmpty()) {
            function1.invoke(CollectionsKt.first(wizardTypes));
        }
    }

    private final void loadWizardTypes(String documentId) {
        // The wizard types for the document come from getHistory. Loading shows for the whole
        // request and is hidden by doFinally on success and failure alike.
        Single<List<WizardType>> wizardTypes = SingleSchedulersKt.ioToMain(this.getInteractor().getHistory(documentId));
        Disposable disposable = wizardTypes
                .doOnSubscribe(it -> {
                    BankView view = this.getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    BankView view = this.getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(types -> this.selectWizardType(types, new WizardSelectionHandler(this, documentId)),
                        error -> {
                            // Any failure shows only the wizardTypesLoadError resource, not the
                            // error itself.
                            BankView view = this.getView();
                            if (view != null) {
                                view.showErrorResource(ResourceIds.wizardTypesLoadError);
                            }
                        });
        this.addDisposable(disposable);
    }

    private final Single<Boolean> observeAvailability() {
        return this.getInteractor().isRunning();
    }

    /**
     * Prepares a payment, or a penalty when isPenalty is set. andThen requests the sync result
     * only after the conflict check completes, so a task that no longer needs action never reaches
     * getSyncResult. On success the prepared payment opens on the view.
     */
    private final void updateItemStatus(TaxCalendarItemModel item, boolean isPenalty) {
        Single<TaxCalendarPayment> payment = this.performItemUpdate(item, isPenalty)
                .andThen(this.getInteractor().getSyncResult(this.buildTaxItemUpdate(item, isPenalty), isPenalty));
        Disposable disposable = SingleSchedulersKt.ioToMain(payment)
                .doOnSubscribe(it -> {
                    BankView view = this.getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    BankView view = this.getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(it -> {
                    TaxCalendarTasksListView view = this.getView();
                    if (view != null) {
                        view.openPayment(it);
                    }
                }, e -> {
                    // An ApiError is shown as it is; any other failure gets the generic
                    // paymentPrepareError resource.
                    if (e instanceof ApiError) {
                        BankView view = this.getView();
                        if (view != null) {
                            view.showDocument((ApiError) e);
                        }
                    } else {
                        BankView view = this.getView();
                        if (view != null) {
                            view.showErrorResource(ResourceIds.paymentPrepareError);
                        }
                    }

                    // After any failure the current filter is emitted again, which reloads the
                    // list.
                    this.emitFilter();
                });
        this.addDisposable(disposable);
    }

    /**
     * Reloads the list on each change notification, with the change stream tied to the view by
     * LifecycleBinder. throttleFirst passes the first event of each 50 ms window and drops the
     * rest, so three publishes 10 ms apart cause one reload. Errors end this subscription with no
     * message.
     */
    private final void scheduleRefresh() {
        Observable<TaxCalendarChange> changes = LifecycleBinder.bind(this.changeNotifier.asObservable(), this.getView())
                .throttleFirst(50L, TimeUnit.MILLISECONDS);
        Disposable disposable = changes.subscribe(event -> this.emitFilter(), error -> {
            // errors are ignored
        });
        this.addDisposable(disposable);
    }

    /**
     * Builds the single list stream. combineLatest emits only after both subjects have emitted
     * once, then on every new filter or query, pairing the latest of each. A query change reuses
     * the last filter, and a refresh re-emits the filter with the last query.
     */
    private final void observeFilteredTasks() {
        PublishSubject<TaxCalendarFilterParam> filterSubject = this.filterSubject;
        PublishSubject<String> querySubject = this.querysubject;
        Observable<GetTaxCalendarTasksFilterParam> params = Observable.combineLatest(filterSubject, querySubject,
                (filter, query) -> new GetTaxCalendarTasksFilterParam(filter.datesForDirection(), query, this.tab.name()));
        Observable<List<TaxCalendarItemModel>> tasks = params.doOnNext(f -> {
            // On the actual and overdue tabs, every load first resets sync and clears the
            // interactor's cache.
            if (this.tab == TaskStatus.ACTUAL || this.tab == TaskStatus.OVERDUE) {
                this.getInteractor().resetSync();
                this.getInteractor().clearCache();
            }
        }).switchMap(f -> {
            // switchMap drops a load still running when new parameters arrive, so only the newest
            // filter and query reach the view. A missing start or end date is passed as null;
            // present ones use DateUtils' default format.
            Date startDate = f.getDates().getStart();
            String fromDate = startDate != null ? DateUtils.format$default(startDate, null, 1, null) : null;
            Date endDate = f.getDates().getEnd();
            String toDate = endDate != null ? DateUtils.format$default(endDate, null, 1, null) : null;
            // A failed load shows its error and ends only itself, so that the next filter, query
            // or change event loads the list again.
            return this.loadTaskList(f.getTab(), f.getQuery(), fromDate, toDate).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable e) -> {
                        showTasksLoadError(TaskErrorUnwrapper.INSTANCE.invoke(e));
                        return Observable.empty();
                    });
        });
        // Errors that reach mapErrors and the handler below come from outside the load, such as
        // the reset step. Such an error ends the stream, and later filter or query changes then
        // load nothing.
        Observable<List<TaxCalendarItemModel>> mappedTasks = ObservableExt.mapErrors(tasks, TaskErrorUnwrapper.INSTANCE);
        Disposable disposable = mappedTasks
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> {
                    // Refreshing is turned on only once, at subscription; each delivered list
                    // turns it off.
                    TaxCalendarTasksListView view = this.getView();
                    if (view != null) {
                        view.setRefreshing(true);
                    }
                })
                .subscribe(taskList -> {
                    TaxCalendarTasksListView view = this.getView();
                    if (view != null) {
                        view.setTasksEmpty(taskList.isEmpty());
                    }

                    view = this.getView();
                    if (view != null) {
                        view.setRefreshing(false);
                    }

                    view = this.getView();
                    if (view != null) {
                        view.submitItems(taskList);
                    }
                }, this::showTasksLoadError);
        this.addDisposable(disposable);
        // These two emissions come after the subscribe call because the subjects do not replay,
        // and combineLatest needs one value from each before the first load starts.
        this.querysubject.onNext("");
        this.emitFilter();
    }

    /**
     * Turns refreshing off and shows a message built from the error with the tasksLoadError
     * resource.
     */
    private void showTasksLoadError(Throwable e) {
        TaxCalendarTasksListView view = this.getView();
        if (view != null) {
            view.setRefreshing(false);
        }

        BankView bankView = this.getView();
        if (bankView != null) {
            bankView.showDocument(ErrorMessageFormatter.format(e, ResourceIds.tasksLoadError));
        }
    }

    private final void emitFilter() {
        // Re-sends the current filter; through combineLatest this reloads with the latest query.
        this.filterSubject.onNext(this.filter);
    }

    private final TaxPaymentPrepareParam buildTaxItemUpdate(TaxCalendarItemModel item, boolean isPenalty) {
        // isPenalty chooses between penalty and payment content for the details. Details and
        // payment form are both null when the item has no document content.
        HashMap<String, String> details = isPenalty
                ? (item.getDocumentContent() != null
                ? item.getDocumentContent().getPenaltyContent() : null) : (item.getDocumentContent() != null
                ? item.getDocumentContent().getPaymentContent() : null);
        RecipientType form = item.getDocumentContent() != null ? item.getDocumentContent().getPaymentForm() : null;
        return new TaxPaymentPrepareParam(item.getId(), item.getEventId(), details, form);
    }

    /**
     * Asks the view for a comment and schedules the task with it once entered. Success publishes a
     * change so the list reloads; a failure is mapped through CommentErrorUnwrapper and shown by
     * CommentErrorDisplay. Without a view nothing happens.
     */
    public final void onCompleteButtonClick(final TaxCalendarItemModel item) {
        TaxCalendarTasksListView view = this.getView();
        if (view != null) {
            view.showEditDialog(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String comment) {
                    Completable completable = ErrorMapping.mapErrors(
                            CompletableSchedulersKt.ioToMain(getInteractor().scheduleTask(item.getId(), item.getEventId(), comment)),
                            CommentErrorUnwrapper.INSTANCE);
                    CommentErrorDisplay errorDisplay = new CommentErrorDisplay(TaxCalendarTasksListPresenter.this);
                    Disposable disposable = completable.subscribe(
                            () -> changeNotifier.publish(TaxCalendarChange.INSTANCE),
                            error -> errorDisplay.showCommentError(error));
                    addDisposable(disposable);
                    return Unit.INSTANCE;
                }
            });
        }

    }

    public final void onDatesChanged(DateRange dates) {
        // copies the filter with only the dates replaced
        this.filter = TaxCalendarFilterParam.copy$default(this.filter, null, dates, null, 5, null);
        this.emitFilter();
    }

    /**
     * Each new query starts a load through combineLatest and replaces any load still running.
     */
    public final void onQueryChanged(String query) {
        this.querysubject.onNext(query);
    }

    public final void onRefresh() {
        this.emitFilter();
    }

    public final void onPaymentButtonClick(TaxCalendarItemModel item) {
        this.updateItemStatus(item, false);
    }

    public final void onPenaltiesButtonClick(TaxCalendarItemModel item) {
        this.updateItemStatus(item, true);
    }

    /**
     * With both documents present, the view shows them together. With exactly one, the save
     * permission decides through PaymentSaveCallback whether a draft goes to wizard selection or
     * the document opens. With neither, nothing happens, and a failed permission check is ignored.
     */
    public final void onItemClick(TaxCalendarItemModel.DocInfo oldPayments, TaxCalendarItemModel.DocInfo newPayments) {
        if (oldPayments != null && newPayments != null) {
            TaxCalendarTasksListView view = this.getView();
            if (view != null) {
                view.openRelatedPayments(oldPayments, newPayments);
            }
        } else {
            TaxCalendarItemModel.DocInfo docInfo = oldPayments != null ? oldPayments : newPayments;
            if (docInfo != null) {
                Single<Boolean> canSave = SingleSchedulersKt.ioToMain(this.getInteractor().hasPermission("payment", DocumentAction.SAVE));
                PaymentSaveCallback callback = new PaymentSaveCallback(docInfo, this);
                Disposable disposable = canSave.subscribe(allowed -> callback.onPaymentSaved(allowed), error -> {
                    // errors are ignored
                });
                this.addDisposable(disposable);
            }
        }

    }

    public final void onRestoreButtonClick(final TaxCalendarItemModel item) {
        TaxCalendarItemModel.DocInfo payment = item.getPaymentDoc();
        // A payment date counts only when the payment exists and its status is editable; otherwise
        // the comparison below uses the current time.
        Date existingPaymentDate = payment != null && DocumentStatus.Companion.isEditable(payment.getStatus()) ? payment.getDate() : null;
        DateFormatter formatter = DateFormatter.INSTANCE;
        Date paymentDate = DateFormatter.parse$default(formatter, item.getEventDate(), null, 2, null);
        // The alert flag is set when the parsed event date lies before that date. For example, an
        // event date a week back with no editable payment compares against now and gives true. A
        // null parse result gives false.
        boolean shouldShowDeleteAlert = paymentDate != null && paymentDate.before(existingPaymentDate != null ? existingPaymentDate : new Date());
        TaxCalendarTasksListView view = this.getView();
        if (view != null) {
            view.showConfirmDialog(shouldShowDeleteAlert, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    deletePayment();
                    return Unit.INSTANCE;
                }

                private void deletePayment() {
                    Long id = item.getId();
                    // A missing item id is sent as 0.
                    Completable completable = ErrorMapping.mapErrors(
                            CompletableSchedulersKt.ioToMain(getInteractor().cancelTask(id != null ? id.longValue() : 0L)),
                            PaymentErrorUnwrapper.INSTANCE);
                    PaymentErrorDisplay errorDisplay = new PaymentErrorDisplay(TaxCalendarTasksListPresenter.this);
                    // Success publishes a change, which reloads the list; a failure, mapped
                    // through PaymentErrorUnwrapper, is shown by PaymentErrorDisplay.
                    Disposable disposable = completable.subscribe(
                            () -> changeNotifier.publish(TaxCalendarChange.INSTANCE),
                            error -> errorDisplay.showPaymentError(error));
                    addDisposable(disposable);
                }
            });
        }

    }

    public final void onTaxCalendarUnavailableClick() {
        TaxCalendarTasksListView view = this.getView();
        if (view != null) {
            view.openSettings();
        }

    }

    /**
     * Shows the current filter at once, then checks availability and sets the view's unavailable
     * flag from the result. Change reloads and the list stream start only when the calendar is
     * available, so an unavailable calendar loads nothing.
     */
    public void attachView(final TaxCalendarTasksListView view) {
        super.attachView(view);
        view.showFilter(this.filter);
        Single<Boolean> availability = SingleSchedulersKt.ioToMain(this.observeAvailability());
        Disposable disposable = availability.map(isAvailable -> {
            AppLogger.log$default(this, "Доступность налогового календаря: "
                    + isAvailable, null, 2, null);
            view.setTaxCalendarUnavailable(!isAvailable);
            if (isAvailable) {
                this.scheduleRefresh();
                this.observeFilteredTasks();
            }
            return Unit.INSTANCE;
        }).subscribe(it -> {
        }, error -> {
            // A check that fails loads no list: its error is shown as a failed load's is.
            showTasksLoadError(TaskErrorUnwrapper.INSTANCE.invoke(error));
        });
        this.addDisposable(disposable);
    }

    /**
     * Lets the view report that related payments changed; the published change reloads the list.
     */
    public final void onRelatedPaymentsChanged() {
        this.changeNotifier.publish(TaxCalendarChange.INSTANCE);
    }

    /**
     * Has no members; its private constructor allows only the single Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
