/*
 * Drives the organization info screen. On attach it loads contracts, maps them to a screen model,
 * then requests account details by that model's getInn() value and pushes both to the view. search
 * separately requests a contract status for a given inn. Each request runs through ioToMain, turns
 * setLoading on and off around its lifetime, and hands its Disposable to addDisposable. The
 * founder adapter built in the constructor is shared: showOrganizationInfo refills it and gives it
 * to the view, and every view call is skipped when getView() returns null.
 */
package com.melrinia.mobile.presentation.feature.organization.mvp;

import app.account.AccountDetails;
import app.data.api.ContractApi;
import app.bank.view.BankView;
import conversionview.ConversionView;
import app.list.delegates.CompositeListAdapter;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import rxerrors.RxErrors;
import app.util.ErrorMessageFormatter;
import app.founders.ui.FounderAdapter;
import logging.AppLogger;
import app.mapping.other.CreditInfoMapper;
import app.model.named.NamedItem;
import app.organization.OrganizationInfoScreenModel;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import app.thesaurus.mapper.ThesaurusItemMapper;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



import java.util.Collection;

public final class OrganizationInfoPresenter extends BasePresenter<ConversionView, ContractApi> {
    public static final Companion Companion = new Companion(null);
    /**
     * Adapter for the founder rows, built once in the constructor and refilled on every successful
     * load.
     */
    private final CompositeListAdapter store;

    public OrganizationInfoPresenter(ContractApi interactor) {
        super(interactor);
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        FounderAdapter founderAdapter = new FounderAdapter();
        // Shows the clicked item's name through showError4 on the current view, or does nothing
        // when no view is attached.
        final class FounderClickHandler extends Lambda implements Function1 {
            FounderClickHandler() {
                super(1);
            }

            public final void accept(NamedItem it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ConversionView view = getView();
                if (view != null) {
                    view.showError4(it.getName());
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((NamedItem) o);
                return Unit.INSTANCE;
            }
        }
        FounderClickHandler onFounderClick = new FounderClickHandler();
        founderAdapter.setOnItemClickListener(item -> { onFounderClick.accept(item); return Unit.INSTANCE; });
        this.store = builder.addDelegate(founderAdapter).build();
    }

    /**
     * Adapter for Single.map: both arguments are checked non-null before the mapper runs, and a
     * null throws instead of reaching it.
     */
    private static final OrganizationInfoScreenModel mapToScreenModel(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OrganizationInfoScreenModel) $tmp0.invoke(p0);
    }

    /**
     * Same pattern for flatMap: returns the SingleSource that the loader builds for one screen
     * model.
     */
    private static final SingleSource flatMapLoad(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    /**
     * Forwards the Disposable from doOnSubscribe to the loading handler; only the function is
     * null-checked here.
     */
    private static final void consumeShowLoading(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Registered with doFinally, so it clears the loading flag after success, error or disposal of
     * the load, not only on failure.
     */
    private static final void hideLoadingOnFailure(OrganizationInfoPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = (BankView) this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void consumeSearchStart(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * doFinally hook for search: clears loading whichever way the search ends.
     */
    private static final void hideSearchLoading(OrganizationInfoPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = (BankView) this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void consumeSearchResult(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void consumeSearchError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * The adapter is refilled before any view call, so it already holds the new items when
     * setRateAdapter hands it over at the end. getView() is read again before each setter, and
     * each setter is skipped on a null view.
     */
    private final void showOrganizationInfo(OrganizationInfoScreenModel info, AccountDetails details) {
        this.store.setItems(ThesaurusItemMapper.INSTANCE.map(details));
        ConversionView conversionView = (ConversionView) getView();
        if (conversionView != null) {
            conversionView.setFormState(info);
        }

        ConversionView conversionView2 = (ConversionView) getView();
        if (conversionView2 != null) {
            conversionView2.setSummary(details);
        }

        ConversionView conversionView3 = (ConversionView) getView();
        if (conversionView3 != null) {
            // Swap is enabled only when the getInn() value is exactly 10 characters long; a
            // 12-character value disables it.
            conversionView3.setSwapEnabled(info.getInn().length() == 10);
        }

        ConversionView conversionView4 = (ConversionView) getView();
        if (conversionView4 != null) {
            // The rate button shows only when the details carry no rate.
            conversionView4.setRateButtonVisible(details.getRate() == null);
        }

        ConversionView conversionView5 = (ConversionView) getView();
        if (conversionView5 != null) {
            CharSequence note = details.getNote();
            // Progress shows only when the note is non-null and non-empty; a null or zero-length
            // note hides it.
            conversionView5.setProgressVisible(!(note == null || note.length() == 0));
        }

        ConversionView conversionView6 = (ConversionView) getView();
        if (conversionView6 != null) {
            boolean z = false;
            // Both conditions must hold: a 10-character getInn() value and a non-null, non-empty
            // founders collection. For example, 10 characters with an empty list still hides the
            // fields.
            if (info.getInn().length() == 10) {
                Collection<String> founders = details.getFounders();
                if (founders != null && !founders.isEmpty()) {
                    z = true;
                }
            }
            conversionView6.setFieldsVisible(z);
        }

        ConversionView conversionView7 = (ConversionView) getView();
        if (conversionView7 != null) {
            conversionView7.setRateAdapter(this.store);
        }
    }

    /**
     * The chain fetches contracts, maps them to a screen model, then flatMaps into an
     * account-details request keyed by that model's getInn(). The details are paired back with the
     * model for rendering.
     */
    private final void loadOrganizationInfo() {
        Single source = ((ContractApi) getInteractor()).getContracts();
        Function1 mapper = new MapFunction(CreditInfoMapper.INSTANCE);
        Single map = source.map(value -> mapToScreenModel(mapper, value));
        // For one screen model, requests account details by its getInn() value and pairs each
        // details result with that same model, so the success value carries both.
        final class OrgInfoLoader
                extends Lambda<SingleSource<? extends Pair<? extends OrganizationInfoScreenModel, ? extends AccountDetails>>>
                implements Function1<OrganizationInfoScreenModel, SingleSource<? extends Pair<? extends OrganizationInfoScreenModel, ? extends AccountDetails>>> {
            OrgInfoLoader() {
                super(1);
            }

            private Pair toPair(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Pair) $tmp0.invoke(p0);
            }

            @Override
            public final SingleSource<? extends Pair<OrganizationInfoScreenModel, AccountDetails>> invoke(OrganizationInfoScreenModel orgInfo) {
                Intrinsics.checkNotNullParameter(orgInfo, "orgInfo");
                Single details = ((ContractApi) getInteractor()).getAccountDetails(orgInfo.getInn());
                Function1 pairing = new PairWithOrgInfo(orgInfo);
                return details.map(value -> toPair(pairing, value));
            }
        }
        Function1 loader = new OrgInfoLoader();
        // flatMap starts the details request only after the mapped contract arrives; if
        // getContracts or the mapper fails, no details request is made.
        Single flatMapped = map.flatMap(value -> flatMapLoad(loader, value));
        Single loadInfo = SingleSchedulersKt.ioToMain(flatMapped);
        final class LoadingShower extends Lambda implements Function1 {
            LoadingShower() {
                super(1);
            }

            public final void accept(Disposable disposable) {
                BankView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 showLoading = new LoadingShower();
        // Loading turns on when the chain is subscribed and off in doFinally, so the flag is
        // cleared on success, error or dispose.
        Single loadingStatus = loadInfo.doOnSubscribe(value -> consumeShowLoading(showLoading, value)).doFinally(() -> hideLoadingOnFailure(this));
        final class ResultApplier extends Lambda implements Function1 {
            ResultApplier() {
                super(1);
            }

            /**
             * checkNotNull throws if either part of the pair is null, before anything is rendered.
             */
            public final void accept(Pair<OrganizationInfoScreenModel, AccountDetails> pair) {
                OrganizationInfoScreenModel info = pair.component1();
                AccountDetails details = pair.component2();
                Intrinsics.checkNotNull(info);
                Intrinsics.checkNotNull(details);
                showOrganizationInfo(info, details);
            }

            @Override
            public Object invoke(Object o) {
                accept((Pair) o);
                return Unit.INSTANCE;
            }
        }
        final class LoadErrorHandler extends Lambda implements Function1 {
            LoadErrorHandler() {
                super(1);
            }

            /**
             * Every load failure, whatever its type, shows the same errorLoadingOrganization
             * resource; the throwable itself is not read.
             */
            public final void accept(Throwable error) {
                BankView view = getView();
                if (view != null) {
                    view.showErrorResource(ResourceIds2.errorLoadingOrganization);
                }
            }

            @Override
            public Object invoke(Object o) {
                accept((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 applier = new ResultApplier();
        Function1 errorHandler = new LoadErrorHandler();
        // Subscribing starts the load, and the Disposable goes to addDisposable rather than being
        // dropped.
        Disposable disposable = loadingStatus.subscribe(value -> consumeInfo(applier, value), value -> consumeLoadError(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void consumeInfo(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void consumeLoadError(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * The view is attached before loading, so getView() returns it when the load's hooks run. Each
     * call to attach starts a new load.
     */
    public void attach(ConversionView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadOrganizationInfo();
    }

    /**
     * Three cases: a null inn does nothing at all; an empty inn logs a fixed message and shows
     * errorEmptyContract without making a request; any other inn requests its contract status.
     */
    public final void search(final String inn) {
        if (inn != null) {
            if (inn.length() > 0) {
                Single result = ((ContractApi) getInteractor()).getContractStatus(inn);
                final Function1 errorMapper = ErrorMapper.INSTANCE;
                // Before an error reaches SearchErrorHandler, ErrorMapper swaps it for
                // ErrorConverter's ApiError, keeping the original when the converter returns null.
                Single loading = RxErrors.mapErrors(result, errorMapper);
                Single responseWithLoading = SingleSchedulersKt.ioToMain(loading);

                final class SearchLoadingShower extends Lambda implements Function1 {
                    SearchLoadingShower() {
                        super(1);
                    }

                    public final void accept(Disposable disposable) {
                        BankView view = getView();
                        if (view != null) {
                            view.setLoading(true);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        accept((Disposable) o);
                        return Unit.INSTANCE;
                    }
                }
                final Function1 showLoading = new SearchLoadingShower();
                // Same loading pattern as the load: on at subscribe, off in doFinally.
                Single maybe = responseWithLoading.doOnSubscribe(value -> consumeSearchStart(showLoading, value)).doFinally(() -> hideSearchLoading(this));

                final class SearchResultHandler extends Lambda implements Function1 {
                    SearchResultHandler() {
                        super(1);
                    }

                    /**
                     * Shows the status together with the searched inn, captured from the search
                     * argument.
                     */
                    public final void accept(String status) {
                        ConversionView view = getView();
                        if (view != null) {
                            Intrinsics.checkNotNull(status);
                            view.showContractStatus(status, inn);
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        accept((String) o);
                        return Unit.INSTANCE;
                    }
                }
                final class SearchErrorHandler extends Lambda implements Function1 {
                    SearchErrorHandler() {
                        super(1);
                    }

                    /**
                     * Logs a fixed message, then shows the text ErrorMessageFormatter builds from
                     * the mapped error, with errorEmptyContract passed alongside it.
                     */
                    public final void accept(Throwable error) {
                        AppLogger.error$default(OrganizationInfoPresenter.this, "Ошибка при загрузке данных индикатора по контрагенту", (Throwable) null, 2, (Object) null);
                        BankView view = getView();
                        if (view != null) {
                            Intrinsics.checkNotNull(error);
                            view.showError(ErrorMessageFormatter.format(error, ResourceIds2.errorEmptyContract));
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        accept((Throwable) o);
                        return Unit.INSTANCE;
                    }
                }
                final Function1 resultHandler = new SearchResultHandler();
                final Function1 errorHandler = new SearchErrorHandler();
                // Every search call subscribes a new request. Earlier searches are not cancelled
                // here, and each Disposable is added on its own.
                final Disposable disposable = maybe.subscribe(value -> consumeSearchResult(resultHandler, value), value -> consumeSearchError(errorHandler, value));
                Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
                addDisposable(disposable);
                return;
            }
            // Reached only when inn is non-null with length 0.
            AppLogger.error$default(this, "Ошибка при загрузке данных индикатора по контрагенту", (Throwable) null, 2, (Object) null);
            BankView view = (BankView) getView();
            if (view != null) {
                view.showErrorResource(ResourceIds2.errorEmptyContract);
            }
        }
    }

    /**
     * Holds no members; the DefaultConstructorMarker constructor only forwards to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }
}
