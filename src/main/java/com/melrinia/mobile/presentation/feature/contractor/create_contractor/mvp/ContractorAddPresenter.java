/*
 * Drives the add-contractor screen. It checks the typed INN as the user types, looks up indicator
 * data for it, and creates the contractor on save. Text changes feed innSubject. bindInputStreams,
 * started from attachView, first checks the service licence, then debounces and filters the INN
 * before calling getSearchInfo. Saving calls createContractor, and a server warning becomes a
 * confirmation whose ConfirmedCreate callback reruns createContractor with that warning added.
 * Results reach the view only while getView() is non-null, and each subscription is handed to
 * addDisposable.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp;

import apierror.ApiWarning;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.SearchService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import logging.AppLogger;

import mapper.IndicatorResultMapper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.text.StringsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.resources.ResourceIds2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import errormapping.SingleErrorMapping;

import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;

import moneyinput.SimpleTextWatcher;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

public final class ContractorAddPresenter extends BasePresenter<ContractorAddView, SearchService> {

    public static final Companion Companion = new Companion();

    /**
     * Starts as "", so the pipeline sees "" as soon as the licence check completes. innIsValid("")
     * is false because the length is 0, so showInnError fires before anything is typed.
     */
    private final BehaviorSubject<String> innSubject = BehaviorSubject.createDefault("");

    private final SimpleTextWatcher innTextWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Pushes the raw, untrimmed text, and innIsValid later checks this exact length.
            innSubject.onNext(s.toString());
            ContractorAddView view = getView();
            if (view != null) {
                // This flag is true while StringsKt.trim(s) has at most 10 characters. It is
                // separate from innIsValid, which checks the length against 10 and 12.
                view.setInnLengthValid(StringsKt.trim(s).length() <= 10);
            }
        }
    };

    public ContractorAddPresenter(SearchService interactor) {
        super(interactor);
    }

    public final SimpleTextWatcher getInnTextWatcher() {
        return innTextWatcher;
    }

    @Override
    public void attachView(ContractorAddView view) {
        super.attachView(view);

        // Subscribes the INN pipeline each time a view attaches.
        bindInputStreams();
    }

    public final void onSaveClicked() {
        final ContractorAddView view = getView();

        if (view != null) {
            final ContractorAddView.ContractorViewModel contractor = view.getFormData();

            // isBlank treats an empty or whitespace-only name such as "   " as missing, so no
            // request is sent.
            if (StringsKt.isBlank(contractor.getName())) {
                view.showErrorResource(ResourceIds2.contractor_name_required);
            } else {
                // The first attempt passes CollectionsKt.emptyList() as warnings; confirmed retries pass
                // the list built in ConfirmedCreate.
                createContractor(contractor, CollectionsKt.emptyList());
            }
        }
    }

    /**
     * Fetches a company name for the given INN through suggest and shows it together with that
     * INN. Errors go through InnErrorMapper before ioToMain. The loading flag is set on subscribe
     * and cleared in doFinally, which runs after success, error or disposal.
     */
    public final void loadIndicatorByInn(String inn) {
        Single<String> request = SingleErrorMapping.mapError(getInteractor().suggest(inn), InnErrorMapper.INSTANCE);
        Single<String> obs = SingleSchedulersKt.ioToMain(request);

        Disposable disposable = obs
                .doOnSubscribe(disposable1 -> {
                    ContractorAddView v = getView();
                    if (v != null) {
                        v.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    ContractorAddView v = getView();
                    if (v != null) {
                        v.setLoading(false);
                    }
                })
                .subscribe(
                        name -> {
                            ContractorAddView v = getView();
                            if (v != null) v.showContractorInfo(name, inn);
                        },
                        t -> {
                            // On failure the error is logged and the view gets the text that
                            // ErrorMessageFormatter.format builds from t and indicator_load_error.
                            AppLogger.error(this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
                            ContractorAddView v = getView();
                            if (v != null) {
                                v.showDocument(ErrorMessageFormatter.format(t, ResourceIds2.indicator_load_error));
                            }
                        }
                );

        addDisposable(disposable);
    }

    /**
     * Sends the form fields and the accepted warnings to searchItems, then shows the returned id.
     * Errors pass through IndicatorErrorMapper first, so the ApiWarning check below sees the
     * converted error.
     */
    private void createContractor(ContractorAddView.ContractorViewModel contractor, List<String> warnings) {
        Single<Long> original = SingleErrorMapping.mapError(getInteractor().searchItems(
                contractor.getInn(), contractor.getName(), contractor.getKpp(), contractor.getComment(), warnings
        ), IndicatorErrorMapper.INSTANCE);
        Single<Long> deliverable = SingleSchedulersKt.ioToMain(original);

        Disposable disposable = deliverable.subscribe(
                contractorId -> {
                    ContractorAddView v = getView();
                    if (v != null) v.showCreatedId(contractorId);
                },
                t -> {
                    if (t instanceof ApiWarning) {
                        ApiWarning warning = (ApiWarning) t;
                        // Only an ApiWarning whose code equals "warning" leads to a confirmation.
                        // Any other error goes on to showDocument.
                        if (StringUtils.isEqual(warning.getCode(), "warning")) {
                            ContractorAddView v = getView();
                            if (v != null) {
                                // Retries collect warnings: the first call sends [], and details
                                // "D" make the retry send ["D"]. A second warning "E" then makes
                                // it send ["D", "E"].
                                v.showConfirmation(warning.getMessage(), new ConfirmedCreate(this, contractor, warnings, warning));
                            }
                            return;
                        }
                    }

                    ContractorAddView v = getView();
                    if (v != null) v.showDocument(ErrorMessageFormatter.format(t, ResourceIds2.contractor_create_error));
                }
        );
        addDisposable(disposable);
    }

    /**
     * Static bridge so that ConfirmedCreate, a separate class, can reach the private
     * createContractor.
     */
    public static final void accessCreateContractor(ContractorAddPresenter presenter,
            ContractorAddView.ContractorViewModel contractor, List<String> warnings) {
        presenter.createContractor(contractor, warnings);
    }

    private boolean innIsValid(String inn) {
        // Compares inn.length() with 10 and 12 through ArraysKt.contains.
        return ArraysKt.contains(new Integer[]{10, 12}, inn.length());
    }

    /**
     * Static bridge so that InnValidatorRef can call the private innIsValid.
     */
    public static final boolean accessInnIsValid(ContractorAddPresenter presenter, String inn) {
        return presenter.innIsValid(inn);
    }

    private void bindInputStreams() {
        // Turns the licence value into a Completable with IndicatorRightsCheck. If access is
        // missing, the check throws and the Completable fails, so andThen never subscribes to
        // innSubject and the error goes straight to the subscriber below.
        Completable rights = getInteractor().getSearchOptions()
                .flatMapCompletable(value -> IndicatorRightsCheck.INSTANCE.invoke(value));

        InnValidatorRef innValidator = new InnValidatorRef(this);

        // Order matters here. observeOn(AndroidSchedulers.mainThread()) must precede the doOnNext step that
        // touches the view, and the 300 ms debounce step and the innValidator step come after the later
        // observeOn call.
        Observable<String> inputs = rights.andThen(innSubject)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> {
                    // Runs for each emission before the debounce, so the error appears as soon as
                    // the length is neither 10 nor 12. Nothing here clears it for valid text.
                    if (!innIsValid(it)) {
                        ContractorAddView v = getView();
                        if (v != null) v.showInnError();
                    }
                })
                .observeOn(Schedulers.io())
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter(it -> innValidator.invoke(it));

        IndicatorResultMapperRef resultMapper = new IndicatorResultMapperRef(IndicatorResultMapper.INSTANCE);

        // After the 300 ms debounce, distinctUntilChanged and the innIsValid filter, only a
        // settled INN of 10 or 12 characters reaches getSearchInfo. Typing "1234567890" and then
        // "12345678901" within 300 ms sends neither, because the first is replaced and the second
        // has 11 characters. switchMapSingle drops a pending lookup when a newer INN arrives.
        Observable<IndicatorCheckResultScreenModel> checkInn = inputs.switchMapSingle(it -> getInteractor().getSearchInfo(it))
                .map(it -> resultMapper.invoke(it));

        Disposable disposable = FlowableNotificationsKt.ioToMain(checkInn)
                .subscribe(
                        result -> {
                            CharSequence errorText = result.getErrorText();
                            // A result with a non-empty errorText is shown as an INN error instead
                            // of an indicator result.
                            if (errorText != null && errorText.length() != 0) {
                                ContractorAddView v = getView();
                                if (v != null) v.showInnError();
                                return;
                            }

                            ContractorAddView v = getView();
                            if (v != null) v.showIndicatorResult(result);
                        },
                        t -> {
                            // Any error, including a failed licence check, ends this subscription,
                            // so the INN is no longer checked until bindInputStreams runs again.
                            ContractorAddView v = getView();
                            if (v != null) v.showInnError();
                        }
                );

        addDisposable(disposable);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
