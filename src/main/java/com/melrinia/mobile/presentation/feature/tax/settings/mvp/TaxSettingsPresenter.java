/*
 * Drives the tax settings screen. Attaching a view starts two independent loads: one zips client
 * info with the stored settings, and the other reads whether editing is enabled. The loaded
 * settings become a working model in taxSettings, and each setter replaces it with a modified
 * copy. Most setters then run applyTaxDefaults, which normalizes the model for the chosen tax
 * system, snapshots the first result as a baseline and pushes the model to the view.
 * onCloseRequested compares the model with that baseline, and saveSettings sends it to the
 * repository. Setters and the name binding need the load to have finished first, because reading
 * an unset model throws.
 */
package com.melrinia.mobile.presentation.feature.tax.settings.mvp;

import android.content.Context;

import app.bank.view.BankView;
import app.config.ClientType;
import app.config.OptionLists;
import app.documents.GetClientInfoUseCase;
import app.util.ErrorMessageFormatter;
import errormapping.ErrorMapping;
import app.account.ClientInfo;
import app.account.TaxSettingsModel;
import app.resources.Strings;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;
import app.dialog3.SaveErrorView;
import app.data.api.ContactRepository;
import app.account.types.AvailabilityStatus;
import app.account.types.IncomeType;
import app.account.types.PeriodType;
import app.account.types.TaxSystem;
import app.scenario.usecase.ObservableUseCase;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;




import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for a SaveErrorView backed by a ContactRepository. The view is fetched again through
 * getView on each use, and every view call is skipped when that returns null.
 */
public final class TaxSettingsPresenter extends BasePresenter<SaveErrorView, ContactRepository> {

    /**
     * Baseline for the unsaved-changes check. It stays null until the first applyTaxDefaults run
     * and is never overwritten after that, so it holds the model as loaded and normalized, not the
     * raw repository value.
     */
    private TaxSettingsModel initialTaxSettings;
    /**
     * Working copy replaced by the setters. It is null until the load succeeds, and every read
     * throws UninitializedPropertyAccessException while it is null.
     */
    private TaxSettingsModel taxSettings;
    /**
     * Starts false and becomes true only when isEnabled emits true. A pending or failed
     * availability check therefore sends onCloseRequested down the hideProgress path.
     */
    private boolean editable;
    /**
     * Turns localized strings back into enum values in the setters and resolves option labels
     * while loading.
     */
    private final Context context;
    private final GetClientInfoUseCase getClientInfoUseCase;

    public TaxSettingsPresenter(ContactRepository interactor, Context ctx, GetClientInfoUseCase getClientInfoUseCase) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.context = ctx;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Write accessor so the local callback classes can set the private editable flag.
     */
    public static final void access$setEditable$p(TaxSettingsPresenter presenter, boolean editable) {
        presenter.editable = editable;
    }

    /**
     * Write accessor for taxSettings, used by the load and name-input callbacks.
     */
    public static final void access$setTaxSettings$p(TaxSettingsPresenter presenter, TaxSettingsModel taxSettings) {
        presenter.taxSettings = taxSettings;
    }

    /**
     * Lets callback classes outside the method bodies run the private normalization step.
     */
    public static final void access$applyTaxDefaults(TaxSettingsPresenter presenter) {
        presenter.applyTaxDefaults();
    }

    /**
     * Reads the edit flag on each attach. On true it only stores the flag. On false it stores the
     * flag and calls disableEditing. On error it shows editAvailabilityError and calls
     * disableEditing, leaving editable at its current value.
     */
    private final void loadEditAvailability() {
        Single availability = SingleSchedulersKt.applySchedulers(((ContactRepository) getInteractor()).isEnabled());
        final class OnEditAvailabilityLoaded extends Lambda implements Function1 {
            OnEditAvailabilityLoaded() {
                super(1);
            }

            public final void invoke(Boolean enabled) {
                TaxSettingsPresenter presenter = TaxSettingsPresenter.this;
                // Rejects a null flag before it is unboxed and stored.
                Intrinsics.checkNotNull(enabled);
                TaxSettingsPresenter.access$setEditable$p(presenter, enabled);
                // Only false needs a view change; true leaves the form as it is.
                if (!enabled) {
                    SaveErrorView view = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                    if (view != null) {
                        view.disableEditing();
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoaded = new OnEditAvailabilityLoaded();
        // Adapts the Kotlin callback to the RxJava Consumer that subscribe expects.
        Consumer consumer = o -> loadEditAvailability$lambda$0(onLoaded, o);
        final class OnEditAvailabilityError extends Lambda implements Function1 {
            OnEditAvailabilityError() {
                super(1);
            }

            public final void invoke(Throwable error) {
                BankView view = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                if (view != null) {
                    // A failed check both reports an error and locks the form, so the user sees
                    // read-only settings.
                    view.showErrorResource(Strings.editAvailabilityError);
                }
                SaveErrorView settingsView = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                if (settingsView != null) {
                    settingsView.disableEditing();
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OnEditAvailabilityError();
        Disposable subscribe = availability.subscribe(consumer, o -> loadEditAvailability$lambda$1(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Handed to addDisposable like every subscription in this presenter.
        addDisposable(subscribe);
    }

    /**
     * Bridges a Function1 callback to an RxJava consumer and discards its Unit result.
     */
    private static final void loadEditAvailability$lambda$0(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Same bridge, used for the error callback.
     */
    private static final void loadEditAvailability$lambda$1(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Fetches client info and the stored settings at the same time, each subscribed on the io
     * scheduler. It reacts only once both have succeeded; a failure of either one goes to
     * OnLoadError instead.
     */
    private final void loadSettings() {
        Singles singles = Singles.INSTANCE;
        // Runs the use case with its default argument.
        Single clientInfo = ObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null);
        Single<TaxSettingsModel> current = ((ContactRepository) getInteractor()).getCurrent();
        Single clientInfoOnIo = clientInfo.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfoOnIo, "subscribeOn(...)");
        Single<TaxSettingsModel> currentOnIo = current.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(currentOnIo, "subscribeOn(...)");
        // zip delivers Pair(clientInfo, settings). The argument order here fixes the order that
        // OnSettingsLoaded reads back with component1 and component2.
        Single zipped = SingleSchedulersKt.applySchedulers(singles.zip(clientInfoOnIo, currentOnIo));
        final class OnLoadSubscribe extends Lambda implements Function1 {
            OnLoadSubscribe() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                BankView view = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new OnLoadSubscribe();
        TaxSettingsPresenter presenter = this;
        // Loading is switched on at subscribe time and off in doFinally. doFinally runs after
        // success, error or disposal, so the indicator is cleared on every exit.
        Single withProgress = zipped.doOnSubscribe(o -> loadSettings$lambda$2(onSubscribe, o)).doFinally(() -> loadSettings$lambda$3(presenter));
        final class OnSettingsLoaded extends Lambda implements Function1 {
            OnSettingsLoaded() {
                super(1);
            }

            public final void invoke(Pair<ClientInfo, TaxSettingsModel> result) {
                ClientInfo info = result.component1();
                TaxSettingsModel settings = result.component2();
                // Every client type other than CORPORATE calls dismiss here. The code then still
                // fills the options and stores the settings below.
                if (info.getOrganization().getType() != ClientType.CORPORATE) {
                    SaveErrorView view = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                    if (view != null) {
                        view.dismiss();
                    }
                }
                ClientType clientType = info.getOrganization().getType();
                // The client type picks the tax system list. CORPORATE, FARM and BANK_CORR get
                // every option except PSN. LAWYER and NOTARY get every option except USN and PSN.
                // Any other type gets no list. For example, options [OSN, USN, PSN] give labels
                // for OSN and USN in the first case and only OSN in the second.
                switch (clientType) {
                    case CORPORATE:
                    case FARM:
                    case BANK_CORR:
                        {
                            SaveErrorView view = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                            if (view != null) {
                                Iterable<TaxSystem> options = (Iterable) OptionLists.INSTANCE.getTaxSystemOptions();
                                ArrayList<TaxSystem> available = new ArrayList<>();
                                for (TaxSystem option : options) {
                                    if (option != TaxSystem.PSN) {
                                        available.add(option);
                                    }
                                }
                                TaxSettingsPresenter owner = TaxSettingsPresenter.this;
                                // available is a collection, so collectionSizeOrDefault returns
                                // its real size and the label list is presized to that exact
                                // count.
                                ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(available, 10));
                                for (TaxSystem taxSystem : available) {
                                    // Each option's description resource is resolved through the
                                    // context into its label. The labels keep the order of the
                                    // options.
                                    String string = TaxSettingsPresenter.access$getContext$p(owner)
                                            .getString(taxSystem.getDescriptionResId());
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    names.add(string);
                                }
                                view.showErrors(names);
                            }
                            break;
                        }
                    case LAWYER:
                    case NOTARY:
                        {
                            SaveErrorView view = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                            if (view != null) {
                                // Gives the same kind of result as the loop above, but lazily.
                                // Both predicates are applied in turn, and each remaining system
                                // is mapped to its label before toList collects them.
                                view.showErrors(SequencesKt.toList(SequencesKt.map(SequencesKt.filter(SequencesKt.filter(
                                        CollectionsKt.asSequence((Iterable) OptionLists.INSTANCE.getTaxSystemOptions()),
                                        NotUsnPredicate.INSTANCE), NotPsnPredicate.INSTANCE),
                                        new TaxSystemNameMapper(TaxSettingsPresenter.this))));
                            }
                            break;
                        }
                    default:
                        break;
                }
                // The settings are stored only after the options are shown, and then normalized.
                // On the first load, applyTaxDefaults also captures the baseline. On a later
                // attach, the baseline stays the one from the first load.
                TaxSettingsPresenter.access$setTaxSettings$p(TaxSettingsPresenter.this, settings);
                TaxSettingsPresenter.access$applyTaxDefaults(TaxSettingsPresenter.this);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Pair) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onLoaded = new OnSettingsLoaded();
        Consumer consumer = o -> loadSettings$lambda$4(onLoaded, o);
        final class OnLoadError extends Lambda implements Function1 {
            OnLoadError() {
                super(1);
            }

            public final void invoke(Throwable error) {
                BankView view = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                if (view != null) {
                    // A load failure shows a confirm dialog with a ViewRefreshAction, which only
                    // calls hideProgress on the view.
                    view.showResourceConfirmDialog(Strings.loadSettingsError, new ViewRefreshAction(TaxSettingsPresenter.this));
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OnLoadError();
        Disposable subscribe = withProgress.subscribe(consumer, o -> loadSettings$lambda$5(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void loadSettings$lambda$5(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    private static final void loadSettings$lambda$2(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * doFinally target for the load; it clears the loading indicator however the request ends.
     */
    private static final void loadSettings$lambda$3(TaxSettingsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = (SaveErrorView) this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Bridges the success callback, which receives the zipped Pair, to an RxJava consumer.
     */
    private static final void loadSettings$lambda$4(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Bridges the save's subscribe callback to an RxJava consumer.
     */
    private static final void saveSettings$lambda$0(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * doFinally target for the save; it clears loading on success, error or disposal.
     */
    private static final void saveSettings$lambda$1(TaxSettingsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BankView view = (SaveErrorView) this$0.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    /**
     * Success action for the save. It leaves initialTaxSettings untouched, so onCloseRequested
     * still compares against the loaded baseline.
     */
    private static final void saveSettings$lambda$2(TaxSettingsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SaveErrorView view = this$0.getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    /**
     * Bridges the save's error callback to an RxJava consumer.
     */
    private static final void saveSettings$lambda$3(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    // Resets fields that do not apply to the selected tax system, fills in its defaults
    // and remembers the first complete state for the unsaved changes check.
    private final void applyTaxDefaults() {
        // Every read of taxSettings repeats this null check, so calling this before the load has
        // succeeded throws instead of normalizing.
        TaxSettingsModel settings = taxSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
        }
        TaxSystem taxSystem = settings.getTaxPolicySettings().getTaxSystem();
        // The current tax system decides which policy field is cleared and which default is filled
        // in.
        switch (taxSystem) {
            case OSN:
                {
                    TaxSettingsModel source = taxSettings;
                    if (source == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                    }
                    TaxSettingsModel current = taxSettings;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                    }
                    // OSN rebuilds the policy with mask 59, the same mask setTaxObject uses, and
                    // passes null in that slot, so the tax object is cleared.
                    TaxSettingsModel updated = TaxSettingsModel.copy$default(source,
                            TaxSettingsModel.TaxPolicySettings.copy$default(current.getTaxPolicySettings(), null, null, null, null, null, false, 59, null),
                            null, null, 6, null);
                    taxSettings = updated;
                    if (updated == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                    }
                    // An existing period is kept; only a missing one becomes MONTHLY. Example: an
                    // OSN model with no period and an object set leaves here with no object and a
                    // MONTHLY period.
                    if (updated.getTaxPolicySettings().getTaxPeriodType() == null) {
                        TaxSettingsModel withoutPeriod = taxSettings;
                        if (withoutPeriod == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                        }
                        TaxSettingsModel policySource = taxSettings;
                        if (policySource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                        }
                        taxSettings = TaxSettingsModel.copy$default(withoutPeriod,
                                TaxSettingsModel.TaxPolicySettings.copy$default(policySource.getTaxPolicySettings(), null, PeriodType.MONTHLY, null, null, null, false, 61, null),
                                null, null, 6, null);
                    }
                    break;
                }
            case USN:
                {
                    TaxSettingsModel source = taxSettings;
                    if (source == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                    }
                    TaxSettingsModel current = taxSettings;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                    }
                    // USN uses mask 61, as setTaxPeriod does, and passes null in that slot, so the
                    // tax period is cleared.
                    TaxSettingsModel updated = TaxSettingsModel.copy$default(source,
                            TaxSettingsModel.TaxPolicySettings.copy$default(current.getTaxPolicySettings(), null, null, null, null, null, false, 61, null),
                            null, null, 6, null);
                    taxSettings = updated;
                    if (updated == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                    }
                    // A missing tax object defaults to INCOME; an existing choice is kept.
                    if (updated.getTaxPolicySettings().getTaxObject() == null) {
                        TaxSettingsModel withoutObject = taxSettings;
                        if (withoutObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                        }
                        TaxSettingsModel policySource = taxSettings;
                        if (policySource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                        }
                        taxSettings = TaxSettingsModel.copy$default(withoutObject,
                                TaxSettingsModel.TaxPolicySettings.copy$default(policySource.getTaxPolicySettings(), null, null, IncomeType.INCOME, null, null, false, 59, null),
                                null, null, 6, null);
                    }
                    break;
                }
            default:
                {
                    TaxSettingsModel source = taxSettings;
                    if (source == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                    }
                    TaxSettingsModel current = taxSettings;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                    }
                    // Every other system rebuilds the policy with mask 57 and fills in no default
                    // value.
                    taxSettings = TaxSettingsModel.copy$default(source,
                            TaxSettingsModel.TaxPolicySettings.copy$default(current.getTaxPolicySettings(), null, null, null, null, null, false, 57, null),
                            null, null, 6, null);
                    break;
                }
        }
        // The baseline is captured once, after the reset and the defaults. Values filled in during
        // loading therefore do not count as unsaved edits.
        if (initialTaxSettings == null) {
            TaxSettingsModel current = taxSettings;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
            }
            // Mask 7 leaves all three parts as they are, so the baseline equals the current model
            // at this moment.
            initialTaxSettings = TaxSettingsModel.copy$default(current, null, null, null, 7, null);
        }
        SaveErrorView view = getView();
        if (view != null) {
            TaxSettingsModel current = taxSettings;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
            }
            // The card is redrawn on every normalization, including each name change that
            // bindNameInput accepts.
            view.showCard(current);
        }
    }

    /**
     * Adapts the Kotlin mapper to the RxJava map step and casts its result to String.
     */
    private static final String bindNameInput$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) $tmp0.invoke(p0);
    }

    /**
     * Bridges the name callback to an RxJava consumer.
     */
    private static final void bindNameInput$lambda$1(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Bridges the name error callback to an RxJava consumer.
     */
    private static final void bindNameInput$lambda$2(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Read accessor for context, used by the option-building callback and TaxSystemNameMapper.
     */
    public static final Context access$getContext$p(TaxSettingsPresenter presenter) {
        return presenter.context;
    }

    /**
     * Returns the raw field, which may be null, so callers must run the unset-model check
     * themselves.
     */
    public static final TaxSettingsModel access$getTaxSettings$p(TaxSettingsPresenter presenter) {
        return presenter.taxSettings;
    }

    /**
     * Lets callback classes and ViewRefreshAction reach getView. The result may be null, and every
     * caller checks it.
     */
    public static final SaveErrorView access$getView(TaxSettingsPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Both requests start on every attach and run independently, so their results can arrive in
     * either order.
     */
    public void attachView(SaveErrorView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadSettings();
        loadEditAvailability();
    }

    public final void onCloseRequested() {
        TaxSettingsModel settings = taxSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
        }
        // The model is compared with the baseline using equals. If nothing changed since loading,
        // or the screen is not editable, the code calls hideProgress. Only an edited model on an
        // editable screen calls onRetry.
        if (Intrinsics.areEqual(settings, initialTaxSettings) || !editable) {
            SaveErrorView view = getView();
            if (view != null) {
                view.hideProgress();
                return;
            }
            return;
        }
        SaveErrorView view = getView();
        if (view != null) {
            view.onRetry();
        }
    }

    public final void setStaffAvailability(String newStaffAvailability) {
        Intrinsics.checkNotNullParameter(newStaffAvailability, "newStaffAvailability");
        // An unknown name gives null and the call is ignored. A match is written into the policy
        // and the model is then normalized.
        AvailabilityStatus fromLocalizedName = AvailabilityStatus.Companion.lookup(this.context, newStaffAvailability);
        if (fromLocalizedName != null) {
            TaxSettingsModel settings = this.taxSettings;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
            }
            TaxSettingsModel current = this.taxSettings;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
            }
            this.taxSettings = TaxSettingsModel.copy$default(settings,
                    TaxSettingsModel.TaxPolicySettings.copy$default(current.getTaxPolicySettings(), null, null, null, fromLocalizedName, null, false, 55, null),
                    null, null, 6, null);
            applyTaxDefaults();
        }
    }

    public final void setTaxObject(String newTaxObject) {
        Intrinsics.checkNotNullParameter(newTaxObject, "newTaxObject");
        // The looked-up value is stored without a null check. Unlike the other setters, this one
        // does not normalize the model or redraw the card afterwards.
        IncomeType fromLocalizedName = IncomeType.Companion.fromLocalizedName(this.context, newTaxObject);
        TaxSettingsModel settings = this.taxSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
        }
        TaxSettingsModel current = this.taxSettings;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
        }
        this.taxSettings = TaxSettingsModel.copy$default(settings,
                TaxSettingsModel.TaxPolicySettings.copy$default(current.getTaxPolicySettings(), null, null, fromLocalizedName, null, null, false, 59, null),
                null, null, 6, null);
    }

    public final void setTaxPeriod(String newTaxPeriod) {
        Intrinsics.checkNotNullParameter(newTaxPeriod, "newTaxPeriod");
        // Stored without a null check and then normalized. Under USN the normalization clears the
        // period again; under OSN it is kept.
        PeriodType fromLocalizedName = PeriodType.Companion.fromLocalizedName(this.context, newTaxPeriod);
        TaxSettingsModel settings = this.taxSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
        }
        TaxSettingsModel current = this.taxSettings;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
        }
        this.taxSettings = TaxSettingsModel.copy$default(settings,
                TaxSettingsModel.TaxPolicySettings.copy$default(current.getTaxPolicySettings(), null, fromLocalizedName, null, null, null, false, 61, null),
                null, null, 6, null);
        applyTaxDefaults();
    }

    public final void setTaxSystem(String newTaxSystem) {
        Intrinsics.checkNotNullParameter(newTaxSystem, "newTaxSystem");
        // An unrecognized name is ignored. Switching systems then normalizes: for example,
        // choosing USN clears the period and fills INCOME if no tax object was set.
        TaxSystem fromLocalizedName = TaxSystem.Companion.fromLocalizedName(this.context, newTaxSystem);
        if (fromLocalizedName != null) {
            TaxSettingsModel settings = this.taxSettings;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
            }
            TaxSettingsModel current = this.taxSettings;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
            }
            this.taxSettings = TaxSettingsModel.copy$default(settings,
                    TaxSettingsModel.TaxPolicySettings.copy$default(current.getTaxPolicySettings(), fromLocalizedName, null, null, null, null, false, 62, null),
                    null, null, 6, null);
            applyTaxDefaults();
        }
    }

    /**
     * Passes the current tax and insurance requisites to the view's showOptions; nothing happens
     * when no view is attached.
     */
    public final void onRequisitesClicked() {
        SaveErrorView view = getView();
        if (view != null) {
            TaxSettingsModel settings = this.taxSettings;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
            }
            TaxSettingsModel.TaxRequisitesSettings a = settings.getTaxRequisitesSettings();
            TaxSettingsModel current = this.taxSettings;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
            }
            view.showOptions(a, current.getInsuranceRequisitesSettings());
        }
    }

    public final void updateRequisites(TaxSettingsModel.TaxRequisitesSettings taxRequisitesSettings, TaxSettingsModel.InsuranceRequisitesSettings insuranceRequisitesSettings) {
        Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
        TaxSettingsModel settings = this.taxSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
        }
        // Mask 1 keeps the tax policy and replaces both requisites parts with the given objects.
        // No normalization follows.
        this.taxSettings = TaxSettingsModel.copy$default(settings, null, taxRequisitesSettings, insuranceRequisitesSettings, 1, null);
        SaveErrorView view = getView();
        if (view != null) {
            // After each requisites update, calls showSaveError with false and the default value
            // for its second argument.
            SaveErrorView.showSaveError$default(view, false, null, 2, null);
        }
    }

    /**
     * Sends the working model as it is, without normalizing it first. Errors pass through
     * ThrowableUnwrapper before they reach OnSaveError.
     */
    public final void saveSettings() {
        ContactRepository contactRepository = getInteractor();
        TaxSettingsModel settings = this.taxSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
        }
        Completable save = CompletableSchedulersKt.applySchedulers(
                ErrorMapping.mapErrors(contactRepository.saveContact(settings), ThrowableUnwrapper.INSTANCE));
        final class OnSaveSubscribe extends Lambda implements Function1 {
            OnSaveSubscribe() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                BankView view = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new OnSaveSubscribe();
        TaxSettingsPresenter presenter = this;
        // Follows the same loading pattern as loadSettings: on at subscribe, off in doFinally on
        // every exit.
        Completable withProgress = save.doOnSubscribe(o -> saveSettings$lambda$0(onSubscribe, o)).doFinally(() -> saveSettings$lambda$1(presenter));
        Action onComplete = () -> saveSettings$lambda$2(presenter);
        final class OnSaveError extends Lambda implements Function1 {
            OnSaveError() {
                super(1);
            }

            public final void invoke(Throwable error) {
                SaveErrorView view = TaxSettingsPresenter.access$getView(TaxSettingsPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    // The error is formatted with saveSettingsError passed alongside it. The first
                    // argument is true here, unlike the false passed in updateRequisites.
                    view.showSaveError(true, ErrorMessageFormatter.format(error, Strings.saveSettingsError));
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OnSaveError();
        Disposable subscribe = withProgress.subscribe(onComplete, o -> saveSettings$lambda$3(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Must be called after the load has finished, because each accepted value reads taxSettings.
     */
    public final void bindNameInput(Observable<CharSequence> observable) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // The first emission is dropped, so only the values after it write the name.
        Observable<CharSequence> skipped = observable.skip(1L);
        Function1 mapper = CharSequenceToString.INSTANCE;
        // Values are converted to String before distinctUntilChanged, so equality is by text
        // content and a repeated value is skipped. Example: after the skip, "Ab", "Ab", "Abc"
        // gives two updates.
        Observable names = skipped.map(o -> bindNameInput$lambda$0(mapper, o)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(names, "distinctUntilChanged(...)");
        Observable scheduled = FlowableNotificationsKt.applySchedulers(names);
        final class OnNameChanged extends Lambda implements Function1 {
            OnNameChanged() {
                super(1);
            }

            public final void invoke(String name) {
                TaxSettingsPresenter presenter = TaxSettingsPresenter.this;
                TaxSettingsModel settings = TaxSettingsPresenter.access$getTaxSettings$p(presenter);
                if (settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                }
                TaxSettingsModel current = TaxSettingsPresenter.access$getTaxSettings$p(TaxSettingsPresenter.this);
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taxSettings");
                }
                TaxSettingsModel.TaxPolicySettings policy = current.getTaxPolicySettings();
                Intrinsics.checkNotNull(name);
                // Mask 47 writes the name into the policy; the model is then normalized and the
                // card redrawn.
                TaxSettingsPresenter.access$setTaxSettings$p(presenter,
                        TaxSettingsModel.copy$default(settings,
                                TaxSettingsModel.TaxPolicySettings.copy$default(policy, null, null, null, null, name, false, 47, null),
                                null, null, 6, null));
                TaxSettingsPresenter.access$applyTaxDefaults(TaxSettingsPresenter.this);
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onNameChanged = new OnNameChanged();
        Consumer consumer = o -> bindNameInput$lambda$1(onNameChanged, o);
        final class OnNameError extends Lambda implements Function1 {
            OnNameError() {
                super(1);
            }

            /**
             * Errors are ignored. In RxJava 2, an exception thrown by the value callback, such as
             * the unset-model exception, is routed here and ends the subscription. Name edits then
             * stop being applied without any message.
             */
            public final void invoke(Throwable error) {}

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OnNameError();
        Disposable subscribe = scheduled.subscribe(consumer, o -> bindNameInput$lambda$2(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }
}
