/*
 * Binds the recipient INN field and checks each entered INN against the HCS provider thesaurus.
 * bind installs input filters and starts a stream of the field's current value followed by every
 * new value, with empty ones removed. Each value goes through isHcsProvider, which loads a
 * filtered thesaurus request on the io scheduler and pairs the INN with whether any counterparty
 * came back. Each result is passed to resultCallback and may clear the related field's error.
 * validate separately rejects, for payments to a private person, a non-empty INN that InnValidator
 * refuses.
 */
package app.payment2;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.datasource.ThesaurusBundle;
import app.ui.field.FieldModel;
import app.account.types.ThesaurusKey;
import mapper2.CounterpartyListMapper;
import app.di.provider.DependencyProvider;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.resources.StringIds;
import app.rx.ext.FlowableNotificationsKt;
import app.payment.util.ObservableValueRxKt;
import app.ui.format.InnValidator;
import wizard.WizardType;

public final class InnFieldBinder extends PaymentFieldBase {
    /**
     * Source of the cacheable filtered thesaurus data set that isHcsProvider queries.
     */
    private final ThesaurusBundle thesaurusRepository;
    /**
     * Receives the provider flag for each check result; it starts as a no-op, so results that
     * arrive before setResultCallback is called are dropped.
     */
    private Function1<? super Boolean, Unit> resultCallback;

    public InnFieldBinder(ThesaurusBundle thesaurusRepository, DependencyProvider modelHolder) {
        super(modelHolder);
        this.thesaurusRepository = thesaurusRepository;
        this.resultCallback = NoOpBooleanConsumer.INSTANCE;
    }

    // Checks every non-empty INN value against the HCS provider thesaurus.
    private final void bindInnCheck() {
        Observable changesObservable = ObservableValueRxKt.valueChangesObservable(getModel().getRcptInn());
        Function1 itemNameMapper = ItemNameMapper.INSTANCE;
        // startWith feeds the value already in the field when bind runs, so a prefilled INN is
        // checked without waiting for an edit; every later item is the new value of a change.
        Observable startWithItem = changesObservable.map(o -> bindInnCheck$lambda$0(itemNameMapper, o)).startWith(getModel().getRcptInn().getValue());
        Function1 isNotEmpty = IsNotEmptyPredicate.INSTANCE;
        // Empty strings stop here. Clearing the field therefore starts no thesaurus request, and
        // it does not cancel a check already running for the previous value.
        Observable filterNonEmpty = startWithItem.filter(o -> bindInnCheck$lambda$1(isNotEmpty, o));
        Function1 providerCheck = new HcsProviderCheck(this);
        // switchMap drops a pending check when a newer value arrives, so only the latest
        // INN's result is delivered.
        Observable providerStatus = filterNonEmpty.switchMap(o -> Single.wrap((SingleSource) bindInnCheck$lambda$2(providerCheck, o)).toObservable().onErrorResumeNext(Observable.empty()));
        Observable scheduled = FlowableNotificationsKt.ioToMain(providerStatus);
        final class ProviderResultHandler extends Lambda implements Function1 {
            ProviderResultHandler() {
                super(1);
            }

            /**
             * The callback is read anew for each result, so a callback set after bind still
             * receives later results. The related field's error is cleared only when the INN
             * passes isValidInnLength; this handler never sets an error itself.
             */
            public final void accept(Pair<String, Boolean> result) {
                String inn = result.component1();
                boolean isProvider = result.component2().booleanValue();
                InnFieldBinder.this.getResultCallback().invoke(isProvider);
                if (InnFieldBinder.access$isValidInnLength(InnFieldBinder.this, inn)) {
                    InnFieldBinder.this.getModel().getInnRelatedField().setError("");
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((Pair) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 resultHandler = new ProviderResultHandler();
        Consumer onNext = o -> bindInnCheck$lambda$3(resultHandler, o);
        Function1 errorHandler = IgnoreErrorConsumer.INSTANCE;
        // A failed check is skipped, so later edits still trigger checks.
        Disposable subscribe = scheduled.subscribe(onNext, o -> bindInnCheck$lambda$4(errorHandler, o));
        addSubscription(subscribe);
    }

    private static final String bindInnCheck$lambda$0(Function1 $tmp0, Object p0) {
        return (String) $tmp0.invoke(p0);
    }

    private static final boolean bindInnCheck$lambda$1(Function1 $tmp0, Object p0) {
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final SingleSource bindInnCheck$lambda$2(Function1 $tmp0, Object p0) {
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void bindInnCheck$lambda$3(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    private static final void bindInnCheck$lambda$4(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    public static final boolean access$isValidInnLength(InnFieldBinder $this, String inn) {
        return $this.isValidInnLength(inn);
    }

    public static final Single<Pair<String, Boolean>> access$isHcsProvider(InnFieldBinder $this, String inn) {
        return $this.isHcsProvider(inn);
    }

    /**
     * An empty INN never fails here. The check applies only to payments to a private person, whose
     * non-empty INN must pass InnValidator.
     */
    private final boolean requiresInnCheck() {
        return getOperationType() == WizardType.TO_PRIVATE_PERSON && getModel().getRcptInn().getValue().length() > 0 && !InnValidator.INSTANCE.isValidInn(getModel().getRcptInn().getValue());
    }

    /**
     * For other operation types only the length is checked: any 10- or 12-character string passes,
     * while "12345" fails.
     */
    private final boolean isValidInnLength(String inn) {
        return getOperationType() == WizardType.TO_PRIVATE_PERSON ? InnValidator.INSTANCE.isValidInn(inn) : ArraysKt.contains(new Integer[]{Integer.valueOf(10), Integer.valueOf(12)}, Integer.valueOf(inn.length()));
    }

    // Emits the INN paired with whether the HCS provider thesaurus has an entry for it.
    private final Single<Pair<String, Boolean>> isHcsProvider(String inn) {
        // The filter expression matches rows whose inn column equals the given value, with the
        // value placed between single quotes.
        String filter = "[inn]=='" + inn + "'";
        ThesaurusFilteredRequestBody requestBody = new ThesaurusFilteredRequestBody(null, filter, Integer.valueOf(0), Integer.valueOf(1), null, 17, null);
        ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(ThesaurusKey.HCS_PROVIDER.getThesaurusName(), requestBody);
        Single single = (Single) this.thesaurusRepository.getCacheableFilteredThesaurusDs().load(request);
        Function1 mapThesaurusFunction = new MapThesaurusFunction(CounterpartyListMapper.INSTANCE);
        // The response is turned into a counterparty list, and NonEmptyListResult then pairs the
        // INN with true when that list has any entry. subscribeOn(Schedulers.io) moves the load
        // off the calling thread.
        Single counterparties = single.map(o -> isHcsProvider$lambda$6(mapThesaurusFunction, o));
        Function1 nonEmptyListResult = new NonEmptyListResult(inn);
        Single result = counterparties.map(o -> isHcsProvider$lambda$7(nonEmptyListResult, o)).subscribeOn(Schedulers.io());
        return result;
    }

    private static final List isHcsProvider$lambda$6(Function1 $tmp0, Object p0) {
        return (List) $tmp0.invoke(p0);
    }

    private static final Pair isHcsProvider$lambda$7(Function1 $tmp0, Object p0) {
        return (Pair) $tmp0.invoke(p0);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getRcptInn();
    }

    @Override
    public boolean validate() {
        boolean success;
        if (requiresInnCheck()) {
            FieldModel innField = getModel().getRcptInn();
            String string = com.melrinia.mobile.App.instance().getString(StringIds.invalidInnError);
            innField.setError(string);
            success = false;
        } else {
            success = super.validate();
        }
        return success;
    }

    public final Function1<Boolean, Unit> getResultCallback() {
        return (Function1<Boolean, Unit>) this.resultCallback;
    }

    /**
     * Each call starts a new INN check subscription, so bind is meant to run once per view.
     */
    public final void bind(TextInputEditText view) {
        setupInputFilters(getModel().getRcptInn().getMeta(), view);
        bindInnCheck();
    }

    /**
     * Replaces the callback; results that were already delivered are not replayed to the new one.
     */
    public final void setResultCallback(Function1<? super Boolean, Unit> function1) {
        this.resultCallback = function1;
    }
}
