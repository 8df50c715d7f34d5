/*
 * Drives the online currency conversion screen that works without a preset rate. attachView binds
 * the shared BankLookupRequest model to the view, sets which amount field is editable, and starts
 * the config-pair and hint requests. loadRates sends the model's field values to createConfig and
 * writes the returned rate, request id and converted amount back into the model. Each successful
 * rate starts a one-second countdown over the rate's time to live; the countdown is kept in
 * timerSubscription so a new rate replaces it, and its end either reloads the rates or tells the
 * view the time is up.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.bank.view.BankView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.format.AmountFormatter;
import app.ui.format.CurrencyUtils;

import app.data.api.ConfigRepository;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.payment.model.BankLookupRequest;

import kotlin.text.StringsKt;

import io.reactivex.disposables.Disposable;

import app.config.SystemProperties;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import ratemode.RateChangeMode;

import app.account.CurrencyRateOnlineModel;

import app.resources.ResourceIds2;

import io.reactivex.functions.Consumer;

import rxerrors.RxErrors;

import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import views.OnlineCurConvertView;

public final class OnlineCurConvertWithoutRatePresenter extends BasePresenter<OnlineCurConvertView, ConfigRepository> {

    public static final Companion COMPANION = new Companion(null);
    public static final int RATE_DIGITS;

    private final BankLookupRequest model;
    /**
     * Read from interactor.isReadOnly(). It only gates the timer text in showSignLeftTimeMessage;
     * the countdown and its completion run either way.
     */
    private final boolean timerEnabled;
    /**
     * Read from interactor.isEnabledConfig(). In onTimerFinished it decides between requesting
     * fresh rates and showing the finished state.
     */
    private final boolean reloadOnTimeout;
    private final RateChangeMode changedRateMode;
    private final boolean riseDigitsEnabled;
    private final boolean hideZeros;
    /**
     * Countdown currently running, or null before the first rate. startSignTimer disposes it
     * before starting the next one, so two timers never update the view at once.
     */
    private Disposable timerSubscription;

    static {
        RATE_DIGITS = 8;
    }

    public OnlineCurConvertWithoutRatePresenter(
        ConfigRepository interactor,
        BankLookupRequest model,
        SystemProperties clientProperties
    ) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.model = model;
        timerEnabled = interactor.isReadOnly();
        reloadOnTimeout = interactor.isEnabledConfig();
        changedRateMode = RateChangeMode.Companion.parse(
            clientProperties.getProperty("CURRENCY_RATES_ONLINE.CHANGED_RATE.MODE")
        );
        // Boolean.parseBoolean returns true only for "true" in any letter case; a missing or other
        // value gives false, here and for hideZeros below.
        riseDigitsEnabled = Boolean.parseBoolean(
            clientProperties.getProperty("CURRENCY_RATES_ONLINE.RISE_DIGITS.ENABLE")
        );
        hideZeros = Boolean.parseBoolean(
            clientProperties.getProperty("CURRENCY_RATES_ONLINE.HIDE_ZEROS.ENABLE")
        );
    }

    /**
     * Asks the interactor for a (flag, text) pair. Success goes to ModeResultObserver, which shows
     * the currency state; failure goes to LoadErrorObserver, which shows a confirmation with a
     * retry action.
     */
    private final void subscribeToCurrencyState() {
        Single pairSingle = SingleSchedulersKt.ioToMain(
            RxErrors.mapErrors(((ConfigRepository) getInteractor()).getConfigPair(), ErrorTranslator.INSTANCE)
        );
        Function1 modeResultObserver = new ModeResultObserver();
        // The static dispatch helpers adapt each Kotlin Function1 to RxJava's Consumer; each
        // rejects a null function and passes the emitted value through as is.
        Consumer resultConsumer = value -> dispatchModeResult(modeResultObserver, value);
        Function1 loadErrorObserver = new LoadErrorObserver();
        Disposable subscription = pairSingle.subscribe(resultConsumer, value -> dispatchModeError(loadErrorObserver, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Registered with the base presenter's disposables.
        addDisposable(subscription);
    }

    private static final void dispatchModeResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchModeError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Requests a rate for the amount in whichever field is editable and fills the other field from
     * the response. Called from onRateRefresh and, when reloadOnTimeout is set, at the end of the
     * countdown.
     */
    private final void loadRates() {
        BankLookupRequest template = this.model;
        boolean usesTargetCurrency = template.getSourceCurrencyField().isEnabled();
        // Stores the mode in the same encoding as applyChangedRateMode: "1" when the source field
        // is editable, "0" when the target field is.
        if (usesTargetCurrency) {
            template.getRateModeField().setValue("1");
        } else {
            template.getRateModeField().setValue("0");
        }
        // The amount sent is the editable field's value: the source field when it is enabled, the
        // target field otherwise.
        String sourceCurrencyValue = usesTargetCurrency
            ? template.getSourceCurrencyField().getValue()
            : template.getTargetCurrencyField().getValue();
        // Arguments are positional, so their order must match createConfig's parameter list;
        // DATE_DOC is fetched by field name.
        Single createConfigSingle = ((ConfigRepository) getInteractor()).createConfig(
            sourceCurrencyValue,
            usesTargetCurrency,
            template.getField("DATE_DOC").getValue(),
            template.getBicField().getValue(),
            template.getRecipientField().getValue(),
            template.getFeeField().getValue(),
            template.getRateField().getValue(),
            template.getFromCurrencyField().getValue(),
            template.getDescriptionField().getValue(),
            template.getCurrencyCodeField().getValue()
        );
        Single ratesSingle = SingleSchedulersKt.ioToMain(
            RxErrors.mapErrors(createConfigSingle, CreateConfigErrorTranslator.INSTANCE)
        );
        // The mode is captured now, so the response lands in the field matching the request even
        // if the user switches modes while it is in flight; true writes the converted amount to
        // the target field.
        Function1 ratesObserver = new RatesObserver(template, usesTargetCurrency);
        Consumer resultConsumer = value -> dispatchRatesResult(ratesObserver, value);
        Function1 errorMessageConsumer = new ErrorMessageConsumer(template, this);
        Disposable subscription = ratesSingle.subscribe(resultConsumer, value -> dispatchRatesError(errorMessageConsumer, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private static final void dispatchRatesResult(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchRatesError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Splits a duration into whole minutes and the leftover whole seconds. Example: 125000 ms
     * gives 2 minutes, and 125000 % 60000 = 5000 ms gives 5 seconds. A negative input such as -500
     * gives 0 and 0, because both conversions truncate toward zero.
     */
    private final Pair<Integer, Integer> splitMinutesAndSeconds(long totalMillis) {
        long secondsPart = totalMillis % TimeUnit.MINUTES.toMillis(1L);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        return TuplesKt.to((int) timeUnit.toMinutes(totalMillis), (int) timeUnit.toSeconds(secondsPart));
    }

    /**
     * Loads a pair of hint texts for the view; the success path goes to HintsObserver.
     */
    private final void subscribeToHints() {
        Single namesSingle = SingleSchedulersKt.ioToMain(((ConfigRepository) getInteractor()).getConfigNames());
        Function1 hintsObserver = new HintsObserver();
        // Hints are optional, so a failed request leaves them unshown.
        Disposable subscription = namesSingle.subscribe(value -> dispatchHints(hintsObserver, value), error -> { });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    private static final void dispatchHints(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Shows the minutes and seconds left. Does nothing when timerEnabled is false or no view is
     * attached.
     */
    private final void showSignLeftTimeMessage(long remainingMillis) {
        if (!timerEnabled) {
            return;
        }
        Pair minutesAndSeconds = splitMinutesAndSeconds(remainingMillis);
        int minutes = ((Number) minutesAndSeconds.component1()).intValue();
        int seconds = ((Number) minutesAndSeconds.component2()).intValue();
        OnlineCurConvertView view = (OnlineCurConvertView) getView();
        if (view != null) {
            view.showTimer(minutes, seconds);
        }
    }

    /**
     * Starts a countdown from durationMillis in one-second steps. The view first gets the full
     * duration on subscribe, then each remaining value; on completion onTimerFinished either
     * reloads or reports the end.
     */
    private final void startSignTimer(long durationMillis) {
        // Disposes the previous countdown first, so its ticks and completion cannot reach the view
        // or trigger a second reload.
        Disposable current = this.timerSubscription;
        if (current != null) {
            current.dispose();
        }
        // Zero initial delay makes the first tick arrive at once, and index 0 maps to the full
        // duration.
        Observable countdown = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS);
        RemainingMillisMapper remainingMillisMapper = new RemainingMillisMapper(durationMillis);
        // Example with 2500 ms: the ticks give 2500, 1500, 500, then -500, which ends the
        // countdown. A duration of zero or less ends it on the first tick.
        Observable mappedCountdown = countdown.map(value -> mapTick(remainingMillisMapper, value));
        FinishedPredicate finishedPredicate = FinishedPredicate.INSTANCE;
        // Stops the countdown once the remaining time reaches zero
        Observable finishedCountdown = mappedCountdown.takeUntil((Object value) -> testPredicate(finishedPredicate, value));
        Intrinsics.checkNotNullExpressionValue(finishedCountdown, "takeUntil(...)");
        Observable untilFinished = FlowableNotificationsKt.ioToMain(finishedCountdown);
        TimerStartObserver timerStartObserver = new TimerStartObserver(durationMillis);
        Observable startedCountdown = untilFinished.doOnSubscribe(value -> dispatchStart(timerStartObserver, value));
        SignLeftTimeFunction signLeftTimeFunction = new SignLeftTimeFunction(this);
        OnlineCurConvertWithoutRatePresenter presenter = this;
        Disposable subscription = startedCountdown.doOnNext(value -> dispatchTick(signLeftTimeFunction, value))
            .doOnComplete(() -> onTimerFinished(presenter))
            .subscribe();
        Intrinsics.checkNotNull(subscription);
        addDisposable(subscription);
        // Kept both in the disposables and here, so the next call can cancel just this countdown.
        this.timerSubscription = subscription;
    }

    /**
     * Runs when the countdown completes. With reloadOnTimeout set, a new rate request is made,
     * which on success starts a fresh countdown; otherwise the view is told the time is up.
     */
    private static final void onTimerFinished(OnlineCurConvertWithoutRatePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (presenter.reloadOnTimeout) {
            presenter.loadRates();
        } else {
            OnlineCurConvertView view = (OnlineCurConvertView) presenter.getView();
            if (view != null) {
                view.showTimerFinished();
            }
        }
    }

    /**
     * Adapts RemainingMillisMapper to RxJava's map; a null tick is rejected before the cast to
     * Long.
     */
    private static final Long mapTick(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Long) tmp0.invoke(p0);
    }

    private static final boolean testPredicate(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final void dispatchStart(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void dispatchTick(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Builds two labels and passes them, together with the model's raw values and the display
     * settings, to showRateInfo. Each label is a field value, a space, and the currency symbol
     * looked up from another field. When getSymbol returns null, the label keeps the value and the
     * trailing space.
     */
    private final void updateRateInfo() {
        String targetValue = this.model.getTargetCurrencyField().getValue();
        CurrencyUtils currencyUtils = CurrencyUtils.INSTANCE;
        String recipientSymbol = currencyUtils.getSymbol(this.model.getRecipientField().getValue());
        String sourceFullName = targetValue + " " + (recipientSymbol == null ? "" : recipientSymbol);
        String sourceValue = this.model.getSourceCurrencyField().getValue();
        String rateSymbol = currencyUtils.getSymbol(this.model.getRateField().getValue());
        String targetFullName = sourceValue + " " + (rateSymbol != null ? rateSymbol : "");
        OnlineCurConvertView view = (OnlineCurConvertView) getView();
        if (view != null) {
            RateChangeMode rateChangeMode = this.changedRateMode;
            String value = this.model.getRecipientField().getValue();
            String value2 = this.model.getRateField().getValue();
            String value3 = this.model.getConvertRateField().getValue();
            view.showRateInfo(rateChangeMode, value, value2, this.hideZeros, this.riseDigitsEnabled, value3, sourceFullName, targetFullName);
        }
    }

    /**
     * Stores the response's executeDate in the currency code field and shows it, but only when its
     * StringUtils.normalize form differs from the current value; an equal value causes no field
     * update and no view call.
     */
    private final void updateCurrencyCode(String executeDate) {
        String normalize = StringUtils.normalize$default(executeDate, null, 1, null);
        String normalize2 = StringUtils.normalize$default(this.model.getCurrencyCodeField().getValue(), null, 1, null);
        if (Intrinsics.areEqual(normalize, normalize2)) {
            return;
        }
        this.model.getCurrencyCodeField().updateValue(executeDate);
        OnlineCurConvertView view = (OnlineCurConvertView) getView();
        if (view != null) {
            view.showCurrencyCode(executeDate);
        }
    }

    /**
     * Exchanges the rate and recipient values and the from-currency and fee values, then resets
     * both amount fields with StringUtils.textOf. The values overwritten first are read into
     * locals beforehand, so neither is lost.
     */
    private final void swapCurrencies() {
        String fromCurrencyValue = this.model.getFromCurrencyField().getValue();
        String rateValue = this.model.getRateField().getValue();
        BankLookupRequest bankLookupRequest = this.model;
        String value = bankLookupRequest.getRecipientField().getValue();
        bankLookupRequest.getRateField().updateValue(value);
        this.model.getRecipientField().updateValue(rateValue);
        BankLookupRequest bankLookupRequest2 = this.model;
        String value2 = bankLookupRequest2.getFeeField().getValue();
        bankLookupRequest2.getFromCurrencyField().updateValue(value2);
        this.model.getFeeField().updateValue(fromCurrencyValue);
        this.model.getSourceCurrencyField().setValue(StringUtils.textOf(StringCompanionObject.INSTANCE));
        this.model.getTargetCurrencyField().setValue(StringUtils.textOf(StringCompanionObject.INSTANCE));
    }

    public void attachView(OnlineCurConvertView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        subscribeToCurrencyState();
        view.bindModel(this.model);
        String value = this.model.getRateModeField().getValue();
        // A mode of "0", or the "0" that orDefault falls back to, gives true and makes the target
        // field editable; "1" gives false and makes the source field editable.
        boolean changedRateMode = Intrinsics.areEqual(StringUtils.orDefault(value, "0"), "0");
        // Applied to the model before the view is told, so the field states already match when
        // setChangedRateMode runs.
        applyChangedRateMode(changedRateMode);
        view.setChangedRateMode(changedRateMode);
        subscribeToHints();
    }

    public final void onRateRefresh() {
        loadRates();
    }

    /**
     * Only switches the view to its loading state; it starts no request itself.
     */
    public final void onRetryRequested() {
        OnlineCurConvertView view = (OnlineCurConvertView) getView();
        if (view != null) {
            view.showLoading();
        }
    }

    public final void onSwapClicked() {
        swapCurrencies();
    }

    /**
     * Keeps exactly one amount field editable and records the choice. True gives mode "0" with the
     * target field enabled and the source field disabled; false gives "1" and the opposite.
     */
    public final void applyChangedRateMode(boolean isTargetCurrencyEnabled) {
        this.model.getRateModeField().setValue(isTargetCurrencyEnabled ? "0" : "1");
        this.model.getTargetCurrencyField().setEnabled(isTargetCurrencyEnabled);
        this.model.getSourceCurrencyField().setEnabled(!isTargetCurrencyEnabled);
    }

    /**
     * Static accessors let the top-level helper classes reach the view and the private timer
     * method.
     */
    public static final OnlineCurConvertView accessGetView(OnlineCurConvertWithoutRatePresenter presenter) {
        return (OnlineCurConvertView) presenter.getView();
    }

    public static final void accessShowSignLeftTimeMessage(OnlineCurConvertWithoutRatePresenter presenter, long remainingMillis) {
        presenter.showSignLeftTimeMessage(remainingMillis);
    }

    /**
     * Success handler for getConfigPair. When a view is attached, it passes the Boolean as the
     * enabled flag and the String as the text to showCurrencyState.
     */
    private final class ModeResultObserver extends Lambda<Unit> implements Function1<Pair<Boolean, String>, Unit> {
        ModeResultObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Pair<Boolean, String> pair) {
            onNext(pair);
            return Unit.INSTANCE;
        }

        public final void onNext(Pair<Boolean, String> result) {
            boolean enabled = result.component1().booleanValue();
            String text = result.component2();
            OnlineCurConvertView view = (OnlineCurConvertView) OnlineCurConvertWithoutRatePresenter.this.getView();
            if (view != null) {
                view.showCurrencyState(enabled, text);
            }
        }
    }

    private final class HintsObserver extends Lambda<Unit> implements Function1<Pair<String, String>, Unit> {
        HintsObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Pair<String, String> pair) {
            onNext(pair);
            return Unit.INSTANCE;
        }

        public final void onNext(Pair<String, String> result) {
            String first = result.component1();
            String second = result.component2();
            OnlineCurConvertView view2 = (OnlineCurConvertView) OnlineCurConvertWithoutRatePresenter.this.getView();
            if (view2 != null) {
                view2.showHint(first, second);
            }
        }
    }

    /**
     * Shows the full duration once when the countdown is subscribed; the Disposable it receives is
     * not used.
     */
    private final class TimerStartObserver extends Lambda<Unit> implements Function1<Disposable, Unit> {
        private final long durationMillis;

        TimerStartObserver(long durationMillis) {
            super(1);
            this.durationMillis = durationMillis;
        }

        @Override
        public Unit invoke(Disposable disposable) {
            onStart(disposable);
            return Unit.INSTANCE;
        }

        public final void onStart(Disposable unused) {
            OnlineCurConvertWithoutRatePresenter.this.showSignLeftTimeMessage(this.durationMillis);
        }
    }

    /**
     * Success handler for createConfig, holding the model and the mode captured when the request
     * was built.
     */
    private final class RatesObserver extends Lambda<Unit> implements Function1<CurrencyRateOnlineModel, Unit> {
        private final BankLookupRequest template;
        private final boolean usesTargetCurrency;

        RatesObserver(BankLookupRequest template, boolean usesTargetCurrency) {
            super(1);
            this.template = template;
            this.usesTargetCurrency = usesTargetCurrency;
        }

        @Override
        public Unit invoke(CurrencyRateOnlineModel currencyRateOnlineModel) {
            onNext(currencyRateOnlineModel);
            return Unit.INSTANCE;
        }

        public final void onNext(CurrencyRateOnlineModel response) {
            // A response can report failure without an Rx error. A blank message falls back to the
            // rateErrorFallback resource; otherwise the response's message is shown as is.
            if (response.isOnlineRequestFailed()) {
                if (StringsKt.isBlank(response.getErrorMessage())) {
                    BankView view = (BankView) OnlineCurConvertWithoutRatePresenter.this.getView();
                    if (view != null) {
                        view.showErrorMessage(ResourceIds2.rateErrorFallback);
                    }
                } else {
                    BankView view = (BankView) OnlineCurConvertWithoutRatePresenter.this.getView();
                    if (view != null) {
                        view.showError(response.getErrorMessage());
                    }
                }
            } else {
                // On success the steps run in a fixed order. The currency code, the convert rate
                // formatted to 8 digits, the request id and the converted amount all go into the
                // model before updateRateInfo runs last, since it reads those fields back.
                updateCurrencyCode(response.getExecuteDate());
                template.getConvertRateField().updateValue(AmountFormatter.INSTANCE.formatFixedDigits(response.getConvertRate(), 8));
                template.getRateIdField().setValue(response.getRequestId());
                (usesTargetCurrency ? template.getTargetCurrencyField() : template.getSourceCurrencyField())
                    .updateValue(response.getConvertedAmount());
                // The response's time to live sets the countdown length in milliseconds and
                // replaces any running countdown.
                startSignTimer(response.getTimeToLive());
                OnlineCurConvertView view = (OnlineCurConvertView) OnlineCurConvertWithoutRatePresenter.this.getView();
                if (view != null) {
                    view.onRatesLoaded();
                }
                updateRateInfo();
            }
        }
    }

    /**
     * Failure handler for getConfigPair. ErrorMessageFormatter turns the error into text with the
     * loadError resource, and the view shows it as a confirmation whose action is a RetryCallback.
     */
    private final class LoadErrorObserver extends Lambda<Unit> implements Function1<Throwable, Unit> {
        LoadErrorObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Throwable th) {
            onError(th);
            return Unit.INSTANCE;
        }

        public final void onError(Throwable throwable) {
            BankView view = (BankView) OnlineCurConvertWithoutRatePresenter.this.getView();
            if (view != null) {
                Intrinsics.checkNotNull(throwable);
                view.showConfirmation(
                    ErrorMessageFormatter.format(throwable, ResourceIds2.loadError),
                    new RetryCallback(OnlineCurConvertWithoutRatePresenter.this)
                );
            }
        }
    }

    /**
     * Holds no members; the constructor taking DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
