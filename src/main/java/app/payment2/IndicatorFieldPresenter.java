/*
 * Drives the recipient INN field: it checks the indicator license, watches INN edits, suggests
 * matching contractors in a popup, and fills recipient name, address and NDS from an indicator
 * check. bindIndicatorView must run first; other methods work on the views it stores. Typed input
 * flows from observeInnInput through searchContractors to the popup, and a pick goes through
 * onContractorPicked to loadIndicatorByInn, which either offers a party-type choice or fills the
 * form and shows the indicator panel. Form values are read and written through getRequest, and
 * every Rx subscription joins one CompositeDisposable.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.webview.WebViewActivity;

import api.response.ContractorDto;
import api.response.IndicatorCheckResponse;
import api.response.IndicatorContractorResponse;

import app.account.IndicatorCheckModel;
import app.account.IndicatorLicense;
import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.documents.IndicatorLicenseLoader;
import app.api.ApiError;
import app.util.ErrorMessageFormatter;
import logging.AppLogger;
import app.util.StringUtils;
import app.indicator.adapter.ContractorDelegate;
import app.indicator.adapter.PartyTypeAdapter;
import app.indicator.model.ContractorItem;
import app.indicator.model.PartyType;
import app.list.delegates.CompositeListAdapter;
import logging.AppLogger;
import app.model.ModelSource;
import app.model.ReaderSource;
import form.action.ValueChangedAction;
import app.payment.NdsViewModel;
import app.payment.util.ObservableValueRxKt;
import app.payment.util.ViewExtensions;
import app.resources.ResourceManager;
import app.request.BlankRequest2;
import app.request.IndicatorCheckRequest;
import app.request.IndicatorContractorsRequest;
import app.request.OpenWebPageRequest;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import errormapping.ErrorMappingKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;
import app.scenario.usecase.ObservableUseCase;
import app.payment.model.BankLookupRequest;
import app.result.ResultWrapper;
import app.result.UiSuccess;
import app.ui.binding.IndicatorBinding;
import app.ui.format.InnValidator;
import app.ui.inputaction.DropdownAction;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Singles;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import mapper2.SummaryMapper2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

public final class IndicatorFieldPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int STABLE;

    /**
     * Source of the form request; getRequest asks it again on every access instead of keeping the
     * request.
     */
    private final DependencyProvider documentModelHolder;
    /**
     * Loads the indicator license that bindIndicatorView checks before anything else starts.
     */
    private final IndicatorLicenseLoader indicatorRightUseCase;
    /**
     * Supplies the indicator check, remote contractor search and report URL loaders.
     */
    private final ReaderSource indicatorRepository;
    /**
     * Supplies the locally stored contractor list, used alone for short prefixes and merged into
     * remote results for longer ones.
     */
    private final ModelSource contractorsRepository;
    private final ResourceManager resourceManager;
    /**
     * Receives errors from opening the indicator report page; defaults to a no-op consumer until
     * setResultCallback installs another.
     */
    private Function1<? super ApiError, Unit> resultCallback;
    /**
     * Holds every subscription the presenter starts, so one clear stops them all.
     */
    private final CompositeDisposable disposables;
    /**
     * NDS rate read from client properties, falling back to "20" through StringUtils.orDefault;
     * applyIndicatorModel appends a percent sign.
     */
    private final String defaultNdsRate;
    /**
     * View references stored by bindIndicatorView; each use checks them for null, so work for an
     * unbound view is skipped.
     */
    private EditFieldView rcptInnField;
    private EditFieldView sideFieldView;
    private ViewGroup indicatorContainer;
    private IndicatorBinding indicatorBinding;
    private TextView statusInfoView;
    /**
     * Currently shown contractor popup, or null; each dismissal in this class also nulls it.
     */
    private PopupWindow suggestionPopup;
    /**
     * Action run after a popup pick; searchContractors replaces the no-op default with a closure
     * that reloads the indicator for the picked contractor.
     */
    private Function1<? super ContractorItem, Unit> contractorCallback;
    /**
     * Popup adapter built on first use and reused by every later popup, so its click routing is
     * set up once.
     */
    private final Lazy<CompositeListAdapter> adapterLazy;

    static {
        STABLE = 8;
    }

    public final Function1<ApiError, Unit> getResultCallback() {
        return (Function1<ApiError, Unit>) resultCallback;
    }

    public final void setResultCallback(Function1<? super ApiError, Unit> function1) {
        resultCallback = function1;
    }

    /**
     * Starts with no-op callbacks so the presenter works before callers install their own.
     */
    public IndicatorFieldPresenter(DependencyProvider docModelHolder, IndicatorLicenseLoader getIndicatorRightCaseUseCase, ReaderSource indicatorRepository, ModelSource contractorsRepository, ResourceManager rm, SystemProperties clientProperties) {
        this.documentModelHolder = docModelHolder;
        this.indicatorRightUseCase = getIndicatorRightCaseUseCase;
        this.indicatorRepository = indicatorRepository;
        this.contractorsRepository = contractorsRepository;
        this.resourceManager = rm;
        this.resultCallback = NoOpDocumentConsumer.INSTANCE;
        this.disposables = new CompositeDisposable();
        this.defaultNdsRate = StringUtils.orDefault(clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20");
        this.contractorCallback = NoOpContractorConsumer.INSTANCE;
        this.adapterLazy = LazyKt.lazy(() -> createPopupAdapter());
    }

    public final void bindIndicatorView(EditFieldView rcptInnView, ViewGroup indicatorContainer, IndicatorBinding indicatorBinding, TextView statusInfo, EditFieldView sideField, boolean force) {
        // Clearing before storing new views stops the previous INN observer and any pending load
        // that would still write to the old views.
        this.disposables.clear();
        this.rcptInnField = rcptInnView;
        this.sideFieldView = sideField;
        this.indicatorContainer = indicatorContainer;
        this.indicatorBinding = indicatorBinding;
        this.statusInfoView = statusInfo;
        // IndicatorRightValidator throws when access is missing, turning this Single into an
        // error, so only the logging handler runs and neither INN observation nor the initial load
        // starts.
        Single<IndicatorLicense> observable = getIndicatorRightObservable().map(IndicatorRightValidator.INSTANCE::invoke);
        Single<IndicatorLicense> a11 = SingleSchedulersKt.ioToMain(observable);
        Disposable subscribe = a11.subscribe(license -> {
            observeInnInput(license, force);
            // The INN already in the form is loaded once right away, with empty name and address
            // so the indicator's values are used, and overwrite false so filled fields are kept.
            String rcptInn = getRequest().getRcptInn().getValue();
            if (isInnLength(rcptInn)) {
                StringCompanionObject emptyText = StringCompanionObject.INSTANCE;
                loadIndicatorByInn(rcptInn, StringUtils.empty(emptyText), StringUtils.empty(emptyText), license, force, false);
            }
        }, error -> AppLogger.log$default(this, "Отсутствует лицензия на индикатор", null, 2, null));
        DisposableKt.addTo(subscribe, this.disposables);
    }

    /**
     * Bit 16 of the mask defaults the side field to null and bit 32 defaults force to false; a
     * mask of 48 applies both defaults.
     */
    public static void bindIndicatorView$default(IndicatorFieldPresenter indicatorFieldPresenter, EditFieldView editFieldView, ViewGroup viewGroup, IndicatorBinding indicatorBinding, TextView textView, EditFieldView editFieldView2, boolean z11, int i11, Object obj) {
        indicatorFieldPresenter.bindIndicatorView(editFieldView, viewGroup, indicatorBinding, textView, (i11 & 16) != 0 ? null : editFieldView2, (i11 & 32) != 0 ? false : z11);
    }

    private final void observeInnInput(IndicatorLicense license, boolean forceApply) {
        // A 300 ms debounce waits for typing to pause and distinctUntilChanged drops consecutive
        // equal changes, so one search runs per settled edit.
        Observable<ValueChangedAction> q11 = ObservableValueRxKt.valueChangesObservable(getRequest().getRcptInn()).debounce(300L, TimeUnit.MILLISECONDS).distinctUntilChanged();
        Observable<ValueChangedAction> a11 = FlowableNotificationsKt.ioToMain(q11);
        Disposable subscribe = a11.subscribe(change -> {
            // Only non-empty changes flagged as coming from the view start a search, after hiding
            // the indicator panel and stripping side field listeners; any other change, including
            // clearing the field, just closes the popup.
            if (change.getChangedFromView() && change.getNewValue().length() > 0) {
                resetIndicatorView();
                clearFieldListeners(this.sideFieldView);
                searchContractors(change.getNewValue(), license, forceApply);
            } else {
                PopupWindow popupWindow = this.suggestionPopup;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                this.suggestionPopup = null;
            }
        }, error -> {
        });
        DisposableKt.addTo(subscribe, this.disposables);
    }

    /**
     * Checks an INN with the indicator and applies the outcome; rcptName and rcptAddress are
     * values the caller already has, force allows the party-type choice, and overwrite lets filled
     * fields be replaced.
     */
    private final void loadIndicatorByInn(String rcptInn, String rcptAddress, String rcptName, IndicatorLicense license, boolean force, boolean overwrite) {
        Single<IndicatorCheckResponse> checkResponse = (Single<IndicatorCheckResponse>) this.indicatorRepository.getCheckLoader().load(new IndicatorCheckRequest(rcptInn));
        IndicatorCheckMapFunction mapFunction = new IndicatorCheckMapFunction(SummaryMapper2.INSTANCE);
        // The response is mapped to the domain model, then wrapped as success or error according
        // to its error text.
        Single<ResultWrapper<IndicatorCheckModel>> x11 = checkResponse.map(mapFunction::invoke).map(IndicatorCheckResultMapper.INSTANCE::invoke);
        // Failures are logged and turned into an error result, so the subscriber below always
        // receives a value and takes the non-success branch.
        Single<ResultWrapper<IndicatorCheckModel>> a11 = x11
                .doOnError(error -> AppLogger.logError(this, String.valueOf(error.getMessage()), error, 0, null))
                .onErrorReturn(error -> ResultWrapper.Companion.error("Ошибка получения информации по индикатору", error));
        Single<ResultWrapper<IndicatorCheckModel>> a12 = SingleSchedulersKt.ioToMain(a11);
        Disposable b11 = a12.subscribe(result -> {
            // Any non-success result, including a failed request, hides the indicator panel and
            // still fills name and address from the caller's values.
            if (!(result instanceof UiSuccess)) {
                resetIndicatorView();
                fillIndicatorFields(rcptName, rcptAddress, overwrite);
                return;
            }
            IndicatorCheckModel model = ((UiSuccess<IndicatorCheckModel>) result).getResult();
            CharSequence notice = model.getNotice();
            // A non-empty notice ends handling here without touching the form or the panel.
            if (notice != null && notice.length() != 0) {
                return;
            }
            // The choice is offered only when force is set and the returned INN is valid; with
            // overwrite the name is cleared first so showContractorChoice re-selects its default
            // entry.
            if (force && InnValidator.INSTANCE.isValidInn(model.getInn())) {
                if (overwrite) {
                    getRequest().getRcptName().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
                }
                showContractorChoice(model, license, overwrite);
            } else {
                if (license.hasAccess()) {
                    showIndicatorData(model);
                }
                // Values passed in take priority over the ones returned by the indicator
                String name = rcptName;
                // Example: a caller name "" with model name "X" gives "X", a caller name "Y" stays
                // "Y", and "" with a null model name gives "".
                if (name.length() == 0) {
                    name = model.getName();
                    if (name == null) {
                        name = "";
                    }
                }
                String address = rcptAddress;
                if (address.length() == 0) {
                    String modelAddress = model.getAddress();
                    address = modelAddress != null ? modelAddress : "";
                }
                fillIndicatorFields(name, address, overwrite);
            }
        }, error -> {
        });
        DisposableKt.addTo(b11, this.disposables);
    }

    private final void searchContractors(String rcptInn, IndicatorLicense license, boolean force) {
        // Prefixes of 7 or more characters query the indicator and merge local contractors,
        // shorter ones filter only the local list; "77012" stays local, "7701234" goes remote.
        Single<ResultWrapper<List<ContractorItem>>> q11 = rcptInn.length() >= 7 ? searchRemoteContractors(rcptInn) : loadLocalContractors(rcptInn);
        // Errors are logged and become an error result, which the subscriber handles like an empty
        // list.
        Single<ResultWrapper<List<ContractorItem>>> u11 = q11
                .doOnError(error -> AppLogger.logError(this, String.valueOf(error.getMessage()), error, 0, null))
                .onErrorReturn(error -> ResultWrapper.Companion.error("Ошибка получения информации контрагентов по префиксу инн через индикатор", error));
        Single<ResultWrapper<List<ContractorItem>>> a11 = SingleSchedulersKt.ioToMain(u11);
        Disposable b11 = a11.subscribe(result -> {
            if (result instanceof UiSuccess) {
                UiSuccess<List<ContractorItem>> success = (UiSuccess<List<ContractorItem>>) result;
                // A non-empty result installs a callback bound to this search's license and force
                // flag, then shows at most the first 10 contractors.
                if (!success.getResult().isEmpty()) {
                    this.contractorCallback = contractor -> {
                        // A picked contractor reloads the indicator with its own name and address
                        // and overwrite set, so filled recipient fields are replaced.
                        loadIndicatorByInn(contractor.getInn(), contractor.getAddress(), contractor.getName(), license, force, true);
                        return Unit.INSTANCE;
                    };
                    showContractorPopup(CollectionsKt.take(success.getResult(), 10));
                    return;
                }
            }
            // Error results and empty lists both close any open popup.
            PopupWindow popupWindow = this.suggestionPopup;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            this.suggestionPopup = null;
        }, error -> {
        });
        DisposableKt.addTo(b11, this.disposables);
    }

    /**
     * Form fields come from the holder's router at each call, so all reads and writes go to
     * whatever request it currently returns.
     */
    private final BankLookupRequest getRequest() {
        return this.documentModelHolder.getRouter();
    }

    /**
     * Loads the indicator report URL for the INN and opens it in WebViewActivity, titled from a
     * resource string with the INN; a failure, unwrapped by ErrorUnwrapper, reaches resultCallback
     * as an ApiError.
     */
    private final void openWebPage(Context context, String rcptInn) {
        Single<String> url = (Single<String>) this.indicatorRepository.getIndicatorReportDs().load(new app.request.IndicatorReportRequest(rcptInn));
        Single<String> c11 = SingleSchedulersKt.ioToMain(ErrorMappingKt.mapError(url, ErrorUnwrapper.INSTANCE));
        Disposable b11 = c11.subscribe(pageUrl -> {
            String title = context.getString(ResourceIds2.indicatorPageTitle, rcptInn);
            context.startActivity(WebViewActivity.Companion.newIntent(context, pageUrl, title));
        }, error -> getResultCallback().invoke(ErrorMessageFormatter.toApiError(error, ResourceIds2.errorIndicatorUrl)));
        DisposableKt.addTo(b11, this.disposables);
    }

    /**
     * Loads every locally stored contractor and leaves prefix matching, sorting and the empty-list
     * case to LocalContractorsFilter.
     */
    private final Single<ResultWrapper<List<ContractorItem>>> loadLocalContractors(String rcptInn) {
        Single<List<ContractorDto>> c11 = (Single<List<ContractorDto>>) this.contractorsRepository.getContractorsLoader().load(new BlankRequest2());
        LocalContractorsFilter contractorsFilter = new LocalContractorsFilter(rcptInn);
        return c11.map(contractorsFilter::invoke);
    }

    /**
     * Subscribes to the indicator search and the local contractor load on the io scheduler and
     * combines them with RemoteContractorsZipper once both succeed; if either fails, the zipped
     * Single fails and searchContractors turns that into an error result.
     */
    private final Single<ResultWrapper<List<ContractorItem>>> searchRemoteContractors(String rcptInn) {
        Singles singles = Singles.INSTANCE;
        Single<IndicatorContractorResponse> remote = ((Single<IndicatorContractorResponse>) this.indicatorRepository.getContractorsLoader().load(new IndicatorContractorsRequest(rcptInn, true))).subscribeOn(Schedulers.io());
        Single<List<ContractorDto>> local = ((Single<List<ContractorDto>>) this.contractorsRepository.getContractorsLoader().load(new BlankRequest2())).subscribeOn(Schedulers.io());
        Single<IndicatorContractorResponse> remoteSource = remote.subscribeOn(Schedulers.io());
        Single<List<ContractorDto>> localSource = local.subscribeOn(Schedulers.io());
        return Single.zip(remoteSource, localSource, new RemoteContractorsZipper<IndicatorContractorResponse, List<ContractorDto>, ResultWrapper<List<ContractorItem>>>(rcptInn));
    }

    /**
     * Detaches input handling from the side field: the focus listener is removed and the done
     * action becomes a no-op, and a DropdownAction found on the field is passed to setActions. A
     * null field is ignored.
     */
    private final void clearFieldListeners(EditFieldView field) {
        if (field != null) {
            DropdownAction findAction = (DropdownAction) field.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
            if (findAction != null) {
                field.setActions(findAction);
            }
            field.getEditText().setOnFocusChangeListener(null);
            ViewExtensions.setOnDoneAction(field.getEditText(), EmptyAction.INSTANCE);
        }
    }

    /**
     * Replaces any open popup with a new window listing the contractors through the shared
     * adapter; it only builds and configures the window, while showContractorPopup places and
     * shows it.
     */
    private final void showSuggestionPopup(Context context, List<ContractorItem> contractors) {
        PopupWindow popupWindow = this.suggestionPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View anchorView = LayoutInflater.from(context).inflate(Layouts.popupContractors, (ViewGroup) null);
        View view = this.rcptInnField;
        // Width follows the INN field's measured width, or MATCH_PARENT (-1) without a field;
        // height is 600 px for more than 4 items and WRAP_CONTENT (-2) otherwise, so 5 items give
        // 600 and 3 give wrap. The window is created not focusable.
        this.suggestionPopup = new PopupWindow(anchorView, view != null ? view.getMeasuredWidth() : -1, contractors.size() > 4 ? 600 : -2, false);
        ((RecyclerView) anchorView.findViewById(ResourceIds.contractorsList)).setAdapter(getPopupAdapter());
        getPopupAdapter().setItems(contractors);
        PopupWindow popupWindow2 = this.suggestionPopup;
        if (popupWindow2 != null) {
            // -1 is the ARGB value of opaque white.
            popupWindow2.setBackgroundDrawable(new ColorDrawable(-1));
        }
        PopupWindow popupWindow3 = this.suggestionPopup;
        if (popupWindow3 != null) {
            popupWindow3.setElevation(10.0f);
        }
        PopupWindow popupWindow4 = this.suggestionPopup;
        if (popupWindow4 != null) {
            // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not need the soft
            // keyboard.
            popupWindow4.setInputMethodMode(2);
        }
        // setTouchModal is only available from API 29; older versions keep the default touch
        // modality.
        if (Build.VERSION.SDK_INT >= 29) {
            PopupWindow popupWindow5 = this.suggestionPopup;
            if (popupWindow5 != null) {
                popupWindow5.setTouchModal(false);
            }
        }
        PopupWindow popupWindow6 = this.suggestionPopup;
        if (popupWindow6 != null) {
            popupWindow6.setOutsideTouchable(true);
        }
    }

    private final CompositeListAdapter getPopupAdapter() {
        return (CompositeListAdapter) this.adapterLazy.getValue();
    }

    /**
     * Offers an individual or private-person choice in the side field's dropdown, both entries
     * titled with the indicator's name; the third parameter is passed on as force to
     * applyIndicatorModel.
     */
    private final void showContractorChoice(IndicatorCheckModel indicatorDetails, IndicatorLicense license, boolean force) {
        String individualName = indicatorDetails.getName();
        String individualTitle = individualName == null ? "" : individualName;
        PartyType individual = new PartyType(individualTitle, PartyType.Kind.INDIVIDUAL);
        String privateName = indicatorDetails.getName();
        String privateTitle = privateName != null ? privateName : "";
        // The lookups below index this list by PartyType.Kind ordinal, so its order must follow
        // the enum's order.
        List<PartyType> n11 = CollectionsKt.listOf(individual, new PartyType(privateTitle, PartyType.Kind.PRIVATE));
        EditFieldView editFieldView = this.sideFieldView;
        // Without a side field nothing is offered and the model is not applied.
        if (editFieldView != null) {
            Context context = editFieldView.getContext();
            PartyTypeAdapter partyTypeAdapter = new PartyTypeAdapter(n11, context, Layouts.itemPartyType);
            partyTypeAdapter.addAll(n11);
            DropdownAction dropdownAction = new DropdownAction(false, 1, null);
            dropdownAction.setAdapter(partyTypeAdapter);
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(n11, 10));
            for (PartyType partyType : n11) {
                arrayList.add(partyType.getName());
            }
            // A recipient name matching neither entry, such as the empty name set for overwrite,
            // is replaced with the individual entry's name.
            if (!arrayList.contains(getRequest().getRcptName().getValue())) {
                getRequest().getRcptName().setValue(n11.get(PartyType.Kind.INDIVIDUAL.ordinal()).getName());
            }
            // Since both entries share one title, this matches whenever the name was just set
            // above or already equalled that title, and then name, address, panel and default NDS
            // rate are applied at once.
            if (Intrinsics.areEqual(getRequest().getRcptName().getValue(), n11.get(PartyType.Kind.INDIVIDUAL.ordinal()).getName())) {
                applyIndicatorModel(indicatorDetails, license, force);
            }
            // Picking individual reapplies the model; picking private hides the panel and sets the
            // NDS rate to the private-person resource string; either way the recipient name
            // becomes the picked entry's name.
            dropdownAction.setOnItemSelected((Integer position) -> {
                int index = position;
                if (index == PartyType.Kind.INDIVIDUAL.ordinal()) {
                    applyIndicatorModel(indicatorDetails, license, force);
                } else if (index == PartyType.Kind.PRIVATE.ordinal()) {
                    resetIndicatorView();
                    applyIndicatorValue(this.resourceManager.getString(ResourceIds2.ndsPrivatePerson));
                }
                getRequest().getRcptName().setValue(n11.get(index).getName());
                return Unit.INSTANCE;
            });
            Unit unit = Unit.INSTANCE;
            editFieldView.addActions(dropdownAction);
        }
    }

    /**
     * Shows the panel when licensed, fills name and address (null as empty) under
     * fillIndicatorFields' force rule, and sets the NDS rate to the default plus a percent sign,
     * for example "20%".
     */
    private final void applyIndicatorModel(IndicatorCheckModel indicatorDetails, IndicatorLicense license, boolean force) {
        if (license.hasAccess()) {
            showIndicatorData(indicatorDetails);
        }
        String name = indicatorDetails.getName();
        String h11 = name == null ? "" : name;
        String address = indicatorDetails.getAddress();
        fillIndicatorFields(h11, address != null ? address : "", force);
        applyIndicatorValue(this.defaultNdsRate + "%");
    }

    /**
     * Stores the rate and recomputes the NDS split from the current amount: the first value
     * becomes the NDS amount, the second the NDS text, with a null text stored as empty.
     */
    private final void applyIndicatorValue(String ndsRate) {
        getRequest().getNdsRate().setValue(ndsRate);
        Pair<String, String> a11 = NdsViewModel.Companion.computeNdsSplit(this.resourceManager, getRequest().getAmount().getValue(), ndsRate);
        String str = a11.getFirst();
        String str2 = a11.getSecond();
        BankLookupRequest router = getRequest();
        if (str2 == null) {
            str2 = StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        router.getNdsText().setValue(str2);
        getRequest().getNdsAmount().setValue(str);
    }

    /**
     * Shows the panel with its four counters, each "0" when missing, sets the status text (empty
     * when null), and makes a click on the panel open the report page.
     */
    private final void showIndicatorData(IndicatorCheckModel indicatorDetails) {
        ViewGroup viewGroup = this.indicatorContainer;
        if (viewGroup != null) {
            ViewExtensions.visible(viewGroup, true);
        }
        IndicatorBinding indicatorBinding = this.indicatorBinding;
        if (indicatorBinding != null) {
            String infoCount = indicatorDetails.getInfoCount();
            indicatorBinding.setInfoCount(infoCount == null ? "0" : infoCount);
            String attentionCount = indicatorDetails.getAttentionCount();
            indicatorBinding.setAttentionCount(attentionCount == null ? "0" : attentionCount);
            String warningCount = indicatorDetails.getWarningCount();
            indicatorBinding.setWarningCount(warningCount == null ? "0" : warningCount);
            String criticalCount = indicatorDetails.getCriticalCount();
            indicatorBinding.setCriticalCount(criticalCount != null ? criticalCount : "0");
        }
        TextView textView = this.statusInfoView;
        if (textView != null) {
            String status = indicatorDetails.getStatus();
            textView.setText(status == null ? "" : status);
        }
        ViewGroup viewGroup2 = this.indicatorContainer;
        if (viewGroup2 != null) {
            // The click reads the form's INN at click time, not the INN of this result, and takes
            // its context from the binding's root view.
            ViewExtensions.setOnClick(viewGroup2, () -> {
                ViewDataBinding indicatorBinding2 = this.indicatorBinding;
                if (indicatorBinding2 != null) {
                    Context context2 = indicatorBinding2.getRoot().getContext();
                    openWebPage(context2, getRequest().getRcptInn().getValue());
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the popup just below the INN field in screen coordinates, with no gravity so the point
     * is its top-left; a field at (32, 400) with measured height 120 puts the popup at (32, 520).
     * Without a bound INN field nothing is shown.
     */
    private final void showContractorPopup(List<ContractorItem> contractors) {
        View anchor = this.rcptInnField;
        if (anchor != null) {
            Context context = anchor.getContext();
            showSuggestionPopup(context, contractors);
            int[] iArr = new int[2];
            anchor.getLocationOnScreen(iArr);
            PopupWindow popupWindow = this.suggestionPopup;
            if (popupWindow != null) {
                popupWindow.showAtLocation(anchor, 0, iArr[0], iArr[1] + anchor.getMeasuredHeight());
            }
        }
    }

    /**
     * Hides the panel, removes its report click and clears the status text; the counters keep
     * their last values.
     */
    private final void resetIndicatorView() {
        ViewGroup viewGroup = this.indicatorContainer;
        if (viewGroup != null) {
            ViewExtensions.gone(viewGroup, true);
        }
        View view = this.indicatorContainer;
        if (view != null) {
            view.setOnClickListener(null);
        }
        TextView textView = this.statusInfoView;
        if (textView != null) {
            textView.setText("");
        }
    }

    /**
     * Java precedence groups the name rule as (empty and not marked edited) or force, so without
     * force a name marked edited is never replaced, even when empty; the address is written when
     * empty or when forced.
     */
    private final void fillIndicatorFields(String rcptName, String rcptAddress, boolean force) {
        if (getRequest().getRcptName().getValue().length() == 0 && !getRequest().isRcptNameEdited() || force) {
            getRequest().getRcptName().setValue(rcptName);
        }
        if (getRequest().getRcptAddress().getValue().length() == 0 || force) {
            getRequest().getRcptAddress().setValue(rcptAddress);
        }
    }

    private final Single<IndicatorLicense> getIndicatorRightObservable() {
        return ObservableUseCase.observableDefault$default(this.indicatorRightUseCase, null, 1, null);
    }

    /**
     * True only for lengths 10 and 12; "7701234567" passes while an 11-character value fails.
     */
    private final boolean isInnLength(String rcptInn) {
        return ArraysKt.contains(new Integer[]{10, 12}, rcptInn.length());
    }

    /**
     * Writes the picked INN to the form and to the edit text, moves the cursor to its end, closes
     * the popup, and only then runs contractorCallback, which loads that contractor's indicator
     * data.
     */
    private final void onContractorPicked(ContractorItem contractor) {
        getRequest().getRcptInn().setValue(contractor.getInn());
        EditFieldView editFieldView = this.rcptInnField;
        if (editFieldView != null) {
            TextView editText = editFieldView.getEditText();
            if (editText != null) {
                editText.setText(contractor.getInn());
            }
        }
        EditFieldView editFieldView2 = this.rcptInnField;
        if (editFieldView2 != null) {
            EditText editText2 = editFieldView2.getEditText();
            if (editText2 != null) {
                editText2.setSelection(contractor.getInn().length());
            }
        }
        PopupWindow popupWindow = this.suggestionPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        this.suggestionPopup = null;
        this.contractorCallback.invoke(contractor);
    }

    /**
     * Routes clicks on contractor rows to onContractorPicked; reached only through adapterLazy, so
     * it runs once.
     */
    private final CompositeListAdapter createPopupAdapter() {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        ContractorDelegate contractorDelegate = new ContractorDelegate();
        contractorDelegate.setOnItemClick(contractor -> {
            onContractorPicked(contractor);
            return Unit.INSTANCE;
        });
        return builder.addDelegate(contractorDelegate).build();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
