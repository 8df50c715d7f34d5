/*
 * Drives the online currency conversion step: it loads a list of rate items, keeps one selected
 * rate with a sell or buy direction, writes the chosen currencies, rate and amounts into the
 * shared BankLookupRequest, and requests a conversion for them. Each rate load starts a countdown
 * that loads the rates again when it runs out, and each successful conversion starts a second
 * countdown that either converts again or tells the view the rates expired. The rates list and
 * selectedItem are shared by these callbacks, and the selection is carried across reloads by item
 * id. Timers read from client properties clear the items' trend markers some seconds after each
 * load. Every subscription is registered through addDisposable, and view calls made through
 * getView are skipped when it returns null.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp;

import kotlin.collections.CollectionsKt;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.payment.model.BankLookupRequest;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OnlineCurrencyConversionRateItemModel;

import conversionview.OnlineCurrencyConversionStepView;

import app.account.CurrencyRateOnlineModel;
import app.account.CurrencyConversionRatesModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import rxerrors.RxErrors;

import app.ui.field.FieldModel;

import app.ui.format.AmountFormatter;
import app.ui.format.CurrencyUtils;

import app.data.api.LabelRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;


import app.payment.util.BigDecimalExtensionsKt;


import app.config.SystemProperties;

import ratemappers.RatesItemMapper;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.TrendDirection;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OperationType;

import app.resources.StringResources;

import io.reactivex.functions.Consumer;

import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

public final class OnlineCurrencyConversionStepPresenter extends BasePresenter<OnlineCurrencyConversionStepView, LabelRepository> {
    public static final Companion Companion = new Companion(null);
    /**
     * Number of fixed digits every rate value is formatted with, both when a rate is selected and
     * after a conversion.
     */
    private static final int DECIMAL_SCALE = 8;

    /**
     * The chosen rate item: onRatesLoaded finds it again by id in each fresh list, and selectItem
     * and findDefaultItem set it.
     */
    private OnlineCurrencyConversionRateItemModel selectedItem;
    /**
     * Handles of the running countdowns, kept so that starting a new countdown first disposes the
     * old one and only one of each kind ticks at a time.
     */
    private Disposable ratesTimerDisposable;
    private Disposable signTimerDisposable;
    private final BankLookupRequest model;
    private final SystemProperties clientProperties;
    /**
     * Rate items shown by the view; onRatesLoaded and resetDirections change this list in place,
     * while the trend-reset timers replace it with a new list.
     */
    private List<OnlineCurrencyConversionRateItemModel> rates;
    /**
     * Only gates whether countdown values are shown; the countdowns and their completion actions
     * run either way.
     */
    private final boolean timersEnabled;
    /**
     * When set, an expired sign countdown triggers a new conversion instead of showing that the
     * rates expired.
     */
    private final boolean autoConvert;
    /**
     * Seconds after each load before trend markers are cleared; -1 turns the matching timer off.
     */
    private final int rateDirectionTime;
    private final int changedRateTime;

    /**
     * The interactor flags and both reset times are read once here and stay fixed for the
     * presenter's life.
     */
    public OnlineCurrencyConversionStepPresenter(LabelRepository interactor, BankLookupRequest model, SystemProperties clientProperties) {
        super(interactor);
        this.model = model;
        this.clientProperties = clientProperties;
        this.rates = new ArrayList<>();
        this.timersEnabled = interactor.isReadOnly();
        this.autoConvert = interactor.isEnabledConfig();
        // toIntOrNull yields null for text that is not an integer, so "30" gives 30 while "30s"
        // gives -1.
        Integer rateDirectionSeconds = StringsKt.toIntOrNull(clientProperties.getProperty("CURRENCY_RATES_ONLINE.RATE_DIRECTION.TIME"));
        this.rateDirectionTime = rateDirectionSeconds != null ? rateDirectionSeconds.intValue() : -1;
        Integer changedRateSeconds = StringsKt.toIntOrNull(clientProperties.getProperty("CURRENCY_RATES_ONLINE.CHANGED_RATE.TIME"));
        this.changedRateTime = changedRateSeconds != null ? changedRateSeconds.intValue() : -1;
    }

    /**
     * Static bridges that let the callback classes of this package reach the view and the private
     * countdown display methods.
     */
    public static OnlineCurrencyConversionStepView accessView(OnlineCurrencyConversionStepPresenter presenter) {
        return presenter.getView();
    }

    public static void updateRatesLeftTime(OnlineCurrencyConversionStepPresenter presenter, long millis) {
        presenter.showRatesLeftTimeMessage(millis);
    }

    public static void updateSignLeftTime(OnlineCurrencyConversionStepPresenter presenter, long millis) {
        presenter.showSignLeftTimeMessage(millis);
    }

    /**
     * Completion of the rates countdown loads the rates again, and a successful load starts the
     * next countdown in turn.
     */
    private static void onRatesTimerFinished(OnlineCurrencyConversionStepPresenter presenter) {
        presenter.loadRates();
    }

    /**
     * Starts the countdown for a conversion's time to live, in milliseconds. An interval emitting
     * 0, 1, 2, ... once a second is mapped to millis minus the elapsed time and stops after the
     * first value at or below zero, so 2500 gives 2500, 1500, 500, -500 and then completes. The
     * starting value is shown on subscribe, each value on every tick, and completion runs
     * onSignTimerFinished.
     */
    private void startSignTimer(long millis) {
        // Disposing the previous countdown first keeps an older conversion's timer from completing
        // later and acting on the new state.
        Disposable previous = signTimerDisposable;
        if (previous != null) {
            previous.dispose();
        }
        // The first tick comes at once, so the full time is shown right after the subscribe
        // message.
        Observable ticks = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS);
        Function1 countdown = new SignCountdownMapper(millis);
        Observable remaining = ticks.map(tick -> mapSignTick(countdown, tick));
        Function1 finishedCheck = SignFinishedCheck.INSTANCE;
        // takeUntil emits the value that meets the check before completing, so a zero or negative
        // remainder is still shown once.
        Observable untilFinished = remaining.takeUntil((Predicate) value -> isSignTimerFinished(finishedCheck, value));
        Observable scheduled = FlowableNotificationsKt.ioToMain(untilFinished);
        final class SignTimerSubscribeAction extends Lambda implements Function1 {
            SignTimerSubscribeAction() {
                super(1);
            }

            public final void accept(Disposable subscription) {
                showSignLeftTimeMessage(millis);
            }

            @Override
            public Object invoke(Object value) {
                accept((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new SignTimerSubscribeAction();
        Observable withSubscribe = scheduled.doOnSubscribe(subscription -> onSignTimerSubscribe(onSubscribe, subscription));
        Function1 onTick = new SignTimeMessageAdapter(this);
        Disposable disposable = withSubscribe.doOnNext(value -> onSignTick(onTick, value)).doOnComplete(() -> onSignTimerFinished(this)).subscribe();
        // Registered through addDisposable and also kept in signTimerDisposable so the next
        // restart can dispose it.
        addDisposable(disposable);
        signTimerDisposable = disposable;
    }

    /**
     * Untyped adapters between the Rx callbacks and the Function1 helpers; each passes the value
     * through and casts the result where one is returned.
     */
    private static Long mapSignTick(Function1 mapper, Object tick) {
        return (Long) mapper.invoke(tick);
    }

    private static boolean isSignTimerFinished(Function1 check, Object value) {
        return (Boolean) check.invoke(value);
    }

    private static void onSignTimerSubscribe(Function1 action, Object value) {
        action.invoke(value);
    }

    private static void onSignTick(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * Runs when the sign countdown completes: with autoConvert a new conversion is requested,
     * which on success starts a fresh sign countdown; otherwise the view only reports that the
     * rates expired.
     */
    private static void onSignTimerFinished(OnlineCurrencyConversionStepPresenter presenter) {
        if (presenter.autoConvert) {
            presenter.requestConversion();
        } else {
            OnlineCurrencyConversionStepView view = presenter.getView();
            if (view != null) {
                view.showRatesExpired();
            }
        }
    }

    /**
     * Writes the chosen pair into the model's currency fields; a null rate leaves rateValue as it
     * was, otherwise rateValue gets the rate's BigDecimal text formatted to DECIMAL_SCALE digits.
     */
    private void updateCurrencies(String sellCurrency, String buyCurrency, BigDecimal rate) {
        BankLookupRequest model = this.model;
        model.sellCurrencyCode().setValue(sellCurrency);
        model.buyCurrencyCode().setValue(buyCurrency);
        if (rate != null) {
            FieldModel rateValue = model.rateValue();
            AmountFormatter amountFormatter = AmountFormatter.instance;
            String rateText = rate.toString();
            rateValue.setValue(amountFormatter.formatFixedDigits(rateText, DECIMAL_SCALE));
        }
    }

    /**
     * Takes a freshly loaded list and restores the earlier selection in it. The list is refilled
     * in place, the old selected item is looked up by id, and the new item at that position gets
     * the old direction so the user's sell or buy choice survives the reload; that item then
     * becomes selectedItem and goes through selectItem. When no item matches, the list is shown as
     * it is and findDefaultItem picks one.
     */
    private void onRatesLoaded(List<OnlineCurrencyConversionRateItemModel> items) {
        rates.clear();
        rates.addAll(items);
        Iterator<OnlineCurrencyConversionRateItemModel> iterator = rates.iterator();
        int index = 0;
        // Finds the index of the first item whose id equals the selected one, or -1. With no
        // selection the comparison is against null, so only an item with a null id would match.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            String id = iterator.next().id();
            OnlineCurrencyConversionRateItemModel selected = selectedItem;
            if (Intrinsics.areEqual(id, selected != null ? selected.id() : null)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            OnlineCurrencyConversionRateItemModel current = rates.get(index);
            OnlineCurrencyConversionRateItemModel selected = selectedItem;
            // The copy keeps every value of the item except its direction, taken over from the selected item.
            rates.set(index, OnlineCurrencyConversionRateItemModel.copy$default(current, null, null, null, null, null, null, null, null, null,
                    selected != null ? selected.getSelectedOperation() : null, false, null, false, null, false, 32255, null));
            // Read back from the list so selectedItem is the copy that carries the new rate
            // values.
            selectedItem = rates.get(index);
        } else {
            selectedItem = null;
        }
        OnlineCurrencyConversionRateItemModel selected = selectedItem;
        if (selected == null) {
            OnlineCurrencyConversionStepView view = getView();
            if (view != null) {
                view.showItems(rates);
            }
            findDefaultItem();
        } else {
            selectItem(selected);
        }
        // The flag is true when rateDirection, defaulted to "0" by StringUtils.orDefault, equals
        // "0", the value onRatesDirectionSell writes for selling.
        OnlineCurrencyConversionStepView view = getView();
        if (view != null) {
            view.showSellDirection(Intrinsics.areEqual(StringUtils.orDefault(model.rateDirection().getValue(), "0"), "0"));
        }
    }

    /**
     * Builds each amount text as the model's amount, a space, then the currency symbol, or nothing
     * when CurrencyUtils has none, so "100" with no symbol becomes "100 ". The view also gets
     * rateDirectionTime and the formatted rate.
     */
    private void showRateDetails(OnlineCurrencyConversionRateItemModel item) {
        String sellAmount = model.sellAmount().getValue();
        CurrencyUtils currencyUtils = CurrencyUtils.INSTANCE;
        String sellSymbol = currencyUtils.getSymbol(model.sellCurrencyCode().getValue());
        String sellText = sellAmount + " " + (sellSymbol == null ? "" : sellSymbol);
        String buyAmount = model.buyAmount().getValue();
        String buySymbol = currencyUtils.getSymbol(model.buyCurrencyCode().getValue());
        String buyText = buyAmount + " " + (buySymbol != null ? buySymbol : "");
        OnlineCurrencyConversionStepView view = getView();
        if (view != null) {
            view.showRateDetails(item, rateDirectionTime, model.rateValue().getValue(), sellText, buyText);
        }
    }

    /**
     * Writes and shows the amount only when it differs from the current input after
     * StringUtils.normalize on both sides, so an equal value does not push another update to the
     * view.
     */
    private void updateAmountInput(String amount) {
        if (!Intrinsics.areEqual(StringUtils.normalize$default(amount, null, 1, null), StringUtils.normalize$default(model.amountInput().getValue(), null, 1, null))) {
            model.amountInput().setValue(amount);
            OnlineCurrencyConversionStepView view = getView();
            if (view != null) {
                view.showAmount(amount);
            }
        }
    }

    /**
     * Swaps the sell and buy rate codes and resets the raw values of both amounts to
     * StringUtils.textOf's result, so the amounts of the previous direction are replaced.
     */
    private void swapRateCodes() {
        String sellRateCode = model.sellRateCode().getValue();
        model.sellRateCode().setValue(model.buyRateCode().getValue());
        model.buyRateCode().setValue(sellRateCode);
        FieldModel buyAmount = model.buyAmount();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        buyAmount.setRawValue(StringUtils.textOf(stringCompanion));
        model.sellAmount().setRawValue(StringUtils.textOf(stringCompanion));
    }

    /**
     * Refills rates in place with copies that have no direction; selectItem calls it before
     * storing the chosen item, which leaves that item as the only one that can hold a direction.
     */
    private void resetDirections() {
        Iterable<OnlineCurrencyConversionRateItemModel> items = rates;
        Collection<OnlineCurrencyConversionRateItemModel> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (OnlineCurrencyConversionRateItemModel item : items) {
            // The copy keeps every value of the item except its direction, which is cleared.
            updated.add(OnlineCurrencyConversionRateItemModel.copy$default(item, null, null, null, null, null, null, null, null, null, null, false, null, false,
                    null, false, 32255, null));
        }
        rates.clear();
        rates.addAll(updated);
    }

    /**
     * Sends a conversion for the current model. The enabled amount field decides the direction: an
     * enabled buy amount writes "1" and converts the buy amount, otherwise "0" is written and the
     * sell amount is converted, matching onRatesDirectionSell. Failures go through
     * ConversionErrorMapper and then ConversionErrorHandler.
     */
    private void requestConversion() {
        BankLookupRequest model = this.model;
        boolean buyAmountEnabled = model.buyAmount().isEnabled();
        FieldModel rateDirection = model.rateDirection();
        FieldModel amountField;
        if (buyAmountEnabled) {
            rateDirection.setRawValue("1");
            amountField = model.buyAmount();
        } else {
            rateDirection.setRawValue("0");
            amountField = model.sellAmount();
        }
        String amount = amountField.getValue();
        Single request = SingleSchedulersKt.toSingleScheduler(RxErrors.mapErrors(getInteractor()
                .createLabel(amount, buyAmountEnabled, model.sellAccount().getValue(), model.buyAccount().getValue(),
                        model.sellCurrencyCode().getValue(), model.buyRateCode().getValue(), model.buyCurrencyCode().getValue(),
                        model.sellRateCode().getValue(), model.ratesNote().getValue(), model.amountInput().getValue()),
                ConversionErrorMapper.INSTANCE));
        final class ConversionResultConsumer extends Lambda implements Function1 {
            ConversionResultConsumer() {
                super(1);
            }

            /**
             * A successful response can still report that the online request failed; its message
             * is then shown, or the generic rate error when the message is blank, and the model is
             * left untouched.
             */
            public final void accept(CurrencyRateOnlineModel result) {
                if (result.isOnlineRequestFailed()) {
                    if (StringsKt.isBlank(result.getErrorMessage())) {
                        OnlineCurrencyConversionStepView view = getView();
                        if (view != null) {
                            view.showErrorResource(StringResources.onlineExchangeRateError);
                        }
                    } else {
                        OnlineCurrencyConversionStepView view = getView();
                        if (view != null) {
                            view.showError(result.getErrorMessage());
                        }
                    }
                } else {
                    updateAmountInput(result.getExecuteDate());
                    // On success the model gets the rate, the request id and the converted amount,
                    // which goes to the field the user did not type in: with buyAmount enabled the
                    // result fills sellAmount.
                    model.rateValue().setValue(AmountFormatter.instance.formatFixedDigits(result.getConvertRate(), DECIMAL_SCALE));
                    model.requestIdField().setRawValue(result.getRequestId());
                    (buyAmountEnabled ? model.sellAmount() : model.buyAmount()).setValue(result.getConvertedAmount());
                    // The response's time to live starts the sign countdown, replacing any running
                    // one.
                    startSignTimer(result.getTimeToLive());
                    OnlineCurrencyConversionStepView view = getView();
                    if (view != null) {
                        view.showConversionSuccess();
                    }
                    // Rate details come last so they read the amounts just written.
                    OnlineCurrencyConversionRateItemModel selected = selectedItem;
                    if (selected != null) {
                        showRateDetails(selected);
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((CurrencyRateOnlineModel) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onResult = new ConversionResultConsumer();
        Consumer resultConsumer = value -> onConversionResult(onResult, value);
        Function1 onError = new ConversionErrorHandler(model, this);
        Disposable subscription = request.subscribe(resultConsumer, error -> onConversionError(onError, error));
        addDisposable(subscription);
    }

    private static void onConversionResult(Function1 action, Object value) {
        action.invoke(value);
    }

    private static void onConversionError(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * Loads the rate list. Each response becomes a pair of its time to live and the items built by
     * RatesItemMapper; on success the rates countdown starts, onRatesLoaded merges the items and
     * the trend-reset timers are scheduled. Failures are mapped by RatesLoadErrorMapper and shown
     * as a confirmation with a retry action.
     */
    private void loadRates() {
        Single response = RxErrors.mapErrors(getInteractor().getLabelStatus(), RatesLoadErrorMapper.INSTANCE);
        final class RatesResponseMapper extends Lambda<Pair<? extends Long, ? extends List<? extends OnlineCurrencyConversionRateItemModel>>>
                implements Function1<CurrencyConversionRatesModel, Pair<? extends Long, ? extends List<? extends OnlineCurrencyConversionRateItemModel>>> {
            RatesResponseMapper() {
                super(1);
            }

            @Override
            public final Pair<Long, List<OnlineCurrencyConversionRateItemModel>> invoke(CurrencyConversionRatesModel ratesResponse) {
                // A new RatesItemMapper is built for each response from the client properties.
                return TuplesKt.to(ratesResponse.getTimeToLive(),
                        new RatesItemMapper(clientProperties).invoke(ratesResponse.getRates()));
            }
        }
        Function1 responseMapper = new RatesResponseMapper();
        Single mapped = response.map(value -> mapRatesResponse(responseMapper, value));
        Single scheduled = SingleSchedulersKt.toSingleScheduler(mapped);
        final class RatesResultConsumer extends Lambda implements Function1 {
            RatesResultConsumer() {
                super(1);
            }

            public final void accept(Pair<Long, ? extends List<OnlineCurrencyConversionRateItemModel>> result) {
                long timeToLive = result.component1();
                List<OnlineCurrencyConversionRateItemModel> items = result.component2();
                startRatesTimer(timeToLive);
                onRatesLoaded(items);
                // Equal times need only one timer, which clears all four markers; otherwise the
                // direction markers and the change markers are cleared by two timers, each at its
                // own time. When both times are -1 the single call schedules nothing.
                if (rateDirectionTime == changedRateTime) {
                    scheduleRateDirectionReset(true);
                } else {
                    scheduleRateDirectionReset(false);
                    scheduleRateChangeReset();
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onResult = new RatesResultConsumer();
        Consumer resultConsumer = value -> onRatesResult(onResult, value);
        final class RatesErrorConsumer extends Lambda implements Function1 {
            RatesErrorConsumer() {
                super(1);
            }

            public final void accept(Throwable error) {
                OnlineCurrencyConversionStepView view = getView();
                if (view != null) {
                    // The confirmation's action is RetryAction, which asks the view to retry
                    // rather than calling loadRates here.
                    view.showConfirmation(ErrorMessageFormatter.formatMessage(error, StringResources.ratesLoadError),
                            new RetryAction(OnlineCurrencyConversionStepPresenter.this));
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new RatesErrorConsumer();
        Disposable subscription = scheduled.subscribe(resultConsumer, error -> onRatesError(onError, error));
        addDisposable(subscription);
    }

    private static Pair mapRatesResponse(Function1 mapper, Object value) {
        return (Pair) mapper.invoke(value);
    }

    private static void onRatesResult(Function1 action, Object value) {
        action.invoke(value);
    }

    private static void onRatesError(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * Makes item the selected one and returns its index in rates. Every direction is cleared
     * first, then item, with its own direction, replaces the entry that has the same id. SELL uses
     * the sell rate with the item's base as sell currency and its quote as buy currency; BUY swaps
     * the pair and uses the buy rate, e.g. base USD, quote EUR and SELL give sell USD, buy EUR.
     * Swapping is enabled only when both rates are non-zero, and a null direction leaves the
     * model's currencies untouched.
     */
    private int selectItem(OnlineCurrencyConversionRateItemModel item) {
        OnlineCurrencyConversionStepView view = getView();
        if (view != null) {
            view.highlightItem(item.isAvailable(), item.getMessage());
        }
        resetDirections();
        Iterator<OnlineCurrencyConversionRateItemModel> iterator = rates.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().id(), item.id())) {
                break;
            }
            index++;
        }
        rates.set(index, item);
        selectedItem = item;
        OperationType direction = item.getSelectedOperation();
        if (direction != null) {
            BigDecimal rate;
            Boolean sell;
            switch (direction) {
                case SELL:
                    rate = item.getSellRate();
                    sell = Boolean.TRUE;
                    break;
                case BUY:
                    rate = item.getBuyRate();
                    sell = Boolean.FALSE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Pair<BigDecimal, Boolean> rateAndSide = TuplesKt.to(rate, sell);
            BigDecimal selectedRate = rateAndSide.component1();
            boolean isSell = rateAndSide.component2();
            updateCurrencies(isSell ? item.getBaseCurrency() : item.getQuoteCurrency(),
                    isSell ? item.getQuoteCurrency() : item.getBaseCurrency(), selectedRate);
            OnlineCurrencyConversionStepView directionView = getView();
            if (directionView != null) {
                directionView.setSwapEnabled(BigDecimalExtensionsKt.isNonZero(item.getBuyRate()) && BigDecimalExtensionsKt.isNonZero(item.getSellRate()));
            }
        }
        OnlineCurrencyConversionStepView itemsView = getView();
        if (itemsView != null) {
            itemsView.showItems(rates);
        }
        return index;
    }

    /**
     * Splits milliseconds into whole minutes and the seconds left within the minute: 125000 gives
     * 2 and 5. Both parts truncate, so a countdown's final -500 shows as 0 and 0.
     */
    private Pair<Integer, Integer> toMinutesAndSeconds(long millis) {
        long minuteMillis = TimeUnit.MINUTES.toMillis(1L);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        return TuplesKt.to((int) unit.toMinutes(millis), (int) unit.toSeconds(millis % minuteMillis));
    }

    /**
     * Picks a selection when none survived a reload. If rateDirection already has a value, the
     * first item whose base and quote both appear among the model's sell and buy codes is chosen,
     * as SELL when the model's buy code is the item's quote and as BUY otherwise. Without a value,
     * the first available item with a non-zero rate is chosen, as BUY when its buy rate is
     * non-zero. Only the first case can end with no selection while items exist.
     */
    private void findDefaultItem() {
        BankLookupRequest model = this.model;
        boolean hasDirection = model.rateDirection().getValue().length() > 0;
        OnlineCurrencyConversionRateItemModel found = null;
        if (hasDirection) {
            OnlineCurrencyConversionRateItemModel match = null;
            for (OnlineCurrencyConversionRateItemModel item : rates) {
                // containsAll ignores order, so an item quoted EUR against USD also matches a
                // model selling USD for EUR, and it is then chosen as BUY.
                List<String> itemCurrencies = CollectionsKt.listOf(new String[]{item.getBaseCurrency(), item.getQuoteCurrency()});
                if (CollectionsKt.listOf(new String[]{model.sellCurrencyCode().getValue(), model.buyCurrencyCode().getValue()}).containsAll(itemCurrencies)) {
                    match = item;
                    break;
                }
            }
            if (match != null) {
                found = OnlineCurrencyConversionRateItemModel.copy$default(match, null, null, null, null, null, null, null, null, null,
                        Intrinsics.areEqual(model.buyCurrencyCode().getValue(), match.getQuoteCurrency()) ? OperationType.SELL : OperationType.BUY,
                        false, null, false, null, false, 32255, null);
            }
        } else {
            OnlineCurrencyConversionRateItemModel match = null;
            for (OnlineCurrencyConversionRateItemModel item : rates) {
                if (item.isAvailable() && (BigDecimalExtensionsKt.isNonZero(item.getSellRate()) || BigDecimalExtensionsKt.isNonZero(item.getBuyRate()))) {
                    match = item;
                    break;
                }
            }
            if (match != null) {
                found = OnlineCurrencyConversionRateItemModel.copy$default(match, null, null, null, null, null, null, null, null, null,
                        BigDecimalExtensionsKt.isNonZero(match.getBuyRate()) ? OperationType.BUY : OperationType.SELL, false, null, false, null, false, 32255, null);
            }
            // Reached when no item is both available and priced; the first item is then taken with
            // its own direction, which may be null.
            if (found == null) {
                found = (OnlineCurrencyConversionRateItemModel) CollectionsKt.firstOrNull(rates);
            }
        }
        selectedItem = found;
        // selectItem runs only inside the view check, so without a view the item is stored as
        // selectedItem but the list is not updated; with a view, the returned index is the
        // position scrolled to.
        if (found != null) {
            OnlineCurrencyConversionStepView view = getView();
            if (view != null) {
                view.scrollToItem(selectItem(found));
            }
        }
    }

    /**
     * Fetches a pair of label texts from the interactor and shows them as the rate labels.
     */
    private void loadLabelNames() {
        Single labelNames = SingleSchedulersKt.toSingleScheduler(getInteractor().getLabelNames());
        final class LabelNamesConsumer extends Lambda implements Function1 {
            LabelNamesConsumer() {
                super(1);
            }

            public final void accept(Pair<String, String> names) {
                String first = names.component1();
                String second = names.component2();
                OnlineCurrencyConversionStepView view = getView();
                if (view != null) {
                    view.showRateLabels(first, second);
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onNames = new LabelNamesConsumer();
        Disposable subscription = labelNames.subscribe(value -> onLabelNames(onNames, value));
        addDisposable(subscription);
    }

    private static void onLabelNames(Function1 action, Object value) {
        action.invoke(value);
    }

    private static void onDefaultErrorMessage(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * Both countdown displays go through toMinutesAndSeconds, so 90000 milliseconds shows as 1
     * minute and 30 seconds.
     */
    private void showRatesLeftTimeMessage(long millis) {
        if (timersEnabled) {
            Pair<Integer, Integer> time = toMinutesAndSeconds(millis);
            int minutes = time.component1();
            int seconds = time.component2();
            OnlineCurrencyConversionStepView view = getView();
            if (view != null) {
                view.showRatesTimer(minutes, seconds);
            }
        }
    }

    private void showSignLeftTimeMessage(long millis) {
        if (timersEnabled) {
            Pair<Integer, Integer> time = toMinutesAndSeconds(millis);
            int minutes = time.component1();
            int seconds = time.component2();
            OnlineCurrencyConversionStepView view = getView();
            if (view != null) {
                view.showSignTimer(minutes, seconds);
            }
        }
    }

    /**
     * After rateDirectionTime seconds, replaces rates with copies whose trend markers are NONE,
     * keeping the buy and sell colour trends unless resetChanges is set, then shows the new list.
     * A time of -1 schedules nothing, and each load schedules its own one-shot timer.
     */
    private void scheduleRateDirectionReset(boolean resetChanges) {
        int seconds = rateDirectionTime;
        if (seconds != -1) {
            Single<Long> timer = Single.timer(seconds, TimeUnit.SECONDS);
            Single scheduledTimer = SingleSchedulersKt.toSingleScheduler(timer);
            final class RateDirectionResetConsumer extends Lambda implements Function1 {
                RateDirectionResetConsumer() {
                    super(1);
                }

                public final void accept(long tick) {
                    Iterable<OnlineCurrencyConversionRateItemModel> items = rates;
                    Collection<OnlineCurrencyConversionRateItemModel> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (OnlineCurrencyConversionRateItemModel item : items) {
                        TrendDirection none = TrendDirection.NONE;
                        // The copy replaces the four change markers and keeps the other values.
                        updated.add(OnlineCurrencyConversionRateItemModel.copy$default(item, null, null, null, null, null, none, none, resetChanges ? none : item.getBuyColorTrend(),
                                resetChanges ? none : item.getSellColorTrend(), null, false, null, false, null, false, 32287, null));
                    }
                    // A new list is assigned here rather than refilled, so the view gets a
                    // different list object than the one it was given before.
                    rates = CollectionsKt.toMutableList(updated);
                    OnlineCurrencyConversionStepView view = getView();
                    if (view != null) {
                        view.showItems(rates);
                    }
                }

                @Override
                public Object invoke(Object value) {
                    accept(((Number) value).longValue());
                    return Unit.INSTANCE;
                }
            }
            Function1 onTimer = new RateDirectionResetConsumer();
            Disposable subscription = scheduledTimer.subscribe(value -> onRateDirectionTimer(onTimer, value));
            addDisposable(subscription);
        }
    }

    private static void onRateDirectionTimer(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * After changedRateTime seconds, clears only the buy and sell colour trends; loadRates uses it
     * when this time differs from rateDirectionTime, and -1 schedules nothing.
     */
    private void scheduleRateChangeReset() {
        int seconds = changedRateTime;
        if (seconds != -1) {
            Single<Long> timer = Single.timer(seconds, TimeUnit.SECONDS);
            Single scheduledTimer = SingleSchedulersKt.toSingleScheduler(timer);
            final class RateChangeResetConsumer extends Lambda implements Function1 {
                RateChangeResetConsumer() {
                    super(1);
                }

                public final void accept(long tick) {
                    Iterable<OnlineCurrencyConversionRateItemModel> items = rates;
                    Collection<OnlineCurrencyConversionRateItemModel> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (OnlineCurrencyConversionRateItemModel item : items) {
                        TrendDirection none = TrendDirection.NONE;
                        // The copy clears the buy and sell change markers and keeps the other values.
                        updated.add(OnlineCurrencyConversionRateItemModel.copy$default(item, null, null, null, null, null, null, null, none, none, null, false,
                                null, false, null, false, 32383, null));
                    }
                    rates = CollectionsKt.toMutableList(updated);
                    OnlineCurrencyConversionStepView view = getView();
                    if (view != null) {
                        view.showItems(rates);
                    }
                }

                @Override
                public Object invoke(Object value) {
                    accept(((Number) value).longValue());
                    return Unit.INSTANCE;
                }
            }
            Function1 onTimer = new RateChangeResetConsumer();
            Disposable subscription = scheduledTimer.subscribe(value -> onRateChangeTimer(onTimer, value));
            addDisposable(subscription);
        }
    }

    private static void onRateChangeTimer(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * Same countdown as startSignTimer, for the rates' time to live: it disposes any running rates
     * countdown, shows each remaining value and on completion loads the rates again.
     */
    private void startRatesTimer(long millis) {
        Disposable previous = ratesTimerDisposable;
        if (previous != null) {
            previous.dispose();
        }
        Observable ticks = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS);
        Function1 countdown = new RatesCountdownMapper(millis);
        Observable remaining = ticks.map(tick -> mapRatesTick(countdown, tick));
        Function1 finishedCheck = RatesFinishedCheck.INSTANCE;
        Observable untilFinished = remaining.takeUntil((Predicate) value -> isRatesTimerFinished(finishedCheck, value));
        Observable scheduled = FlowableNotificationsKt.ioToMain(untilFinished);
        final class RatesTimerSubscribeAction extends Lambda implements Function1 {
            RatesTimerSubscribeAction() {
                super(1);
            }

            public final void accept(Disposable subscription) {
                showRatesLeftTimeMessage(millis);
            }

            @Override
            public Object invoke(Object value) {
                accept((Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSubscribe = new RatesTimerSubscribeAction();
        Observable withSubscribe = scheduled.doOnSubscribe(subscription -> onRatesTimerSubscribe(onSubscribe, subscription));
        Function1 onTick = new RatesTimeMessageAdapter(this);
        Disposable disposable = withSubscribe.doOnNext(value -> onRatesTick(onTick, value)).doOnComplete(() -> onRatesTimerFinished(this)).subscribe();
        addDisposable(disposable);
        ratesTimerDisposable = disposable;
    }

    private static Long mapRatesTick(Function1 mapper, Object tick) {
        return (Long) mapper.invoke(tick);
    }

    private static boolean isRatesTimerFinished(Function1 check, Object value) {
        return (Boolean) check.invoke(value);
    }

    private static void onRatesTimerSubscribe(Function1 action, Object value) {
        action.invoke(value);
    }

    private static void onRatesTick(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * Selling writes "0" and leaves only the sell amount editable, buying writes "1" and leaves
     * the buy amount; requestConversion later reads which field is enabled to pick the direction.
     */
    public final void onRatesDirectionSell(boolean sell) {
        model.rateDirection().setRawValue(sell ? "0" : "1");
        model.sellAmount().setEnabled(sell);
        model.buyAmount().setEnabled(!sell);
    }

    public void onViewAttached(OnlineCurrencyConversionStepView view) {
        // The view is attached before the loads start so their callbacks find it through getView.
        super.attachView(view);
        loadRates();
        view.bindModel(model);
        loadLabelNames();
    }

    public final void onRateItemClicked(OnlineCurrencyConversionRateItemModel item) {
        // A tap selects the item as the view hands it over, with the direction it carries, and
        // then swaps the rate codes and resets the amounts.
        selectItem(item);
        swapRateCodes();
    }

    public final void onConvertClicked() {
        requestConversion();
    }

    public final void onCloseClicked() {
        OnlineCurrencyConversionStepView view = getView();
        if (view != null) {
            view.close();
        }
    }

    /**
     * Flips the direction of the first item that has one, which after selectItem is the selected
     * item, selects it again so the currencies swap, and swaps the rate codes; nothing happens
     * when no item has a direction.
     */
    public final void onSwapDirectionClicked() {
        OnlineCurrencyConversionRateItemModel directed = null;
        for (OnlineCurrencyConversionRateItemModel item : rates) {
            if (item.getSelectedOperation() != null) {
                directed = item;
                break;
            }
        }
        if (directed != null) {
            OperationType direction = directed.getSelectedOperation();
            OperationType sell = OperationType.SELL;
            selectItem(OnlineCurrencyConversionRateItemModel.copy$default(directed, null, null, null, null, null, null, null, null, null, direction == sell ? OperationType.BUY : sell, false,
                    null, false, null, false, 32255, null));
            swapRateCodes();
        }
    }

    /** A tap on a side of a rate that can't be had (the rates adapter hands the rate's id): that rate's message. */
    public final void showConversionErrorMsg(String rateId) {
        // The first item with the given rate id supplies the message; without a match an empty
        // text goes to showError, which then loads the default label.
        for (OnlineCurrencyConversionRateItemModel item : rates) {
            if (Intrinsics.areEqual(item.getRateId(), rateId)) {
                showError(item.getMessage());
                return;
            }
        }
        showError("");
    }

    /**
     * Shows a non-blank message directly; a blank one is replaced by the label the interactor
     * loads, shown when it arrives.
     */
    public final void showError(String errorMessage) {
        if (!StringsKt.isBlank(errorMessage)) {
            OnlineCurrencyConversionStepView view = getView();
            if (view != null) {
                view.showError(errorMessage);
            }
            return;
        }
        Single defaultMessage = SingleSchedulersKt.toSingleScheduler(getInteractor().getLabel());
        final class DefaultErrorConsumer extends Lambda implements Function1 {
            DefaultErrorConsumer() {
                super(1);
            }

            public final void accept(String message) {
                OnlineCurrencyConversionStepView view = getView();
                if (view != null) {
                    view.showError(message);
                }
            }

            @Override
            public Object invoke(Object value) {
                accept((String) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onMessage = new DefaultErrorConsumer();
        Disposable subscription = defaultMessage.subscribe(value -> onDefaultErrorMessage(onMessage, value));
        addDisposable(subscription);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
