/*
 * Drives a contractor list screen: it turns filter changes into reloads of the interactor's
 * contractor data, filters and maps that data for the view, and starts payment, delete and flag
 * actions for single contractors. Every load goes through filterSubject, which attachView
 * subscribes to only after the enabled and payment-permission checks succeed. Loads run on the io
 * scheduler and view updates on the main thread. currentFilter is the shared state: filter
 * callbacks update and re-emit it, and delete and flag toggles re-emit it to reload. Payment
 * creation picks one contractor entry, possibly through pendingContractor and onEntrySelected,
 * fetches its wizard types and opens a wizard with prefilled recipient fields.
 */
package com.melrinia.mobile.presentation.feature.contractor.list.mvp;

import kotlin.collections.CollectionsKt;

import app.api.ApiError;
import app.bank.view.BankView;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import contractor.Contractor;
import contractor.Contractor.ContractorEntry;
import contractors.ContractorsListView;
import converters.ErrorConverter;
import app.log.DateRange;
import app.documents.access.DocumentAction;
import api.response.ContractorDto;
import app.util.ErrorMessageFormatter;
import app.contractors.filter.ContractorsFilterCategory;
import app.contractors.filter.ContractorsFilterParam;
import app.data.api.VoucherRepository;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mapper.ContractorDtoMapper;
import errormapping.ErrorMapping;
import predicate.ContractorFilterFunction;
import app.resources.ResourceIds2;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import wizard.WizardType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter that reaches the view through BasePresenter and uses VoucherRepository as its
 * interactor; every subscription it makes is handed to addDisposable.
 */
public final class ContractorsListPresenter extends BasePresenter<ContractorsListView, VoucherRepository> {

    /**
     * Last filter requested or loaded. It starts at the companion default and is replaced, never
     * mutated, by the three filter callbacks and by each load. Reset, delete and toggle re-emit it
     * unchanged.
     */
    private ContractorsFilterParam currentFilter = ContractorsFilterParam.Companion.getDefault();
    /**
     * Sole trigger for loading. As a PublishSubject it passes each onNext only to subscribers
     * present at that moment, so filters emitted before loadFilteredContractors subscribes are
     * dropped, not queued; currentFilter still records them.
     */
    private final PublishSubject<ContractorsFilterParam> filterSubject;
    /**
     * Contractor waiting for the user to pick one of several entries. Only onCreatePayment writes
     * it and only onEntrySelected reads it. This class never clears it, so it holds the last such
     * contractor.
     */
    private Contractor pendingContractor;

    public ContractorsListPresenter(VoucherRepository interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        // One subject per presenter, created once, so every re-subscription in
        // loadFilteredContractors listens to the same stream.
        PublishSubject<ContractorsFilterParam> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.filterSubject = subject;
    }

    /**
     * Asks the interactor on every call instead of caching a value, so onCreatePayment sees the
     * interactor's current mode each time.
     */
    public final boolean isRemoteMode() {
        return getInteractor().isRemote();
    }

    public final void onAddRequested() {
        ContractorsListView view = getView();
        if (view != null) {
            view.openCreateContractor();
        }
    }

    public final void onQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // In copy the bit mask marks which fields keep their value from currentFilter. 7 is binary
        // 0111, so the first three fields are kept and only the fourth, the query, is replaced.
        // The new filter is stored before it is emitted, so later re-emits use it.
        ContractorsFilterParam filter = ContractorsFilterParam.copy(this.currentFilter, null, null, null, query, 7, null);
        this.currentFilter = filter;
        this.filterSubject.onNext(filter);
    }

    public final void onCategorySelected(ContractorsFilterCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // 11 is binary 1011: fields one, two and four are kept and only the third, the category,
        // is replaced. For example, a new category keeps an existing query.
        ContractorsFilterParam filter = ContractorsFilterParam.copy(this.currentFilter, null, null, category, null, 11, null);
        this.currentFilter = filter;
        this.filterSubject.onNext(filter);
    }

    public final void onDatesSelected(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        // 13 is binary 1101, so only the second field, the date range, is replaced while category
        // and query carry over.
        ContractorsFilterParam filter = ContractorsFilterParam.copy(this.currentFilter, null, dates, null, null, 13, null);
        this.currentFilter = filter;
        this.filterSubject.onNext(filter);
    }

    public final void onFilterReset() {
        // clearVouchers runs before the emit, so the reload started by re-emitting currentFilter
        // calls getVouchers after the clear. The filter fields themselves are re-emitted
        // unchanged.
        getInteractor().clearVouchers();
        this.filterSubject.onNext(this.currentFilter);
    }

    public final void onContractorClicked(Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
    }

    @Override
    public void attachView(ContractorsListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The view gets the current filter before any load, so a later attach shows the filter
        // last set instead of the default.
        view.showFilter(this.currentFilter);
        // The list stream is subscribed only from this success callback. If the permission check
        // fails, loadFilteredContractors is not called for this attach, and filter changes load
        // nothing until the next attach.
        checkPaymentPermissions(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                loadFilteredContractors();
                return Unit.INSTANCE;
            }
        });
    }

    private final void checkPaymentPermissions(final Function0<Unit> onReady) {
        Singles zipper = Singles.INSTANCE;
        // Two independent checks: whether creation is enabled, and whether the user may SAVE
        // documents of the payment type.
        Single<Boolean> enabledSingle = getInteractor().isEnabled();
        Single<Boolean> permissionSingle = getInteractor().hasPermission("payment", DocumentAction.SAVE);
        // Each Single is put on the io scheduler separately, so zip runs the two checks
        // concurrently instead of one after the other.
        Single<Boolean> enabledOnIo = enabledSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(enabledOnIo, "subscribeOn(...)");
        Single<Boolean> permissionOnIo = permissionSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(permissionOnIo, "subscribeOn(...)");
        // zip emits one Pair only when both Singles succeed, first the enabled flag, then
        // canSavePayment. If either fails, the other is disposed and onError runs instead.
        Single zipped = SingleSchedulersKt.ioToMain(zipper.zip(enabledOnIo, permissionOnIo));
        final Function1<Pair<Boolean, Boolean>, Unit> onSuccess = new Function1<Pair<Boolean, Boolean>, Unit>() {
            @Override
            public Unit invoke(Pair<Boolean, Boolean> result) {
                boolean enabled = result.component1().booleanValue();
                boolean canSavePayment = result.component2().booleanValue();
                ContractorsListView view = getView();
                if (view != null) {
                    view.setCreationEnabled(enabled);
                }
                ContractorsListView paymentView = getView();
                if (paymentView != null) {
                    // Payment controls depend on both flags. For example, setPaymentEnabled gets
                    // (true, false) when payments may be saved but creation is off.
                    paymentView.setPaymentEnabled(canSavePayment, enabled);
                }
                // onReady runs after the view has been updated and only on success. It runs even
                // if the view has detached in the meantime.
                onReady.invoke();
                return Unit.INSTANCE;
            }
        };
        // On failure creation is disabled and the empty state is shown. onReady is not called, so
        // no list is loaded for this attach.
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                BankView view = getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.permissionsLoadError);
                }
                ContractorsListView creationView = getView();
                if (creationView != null) {
                    creationView.setCreationEnabled(false);
                }
                ContractorsListView emptyView = getView();
                if (emptyView != null) {
                    emptyView.showEmpty(true);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = zipped.subscribe(o1 -> checkPaymentPermissions$lambda$0(onSuccess, o1),
                o1 -> checkPaymentPermissions$lambda$1(onError, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Adapts an Rx callback to a Kotlin Function1 by passing the emitted value straight through.
     * The other $lambda helpers here do the same for their own callbacks, and some also reject a
     * null value.
     */
    private static final void checkPaymentPermissions$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void checkPaymentPermissions$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    // Every emitted filter reloads the contractors and applies the filter to them.
    private final void loadFilteredContractors() {
        // Because filterSubject replays nothing, subscribing here emits nothing by itself. The
        // first list appears only after the next onNext, from a filter callback, onFilterReset, a
        // delete or a toggle.
        Observable filterObservable = this.filterSubject;
        final Function1<ContractorsFilterParam, ObservableSource> loader = new Function1<ContractorsFilterParam, ObservableSource>() {
            @Override
            public ObservableSource invoke(final ContractorsFilterParam filter) {
                Intrinsics.checkNotNullParameter(filter, "filter");
                // Recorded when the loader receives it, so currentFilter matches the latest load
                // even for re-emits that did not come from the filter callbacks.
                currentFilter = filter;
                // The whole list is fetched again for every filter and narrowed in memory, not by
                // the interactor.
                Single contractorsSingle = getInteractor().getVouchers();
                final Function1<List<ContractorDto>, List<ContractorDto>> filterItems = new Function1<List<ContractorDto>, List<ContractorDto>>() {
                    @Override
                    public List<ContractorDto> invoke(List<ContractorDto> items) {
                        Intrinsics.checkNotNullParameter(items, "it");
                        // One predicate per load, built from this load's filter and tested against
                        // each item in turn. Kept items stay in source order, and an empty source
                        // gives an empty list, which onNext turns into the empty state.
                        Function1 predicate = new ContractorFilterFunction(filter);
                        ArrayList<ContractorDto> matching = new ArrayList<>();
                        for (ContractorDto item : items) {
                            if ((Boolean) predicate.invoke(item)) {
                                matching.add(item);
                            }
                        }
                        return matching;
                    }
                };
                Single filtered = contractorsSingle.map(o1 -> loadFilteredContractors$lambda$2$lambda$0(filterItems, o1));
                final Function1<List<ContractorDto>, List<Contractor>> mapItems = new Function1<List<ContractorDto>, List<Contractor>>() {
                    @Override
                    public List<Contractor> invoke(List<ContractorDto> items) {
                        Intrinsics.checkNotNullParameter(items, "p0");
                        // Mapping to Contractor happens after filtering, so the predicate works on
                        // ContractorDto fields and only kept items are mapped.
                        return ContractorDtoMapper.INSTANCE.map(items);
                    }
                };
                // subscribeOn(io) puts the fetch, filter and mapping on the io scheduler.
                // toObservable turns the one-value Single into the inner source that switchMap
                // expects.
                return filtered.map(o1 -> loadFilteredContractors$lambda$2$lambda$1(mapItems, o1)).subscribeOn(Schedulers.io()).toObservable();
            }
        };
        // switchMap disposes the previous inner load when a new filter arrives, so only the latest
        // filter's result reaches the view. Typing a and then ab quickly drops the a load if it is
        // unfinished. observeOn moves results and errors to the main thread for the view calls
        // below.
        Observable loading = filterObservable.switchMap(o1 -> loadFilteredContractors$lambda$2(loader, o1)).observeOn(AndroidSchedulers.mainThread());
        final Function1<Disposable, Unit> onSubscribe = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(Disposable subscription) {
                ContractorsListView view = getView();
                if (view != null) {
                    view.showProgress(true);
                }
                return Unit.INSTANCE;
            }
        };
        // doOnSubscribe fires once for this subscription, not once per filter. Progress is shown
        // at subscribe time, and later loads only get it hidden by onNext, never shown again.
        Observable withProgress = loading.doOnSubscribe(o1 -> loadFilteredContractors$lambda$3(onSubscribe, o1));
        final Function1<List<Contractor>, Unit> onNext = new Function1<List<Contractor>, Unit>() {
            @Override
            public Unit invoke(List<Contractor> list) {
                ContractorsListView view = getView();
                if (view != null) {
                    // The empty flag comes from the filtered, mapped list, so a non-empty source
                    // whose items all fail the filter also shows the empty state.
                    view.showEmpty(list.isEmpty());
                }
                ContractorsListView progressView = getView();
                if (progressView != null) {
                    progressView.showProgress(false);
                }
                ContractorsListView listView = getView();
                if (listView != null) {
                    Intrinsics.checkNotNull(list);
                    // The view gets the list after the empty flag and progress are set.
                    listView.showContractors(list);
                }
                return Unit.INSTANCE;
            }
        };
        // An error ends this subscription but never reaches filterSubject, which stays open. That
        // is why another subscription is needed for loading to go on.
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                // The load error hides progress but leaves the empty state and the current items
                // as they were. The filter stream is subscribed again so later filters still load.
                loadFilteredContractors();
                BankView view = getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.contractorsLoadError);
                }
                // Order matters here: the new subscription made above already ran its
                // doOnSubscribe and showed progress, so this call is what leaves progress hidden.
                ContractorsListView progressView = getView();
                if (progressView != null) {
                    progressView.showProgress(false);
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = withProgress.subscribe(o1 -> loadFilteredContractors$lambda$4(onNext, o1),
                o1 -> loadFilteredContractors$lambda$5(onError, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Each re-subscription after an error adds one more disposable here.
        addDisposable(disposable);
    }

    private static final ObservableSource loadFilteredContractors$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) tmp0.invoke(p0);
    }

    private static final List loadFilteredContractors$lambda$2$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final List loadFilteredContractors$lambda$2$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    private static final void loadFilteredContractors$lambda$3(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void loadFilteredContractors$lambda$4(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void loadFilteredContractors$lambda$5(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * A contractor without entries returns before the remote check, so nothing is shown, not even
     * the remote-mode error.
     */
    public final void onCreatePayment(final Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        if (contractor.getEntries().isEmpty()) {
            return;
        }
        if (isRemoteMode()) {
            // With two or more entries the contractor is parked in pendingContractor and the
            // chooser decides, and onEntrySelected continues from there. With exactly one entry
            // the flow goes on here without asking.
            if (contractor.getEntries().size() > 1) {
                this.pendingContractor = contractor;
                ContractorsListView view = getView();
                if (view != null) {
                    view.showEntryChooser(contractor);
                    return;
                }
                return;
            }
            // Only the single-entry case reaches this point, so first returns the only entry and
            // cannot fail on an empty list.
            final ContractorEntry contractorEntry = (ContractorEntry) CollectionsKt.first(contractor.getEntries());
            // History is looked up by the contractor's INN plus the entry's account and bank BIC,
            // and yields a list of WizardType.
            Single history = getInteractor().getVoucherHistory(contractor.getInn(), contractorEntry.getAccount(), contractorEntry.getBankBic());
            final Function1<List<WizardType>, Pair<List<WizardType>, HashMap<String, String>>> withParams = new Function1<List<WizardType>, Pair<List<WizardType>, HashMap<String, String>>>() {
                @Override
                public Pair<List<WizardType>, HashMap<String, String>> invoke(List<WizardType> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Recipient params are built inside map, so they reach the success callback
                    // together with the wizard types as one Pair.
                    return TuplesKt.to(it, createRecipientParams(contractor, contractorEntry));
                }
            };
            Single mapped = history.map(o1 -> onCreatePayment$lambda$10(withParams, o1));
            Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
            Single ioToMain = SingleSchedulersKt.ioToMain(mapped);
            final Function1<Pair<List<WizardType>, HashMap<String, String>>, Unit> onSuccess = new Function1<Pair<List<WizardType>, HashMap<String, String>>, Unit>() {
                @Override
                public Unit invoke(Pair<List<WizardType>, HashMap<String, String>> result) {
                    List<WizardType> list = result.component1();
                    final HashMap<String, String> params = result.component2();
                    Intrinsics.checkNotNull(list);
                    // The view is looked up again when a type is chosen, because with several
                    // types the choice can come later, after the view has gone.
                    chooseWizardType(list, new Function1<WizardType, Unit>() {
                        @Override
                        public Unit invoke(WizardType wizardType) {
                            Intrinsics.checkNotNullParameter(wizardType, "wizardType");
                            ContractorsListView view = getView();
                            if (view != null) {
                                // A fresh HashMap copy gives the wizard its own map instead of the
                                // one held in the Pair. isAvailable is read at this moment, not
                                // when the history was fetched.
                                view.openWizard(wizardType, new HashMap<>(params), getInteractor().isAvailable());
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            };
            final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable e) {
                    return Unit.INSTANCE;
                }
            };
            Disposable disposable = ioToMain.subscribe(o1 -> onCreatePayment$lambda$11(onSuccess, o1),
                    o1 -> onCreatePayment$lambda$12(onError, o1));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            addDisposable(disposable);
            return;
        }
        // Outside remote mode only the remoteModeRequired error is shown and no history is
        // requested.
        BankView view2 = getView();
        if (view2 != null) {
            view2.showErrorResource(ResourceIds2.remoteModeRequired);
        }
    }

    private static final Pair onCreatePayment$lambda$10(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    private static final void onCreatePayment$lambda$11(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void onCreatePayment$lambda$12(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public final void onEntrySelected(long entryId) {
        // Works on the contractor saved by the last multi-entry onCreatePayment. With none saved,
        // it returns without any view call.
        final Contractor contractor = this.pendingContractor;
        if (contractor == null) {
            return;
        }
        ContractorEntry found = null;
        // Linear search by id: the first entry with a matching id wins, and an id not in the list
        // ends the call silently.
        for (ContractorEntry candidate : contractor.getEntries()) {
            if (candidate.getId() == entryId) {
                found = candidate;
                break;
            }
        }
        final ContractorEntry contractorEntry = found;
        if (contractorEntry == null) {
            return;
        }
        // From here the steps match the single-entry path of onCreatePayment: history for this
        // entry, params paired in map, then the wizard type choice and openWizard with a copied
        // map.
        Single history = getInteractor().getVoucherHistory(contractor.getInn(), contractorEntry.getAccount(), contractorEntry.getBankBic());
        final Function1<List<WizardType>, Pair<List<WizardType>, HashMap<String, String>>> withParams = new Function1<List<WizardType>, Pair<List<WizardType>, HashMap<String, String>>>() {
            @Override
            public Pair<List<WizardType>, HashMap<String, String>> invoke(List<WizardType> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return TuplesKt.to(it, createRecipientParams(contractor, contractorEntry));
            }
        };
        Single mapped = history.map(o1 -> onEntrySelected$lambda$14(withParams, o1));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single ioToMain = SingleSchedulersKt.ioToMain(mapped);
        final Function1<Pair<List<WizardType>, HashMap<String, String>>, Unit> onSuccess = new Function1<Pair<List<WizardType>, HashMap<String, String>>, Unit>() {
            @Override
            public Unit invoke(Pair<List<WizardType>, HashMap<String, String>> result) {
                List<WizardType> list = result.component1();
                final HashMap<String, String> params = result.component2();
                Intrinsics.checkNotNull(list);
                chooseWizardType(list, new Function1<WizardType, Unit>() {
                    @Override
                    public Unit invoke(WizardType wizardType) {
                        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
                        ContractorsListView view = getView();
                        if (view != null) {
                            view.openWizard(wizardType, new HashMap<>(params), getInteractor().isAvailable());
                        }
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        };
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = ioToMain.subscribe(o1 -> onEntrySelected$lambda$15(onSuccess, o1),
                o1 -> onEntrySelected$lambda$16(onError, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final Pair onEntrySelected$lambda$14(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    private static final void onEntrySelected$lambda$15(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void onEntrySelected$lambda$16(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    // Fields prefilled in the payment form from the contractor and the chosen account.
    private final HashMap<String, String> createRecipientParams(Contractor contractor, ContractorEntry contractorEntry) {
        // Six fixed keys. The three bank fields come from the entry and the rest from the
        // contractor, so two entries of one contractor give maps that differ only in
        // RCPT_BANK_BIC, RCPT_ACCOUNT and RCPT_BANK_ACC. As a HashMap it has no fixed key order,
        // so readers must look values up by key.
        return MapsKt.hashMapOf(TuplesKt.to("RCPT_INN", contractor.getInn()), TuplesKt.to("RCPT_KPP", contractor.getKpp()),
                TuplesKt.to("RCPT_NAME", contractor.getName()), TuplesKt.to("RCPT_BANK_BIC", contractorEntry.getBankBic()),
                TuplesKt.to("RCPT_ACCOUNT", contractorEntry.getAccount()), TuplesKt.to("RCPT_BANK_ACC", contractorEntry.getBankAccount()));
    }

    /**
     * More than one type shows the chooser, and onReady runs only when the user picks one. If the
     * view is detached, nothing happens. With one type, onReady gets CollectionsKt.first(dtos) directly.
     * With no types, nothing happens.
     */
    private final void chooseWizardType(List<? extends WizardType> dtos, final Function1<? super WizardType, Unit> onReady) {
        if (dtos.size() > 1) {
            ContractorsListView view = getView();
            if (view != null) {
                view.showWizardTypeChooser(dtos, new Function1<WizardType, Unit>() {
                    @Override
                    public Unit invoke(WizardType selectedWizardType) {
                        Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
                        onReady.invoke(selectedWizardType);
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            return;
        }
        if (dtos.isEmpty()) {
            return;
        }
        ((Function1) onReady).invoke(CollectionsKt.first(dtos));
    }

    public final void onDeleteContractor(final Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        ContractorsListView view = getView();
        if (view != null) {
            // Deletion runs only after the user confirms in the dialog. If the view is detached,
            // no dialog is shown and nothing is deleted.
            view.showDeleteConfirmation(new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    return ContractorsListPresenter.onDeleteContractor$lambda$18(ContractorsListPresenter.this, contractor);
                }
            });
        }
    }

    /**
     * Runs from the confirmation callback: deletes through redeemVoucher with the contractor's id,
     * then reloads the list on success.
     */
    private static final Unit onDeleteContractor$lambda$18(final ContractorsListPresenter this$0, Contractor contractor) {
        Completable deletion = ErrorMapping.mapErrors(CompletableSchedulersKt.ioToMain(this$0.getInteractor().redeemVoucher(contractor.getId())),
                new Function1<Throwable, Throwable>() {
                    @Override
                    public final Throwable invoke(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
                        // When ErrorConverter returns null, the original throwable is kept, so
                        // onError always receives a non-null error.
                        return apiError != null ? apiError : it;
                    }
                });
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                BankView view = this$0.getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    // The message comes from ErrorMessageFormatter, given the error and the
                    // contractorDeleteError resource, and is shown through showDocument.
                    view.showDocument(ErrorMessageFormatter.format(e, ResourceIds2.contractorDeleteError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = deletion.subscribe(() -> onDeleteContractor$lambda$18$lambda$21(this$0),
                o1 -> onDeleteContractor$lambda$18$lambda$22(onError, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        this$0.addDisposable(disposable);
        return Unit.INSTANCE;
    }

    private static final void onDeleteContractor$lambda$18$lambda$21(ContractorsListPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Success re-emits the unchanged currentFilter, so the list reloads with the same filters
        // and no longer shows the contractor if the interactor stops returning it.
        this$0.filterSubject.onNext(this$0.currentFilter);
    }

    private static final void onDeleteContractor$lambda$18$lambda$22(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public final void onToggleContractor(final Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        // The new flag is the inverse of the passed contractor's isFlagged, so a flagged
        // contractor is sent false. Errors are converted the same way as in deletion.
        Completable update = ErrorMapping.mapErrors(CompletableSchedulersKt.ioToMain(getInteractor().setVoucherFlag(contractor.getId(), !contractor.isFlagged())),
                new Function1<Throwable, Throwable>() {
                    @Override
                    public final Throwable invoke(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ApiError apiError = ErrorConverter.INSTANCE.convert(it);
                        return apiError != null ? apiError : it;
                    }
                });
        // Captures this for the static success helper, which needs the instance to reach
        // filterSubject and currentFilter.
        final ContractorsListPresenter presenter = this;
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                BankView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    view.showDocument(ErrorMessageFormatter.format(e, ResourceIds2.contractorUpdateError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable disposable = update.subscribe(() -> onToggleContractor$lambda$24(presenter),
                o1 -> onToggleContractor$lambda$25(onError, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void onToggleContractor$lambda$24(ContractorsListPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Same reload as after a delete: the unchanged filter is re-emitted so the list shows the
        // new flag state.
        this$0.filterSubject.onNext(this$0.currentFilter);
    }

    private static final void onToggleContractor$lambda$25(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    public final void showContractorInfo(Contractor contractor) {
        Intrinsics.checkNotNullParameter(contractor, "contractor");
        ContractorsListView view = getView();
        if (view != null) {
            // Only the contractor's id is passed on; the view opens the info screen from that id.
            view.openContractorInfo(contractor.getId());
        }
    }
}
