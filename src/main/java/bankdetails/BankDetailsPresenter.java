/*
 * Drives a bank details form over a BankFieldModel and its ModelView, and does all of its wiring
 * in the constructor. It copies DocFieldMeta for two fields to the view and reports every EditText
 * change to the model. When the Swift reference is clicked, it hands a SwiftLookupParams to the
 * listener its creator supplied. Three reactive chains follow the model's fields: BIC changes
 * switch the Swift reference control, BIC values clear the bank fields and are looked up in the
 * SWIFT thesaurus to fill name, city, address and country code or set a BIC error, and country
 * codes are looked up in the COUNTRY thesaurus to fill the English country name. Each chain's
 * Disposable goes to DisposableKt.a together with getDisposables().
 */
package bankdetails;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.view.animation.AnimatedContent;

import fields.BankField;
import fields.BankFieldModel;
import fields.SwiftLookupParams;

import app.account.types.ThesaurusKey;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;


import mappers.ErrorMapper;

import document.DocFieldMeta;


import presenters.BasePresenter;

import qk0.o_2;

import app.rx.ext.FlowableNotificationsKt;

import app.resources.ResourceIds2;

import io.reactivex.functions.Consumer;

import constructor.presenter.ConstructorView;

import app.documents.ThesaurusSearchUseCase;

import app.scenario.usecase.ObservableUseCase;

import app.util.ActivityResultHelper;
import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import app.payment.util.ValueChangesExtensions;

import values.FieldValue;

import views.ModelView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

/**
 * Every setup step looks its fields up by name and skips any that the model or view lacks. So
 * fields must already exist when the presenter is built, because nothing here adds watchers or
 * subscriptions later.
 */
public final class BankDetailsPresenter extends BasePresenter<BankFieldModel, AnimatedContent<BankFieldModel>> {
    /**
     * Resolves the bicLookupError string that SwiftResultHandler puts on the BIC field.
     */
    private final Context context;
    private final BankFieldModel model;
    private final ModelView<BankFieldModel> view;
    private final ThesaurusSearchUseCase thesaurusUseCase;
    /**
     * Receives the SwiftLookupParams built on each Swift reference click; its Unit result is
     * ignored.
     */
    private final Function1<SwiftLookupParams, Unit> onThesaurusCallListener;
    public static final int fieldCount = 8;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * The two fields whose DocFieldMeta applyFieldErrors copies to the view; a name added here has
     * its meta copied too.
     */
    private static final String[] fieldNames = new String[]{"accountFieldName", "bankBicFieldName"};
    /**
     * Maps model field names to SWIFT thesaurus columns. Its values also form the column list that
     * swiftLookup requests, so an entry added here is both fetched and readable through
     * mapFieldValue. bankCountryNameFieldName has no entry, so SwiftResultHandler never reads it
     * from a SWIFT row.
     */
    private static final Map<String, String> fieldKeyMap = MapsKt.mapOf(TuplesKt.to("bankNameFieldName", "name"), TuplesKt.to("bankAddressFieldName", "address"), TuplesKt.to("bankBicFieldName", "bic"), TuplesKt.to("bankCountryCodeFieldName", "country_code"), TuplesKt.to("bankCityFieldName", "city"));

    /**
     * The checkNotNullParameter calls throw on any null argument before a field is assigned, so
     * the setup calls below always run on a fully assigned presenter.
     */
    public BankDetailsPresenter(Context context, BankFieldModel model, ModelView<BankFieldModel> view, ConstructorView root, ThesaurusSearchUseCase filteredThesaurusTopicUseCase, Function1<? super SwiftLookupParams, Unit> onThesaurusCallListener) {
        super(model, view, root);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(filteredThesaurusTopicUseCase, "filteredThesaurusTopicUseCase");
        Intrinsics.checkNotNullParameter(onThesaurusCallListener, "onThesaurusCallListener");
        this.context = context;
        this.model = model;
        this.view = view;
        this.thesaurusUseCase = filteredThesaurusTopicUseCase;
        this.onThesaurusCallListener = (Function1) onThesaurusCallListener;
        this.applyFieldErrors();
        this.setupSwiftClick();
        this.subscribeCountryCode();
        this.subscribeBankLookup();
        this.bindTextWatchers();
        this.subscribeBicLookup();
    }

    /**
     * Static accessor for the listener field; setupSwiftClick reads the field directly instead.
     */
    public static final Function1 getOnThesaurusCallListener(BankDetailsPresenter presenter) {
        return presenter.onThesaurusCallListener;
    }

    /**
     * Static route to the private mapFieldValue, used by SwiftResultHandler to read each bank
     * field from a SWIFT row.
     */
    public static final String getMappedValue(BankDetailsPresenter presenter, Map map, String key) {
        return presenter.mapFieldValue(map, key);
    }

    /**
     * Writes each non-null argument into its model field and leaves a field untouched when its
     * argument is null. For example, SwiftResultHandler passes null for the country name, so only
     * the other four change, while BicClear passes five values and overwrites all five.
     */
    private final void updateBankFields(String bankName, String bankCity, String bankAddress, String countryNameFieldName, String countryCode) {
        String value;
        if (bankName != null) {
            value = bankName;
            this.model.setFieldValue("bankNameFieldName", value);
        }

        if (bankCity != null) {
            value = bankCity;
            this.model.setFieldValue("bankCityFieldName", value);
        }

        if (bankAddress != null) {
            value = bankAddress;
            this.model.setFieldValue("bankAddressFieldName", value);
        }

        if (countryNameFieldName != null) {
            value = countryNameFieldName;
            this.model.setFieldValue("bankCountryNameFieldName", value);
        }

        if (countryCode != null) {
            value = countryCode;
            this.model.setFieldValue("bankCountryCodeFieldName", value);
        }

    }

    // Each set bit of mask replaces the matching argument with null.
    static void updateBankFieldsDefault(BankDetailsPresenter presenter, String bankName, String bankCity, String bankAddress, String countryNameFieldName, String countryCode, int mask, Object marker) {
        // Example: mask 9 is 1 | 8, so bankName and the country name become null and only city,
        // address and country code are written.
        presenter.updateBankFields((mask & 1) != 0 ? null : bankName, (mask & 2) != 0 ? null : bankCity,
                (mask & 4) != 0 ? null : bankAddress, (mask & 8) != 0 ? null : countryNameFieldName,
                (mask & 0x10) != 0 ? null : countryCode);
    }


    /**
     * Turns a model field name into a SWIFT column through fieldKeyMap, then reads that column;
     * for bankCityFieldName it returns the row's city value. When the row has no such column the
     * result is an empty string, never null, so updateBankFields still writes it.
     */
    private final String mapFieldValue(Map<String, String> values, String key) {
        String value = values.get(fieldKeyMap.get(key));
        if (value == null) {
            value = "";
        }

        return value;
    }

    /**
     * Adds one TextWatcher for each model field that has an EditText in the view's map; fields
     * without a view entry get none. Only afterTextChanged acts, calling onFieldEdited with the
     * name captured for that entry.
     */
    private final void bindTextWatchers() {
        Iterator iterator = model.getFieldValues().entrySet().iterator();

        while (iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            final String fieldName = (String) entry.getKey();

            Object fieldView = (EditText) view.getMapOfView().get(fieldName);
            if (fieldView != null) {
                ((EditText) fieldView).addTextChangedListener(new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Android calls this after programmatic setText as well as after typing,
                        // so any write that reaches the EditText also counts as an edit.
                        model.onFieldEdited(fieldName);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {
                    }
                });
            }
        }

    }


    /**
     * Copies DocFieldMeta from the model to the view for each name in fieldNames. A name whose
     * meta is null is skipped and keeps whatever the view already had.
     */
    private final void applyFieldErrors() {
        String[] names = fieldNames;
        int count = fieldNames.length;

        for (int index = 0; index < count; ++index) {
            String fieldName = names[index];
            DocFieldMeta fieldMeta  = this.model.getFieldMeta(fieldName);
            if (fieldMeta  != null) {
                this.view.setFieldMeta(fieldName, fieldMeta);
            }
        }


    }

    /**
     * Registers a click listener on the view that sends a SWIFT thesaurus request through
     * onThesaurusCallListener; the presenter runs no lookup of its own for the click.
     */
    private final void setupSwiftClick() {
        this.view.setSwiftReferenceClickListener(new Function0() {
            public final void performClick() {
                // The Swift query and the country type's enum name are read at click time, so the
                // params match the model at that moment rather than at construction.
                BankDetailsPresenter.this.onThesaurusCallListener.invoke(
                        new SwiftLookupParams(ThesaurusKey.SWIFT, BankDetailsPresenter.this.model.getSwiftQuery(),
                                BankDetailsPresenter.this.model.getCountryType().name())
                );
            }

            @Override
            public Object invoke() {
                // Function0 needs an Object result, so the click runs and then Unit is returned.
                performClick();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Follows the BIC field's getValueChanges stream, unlike the other two chains, which use
     * getValueObservable. It keeps the Swift reference control enabled only while the BIC is
     * non-empty. A missing BIC field means no subscription.
     */
    private final void subscribeBicLookup() {
        final BankField bicField = model.getField("bankBicFieldName");

        if (bicField != null) {

            Observable bicText = ValueChangesExtensions.toValueChangesFlow(bicField.getValueChanges());

            Function1 bicValueGetter = BicValueGetter.INSTANCE;
            // BicValueGetter takes newValue from each change, and mapToStringField casts it to
            // String.
            bicText = bicText.h0((obj) -> mapToStringField(bicValueGetter, obj));
            Intrinsics.checkNotNullExpressionValue(bicText, "map(...)");

            Observable bicTextUi = FlowableNotificationsKt.ioToMain(bicText);

            final class BicNextHandler extends Lambda implements Function1 {

                BicNextHandler() {
                    super(1);
                }

                public final void handleBic(String bic) {
                    // Any non-empty BIC enables the control, with no length check. A two-letter
                    // BIC, for example, enables it although ElevenCharPredicate rejects it.
                    BankDetailsPresenter.this.getView().setSwiftReferenceEnabled(bic.length() > 0);
                }

                @Override
                public Object invoke(Object value) {
                    handleBic((String) value);
                    return Unit.INSTANCE;
                }
            }

            Function1 bicNext = new BicNextHandler();
            final Consumer bicConsumer = (obj) -> invokeNext(bicNext, obj);

            final class BicErrorHandler extends Lambda implements Function1 {

                BicErrorHandler() {
                    super(1);
                }

                public final void handleError(Throwable err) {
                    ActivityResultHelper.clearResult(BankDetailsPresenter.this);
                    String fieldName = bicField.getFieldName();
                    // The message is assembled but not passed on.
                    StringBuilder message = new StringBuilder();
                    message.append("Ошибка обзора ошибки поля ").append(fieldName);
                }

                @Override
                public Object invoke(Object value) {
                    handleError((Throwable) value);
                    return Unit.INSTANCE;
                }
            }

            Function1 bicError = new BicErrorHandler();
            // bicConsumer handles each BIC and BicErrorHandler handles any error; the resulting
            // Disposable goes to DisposableKt.a with getDisposables().
            final Disposable syncEntitiesSource = bicTextUi.v0(bicConsumer, (obj) -> invokeError(bicError, obj));
            Intrinsics.checkNotNullExpressionValue(syncEntitiesSource, "subscribe(...)");
            DisposableKt.a(syncEntitiesSource, getDisposables());
        }
    }

    /**
     * Adapters from Kotlin Function1 objects to the lambdas in the Rx chains. Each checks its
     * function, and here its argument, for null and then casts the result, so a non-String result
     * throws ClassCastException.
     */
    private static final String mapToStringField(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) function.invoke(value);
    }

    private static final void invokeNext(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void invokeError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Follows the country code field. Each new code marks the bank name edited, then codes are
     * tested with NotBlankPredicate and looked up in the COUNTRY thesaurus, whose eng_name becomes
     * the bank country name field. A missing country code field means no subscription.
     */
    private final void subscribeCountryCode() {
        final BankField countryCodeField = model.getField("bankCountryCodeFieldName");

        if (countryCodeField != null) {
            Observable countryCodeText = ValueChangesExtensions.toValueChangesFlow(countryCodeField.getValueObservable());

            Function1 countryCodeValueGetter = CountryCodeValueGetter.INSTANCE;
            // CountryCodeValueGetter reads newValue from each change, and mapToFieldValue casts it
            // to String.
            countryCodeText = countryCodeText.h0((obj) -> mapToFieldValue(countryCodeValueGetter, obj));

            final class CountryCodeNextHandler extends Lambda implements Function1 {

                CountryCodeNextHandler() {
                    super(1);
                }

                public final void handleCountryCode(String countryCode) {
                    // Reports bankNameFieldName as edited for each code reaching this handler; it
                    // sits ahead of NotBlankPredicate in the chain.
                    BankDetailsPresenter.this.getModel().onFieldEdited("bankNameFieldName");
                }

                @Override
                public Object invoke(Object value) {
                    handleCountryCode((String) value);
                    return Unit.INSTANCE;
                }
            }

            Function1 countryCodeNext = new CountryCodeNextHandler();

            countryCodeText = countryCodeText.J((obj) -> consumeCountryLookup(countryCodeNext, obj));

            Function1 notBlank = NotBlankPredicate.INSTANCE;
            countryCodeText = countryCodeText.N((obj) -> testNotBlank(notBlank, obj));

            // Builds the COUNTRY thesaurus query for one code and asks only for eng_name; code FR
            // gives the query [0]=='FR'. The lookup Single is given the io scheduler.
            Function1<String, SingleSource<? extends Map<String, ? extends String>>> countryLookup = new Function1<String, SingleSource<? extends Map<String, ? extends String>>>() {
                @Override
                public SingleSource<? extends Map<String, ? extends String>> invoke(String thesaurusModel) {
                    Intrinsics.checkNotNullParameter(thesaurusModel, "fieldValue");
                    return BankDetailsPresenter.getThesaurusUseCase(BankDetailsPresenter.this)
                            .observable(
                                    new ThesaurusSearchUseCase.ThesaurusSearchParam(
                                            ThesaurusKey.COUNTRY.getThesaurusName(),
                                            CollectionsKt.listOf("eng_name"),
                                            "[0]=='" + thesaurusModel + "'",
                                            null, null, 24, null
                                    )
                            ).E((obj) -> MapsKt.emptyMap()).M(Schedulers.io());
                }
            };

            Function1 countryLookupFunc = countryLookup;
            // switchToThesaurus hands each code to countryLookup and returns its Single.
            final Observable thesaurusItem = countryCodeText.E0(obj -> switchToThesaurus(countryLookupFunc, obj));

            Function1 countryName = EngNameExtractor.INSTANCE;
            // EngNameExtractor reduces each row to its eng_name, or to an empty string when that
            // column is absent.
            Observable countryNameRaw = thesaurusItem.h0((obj) -> mapToEngName(countryName, obj));
            Intrinsics.checkNotNullExpressionValue(countryNameRaw, "map(...)");
            Observable countryNameUi = FlowableNotificationsKt.ioToMain(countryNameRaw);

            final class CountryNameNextHandler extends Lambda implements Function1 {

                CountryNameNextHandler() {
                    super(1);
                }

                public final void handleCountryName(String value) {
                    BankFieldModel model = getModel();
                    // EngNameExtractor never returns null, so for values from this chain the check
                    // does not throw.
                    Intrinsics.checkNotNull(value);
                    model.setFieldValue("bankCountryNameFieldName", value);
                }

                @Override
                public Object invoke(Object value) {
                    handleCountryName((String) value);
                    return Unit.INSTANCE;
                }
            }

            Function1 countryNameNext = new CountryNameNextHandler();
            final Consumer countryNameConsumer = (obj) -> consumeCountryName(countryNameNext, obj);

            // A failed country lookup yields an empty row and clears the country name. Any other
            // error is shown as an error on the country name field, not on the code field.
            Function1 countryNameError = new CountryNameErrorHandler(countryCodeField, this);
            final Disposable disposable = countryNameUi.v0(countryNameConsumer, (obj) -> consumeCountryError(countryNameError, obj));
            if (disposable != null) {
                DisposableKt.a(disposable, getDisposables());
            }
        }
    }




    private static final String mapToFieldValue(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) function.invoke(value);
    }



    private static final void consumeCountryName(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void consumeCountryError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final String mapToEngName(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (String) function.invoke(value);
    }

    private static final void consumeCountryLookup(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Unboxing the Boolean would throw on null, but NotBlankPredicate always returns a value.
     */
    private static final boolean testNotBlank(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private static final SingleSource switchToThesaurus(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }






    /**
     * Follows new values of the BIC field. Each value first clears the bank fields, then BICs are
     * tested by ElevenCharPredicate and looked up in the SWIFT thesaurus. The result either fills
     * the bank fields or sets an error on the BIC field. A missing BIC field means no
     * subscription.
     */
    private final void subscribeBankLookup() {
        final BankField fieldPresenter = model.getField("bankBicFieldName");

        if (fieldPresenter != null) {

            // getNewValues reduces the BIC field's change flow to its new values; r is later
            // reassigned to the stream after the 100 millisecond step.
            Observable r = ValueChangesExtensions.getNewValues(
                    ValueChangesExtensions.toValueChangesFlow(fieldPresenter.getValueObservable())
            );


            final class BicClear extends Lambda implements Function1 {

                BicClear() {
                    super(1);
                }

                public final void handleBic(String bic) {

                    BankDetailsPresenter presenter = BankDetailsPresenter.this;
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // Writes StringUtils.emptyValue into all five bank fields, country name
                    // included, so data from the previous BIC does not stay beside a new one.
                    BankDetailsPresenter.updateBank(presenter, StringUtils.emptyValue(stringCompanion), StringUtils.emptyValue(stringCompanion), StringUtils.emptyValue(stringCompanion), StringUtils.emptyValue(stringCompanion), StringUtils.emptyValue(stringCompanion));
                }

                @Override
                public Object invoke(Object value) {
                    handleBic((String) value);
                    return Unit.INSTANCE;
                }
            }


            Function1 bicClear = new BicClear();
            Observable bicInput = r.J((obj) -> consumeBicInput(bicClear, obj));


            // ElevenCharPredicate gives true for ABCDEFGH123 and false for the eight-character
            // ABCDEFGH, which has still cleared the fields above.
            Function1 bicLengthCheck = ElevenCharPredicate.INSTANCE;
            Observable validBic = bicInput.N((obj) -> testBicLength(bicLengthCheck, obj));

            r = validBic.x(100L, TimeUnit.MILLISECONDS);


            // Builds the SWIFT thesaurus query for one BIC and returns its outcome as an o_2. It
            // asks for every column in fieldKeyMap, five in all, with a query such as
            // [0]=='ABCDEFGH123'.
            Function1<String, SingleSource<? extends o_2<? extends Map<String, ? extends String>>>> swiftLookup = new Function1<String, SingleSource<? extends o_2<? extends Map<String, ? extends String>>>>()  {


                private static final o_2 unwrapResult(Function1 function, Object value) {
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    Intrinsics.checkNotNullParameter(value, "p0");
                    return (o_2) function.invoke(value);
                }


                // Wraps a lookup Throwable as a Kotlin failure Result inside an o_2, the same type
                // that ResultWrapper gives rows, so success and failure share one value type.
                private static final o_2 wrapError(Throwable it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    o_2.a_2 companion = o_2.b;
                    return o_2.a(o_2.b(ResultKt.createFailure(it)));
                }



                @Override
                public final SingleSource<? extends o_2<? extends Map<String, ? extends String>>> invoke(String bic) {
                    Intrinsics.checkNotNullParameter(bic, "bic");
                    ObservableUseCase useCase = thesaurusUseCase;
                    String thesaurusName = ThesaurusKey.SWIFT.getThesaurusName();
                    StringBuilder queryBuilder = (new StringBuilder()).append("[0]=='");

                    String query = queryBuilder.append(bic).append('\'').toString();
                    List requiredFields = CollectionsKt.toList(getFieldKeyMap().values());
                    // ErrorMapper.mapErrors gets the lookup Single and ErrorUnwrapper, which swaps
                    // a Throwable for the ApiError that ErrorConverter makes of it.
                    Single swiftSource = ErrorMapper.mapErrors(
                            useCase.observable(new ThesaurusSearchUseCase.ThesaurusSearchParam(thesaurusName, requiredFields, query, null, null, 24, null)),
                            ErrorUnwrapper.INSTANCE);
                    final Function1 resultWrapper = (Function1) ResultWrapper.INSTANCE;

                    // Rows pass through ResultWrapper and Throwables through wrapError; the Single
                    // is given the io scheduler.
                    return swiftSource.B((obj) -> {
                        return unwrapResult(resultWrapper, obj);
                    }).E((obj) -> {
                        return wrapError((Throwable) obj);
                    }).M(Schedulers.io());


                }

            };



            Function1 swiftLookupFunc = swiftLookup;
            // switchToSwift hands each BIC to swiftLookup and returns its Single.
            final Observable swiftResults = r.E0((obj) -> switchToSwift(swiftLookupFunc, obj));
            Intrinsics.checkNotNullExpressionValue(swiftResults, "switchMapSingle(...)");
            final Observable swiftResultsUi = FlowableNotificationsKt.ioToMain(swiftResults);

            final class SwiftResultHandler extends Lambda implements Function1 {

                SwiftResultHandler() {
                    super(1);
                }

                /**
                 * Two branches, chosen by o_2's checks on the wrapped value. One reads the row map
                 * and writes the bank fields; the other takes the Throwable and sets a BIC field
                 * error. A null map or a null Throwable writes nothing.
                 */
                public final void handleResult(o_2 result) {
                    if (o_2.g(result.i())) {
                        Object value = result.i();
                        Map thesaurusModel = (Map) (o_2.f(value) ? null : value);
                        if (thesaurusModel != null) {
                            BankDetailsPresenter presenter = BankDetailsPresenter.this;
                            // mapFieldValue reads each value through fieldKeyMap; for example,
                            // bankCountryCodeFieldName reads country_code. A missing column yields
                            // an empty string, which is not null, so updateBankFields writes it.
                            String bankName = BankDetailsPresenter.getMappedValue(presenter, thesaurusModel, (String) "bankNameFieldName");
                            String bankCity = BankDetailsPresenter.getMappedValue(presenter, thesaurusModel, (String) "bankCityFieldName");
                            String bankAddress = BankDetailsPresenter.getMappedValue(presenter, thesaurusModel, (String) "bankAddressFieldName");
                            String countryCode = BankDetailsPresenter.getMappedValue(presenter, thesaurusModel, (String) "bankCountryCodeFieldName");
                            // Country name goes in as null so updateBankFields keeps it;
                            // subscribeCountryCode is what sets that field from a code.
                            BankDetailsPresenter.updateBank(presenter, bankName, bankCity, bankAddress, null, countryCode);
                        }
                    } else if (o_2.f(result.i())) {
                        o_2.d(result.i());
                        Throwable error = o_2.d(result.i());
                        if (error != null) {
                            BankDetailsPresenter presenter = BankDetailsPresenter.this;
                            BankFieldModel bankModel = presenter.getModel();
                            Context context = presenter.getContext();

                            // The bicLookupError resource is formatted with the BIC now in the
                            // field. If the field or its value observable is missing, bic stays
                            // null and is passed as the format argument as it is.
                            int param = ResourceIds2.bicLookupError;
                            Object[] param_ = new Object[1];
                            BankField currentBicField = presenter.getModel().getField("bankBicFieldName");
                            String bic = null;

                            if (currentBicField != null) {
                                FieldValue bicObservable = currentBicField.getValueObservable();
                                if (bicObservable != null) {
                                    bic = (String) bicObservable.getCurrentValue();
                                }
                            }

                            param_[0] = bic;
                            String message = context.getString(param, param_);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                            // ErrorMessageFormatter.format combines the error with that text; a
                            // null message from its result becomes an empty field error.
                            String errorMessage = ErrorMessageFormatter.format(error, message).getMessage();
                            if (errorMessage == null) {
                                errorMessage = "";
                            }

                            // The error goes on the BIC field, the input that was looked up, not
                            // on the fields the lookup fills.
                            bankModel.setFieldError("bankBicFieldName", errorMessage);
                        }
                    }
                }

                @Override
                public Object invoke(Object value) {
                    handleResult((o_2) value);
                    return Unit.INSTANCE;
                }
            }


            Function1 swiftResult = new SwiftResultHandler();
            final Consumer consumer = (obj) -> consumeSwiftResult(swiftResult, obj);



            final class SwiftErrorHandler extends Lambda implements Function1 {

                SwiftErrorHandler() {
                    super(1);
                }

                public final void handleError(Throwable error) {
                    // Error callback of the SWIFT subscription; it calls clearResult with this
                    // presenter before the message is built.
                    ActivityResultHelper.clearResult(BankDetailsPresenter.this);
                    BankField field = fieldPresenter;
                    // The message is assembled but not passed on.
                    StringBuilder message = new StringBuilder();
                    message.append("Ошибка обработки поля ").append(field).append(".fieldName");
                }

                @Override
                public Object invoke(Object value) {
                    handleError((Throwable) value);
                    return Unit.INSTANCE;
                }
            }

            Function1 swiftError = new SwiftErrorHandler();
            // consumer handles each o_2 and SwiftErrorHandler handles any error; this Disposable
            // is registered the same way as the other two chains'.
            final Disposable disposable = swiftResultsUi.v0(consumer, (obj) -> consumeSwiftError(swiftError, obj));
            Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
            DisposableKt.a(disposable, getDisposables());
        }
    }

    /**
     * Adapters for the SWIFT chain; testBicLength unboxes the Boolean, which ElevenCharPredicate
     * never leaves null.
     */
    private static final void consumeBicInput(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final boolean testBicLength(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    private static final SingleSource switchToSwift(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) function.invoke(value);
    }

    private static final void consumeSwiftResult(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void consumeSwiftError(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Static route to updateBankFields, called from BicClear and SwiftResultHandler.
     */
    public static final void updateBank(BankDetailsPresenter presenter, String bankName, String bankCity, String bankAddress, String countryNameFieldName, String countryCode) {
        presenter.updateBankFields(bankName, bankCity, bankAddress, countryNameFieldName, countryCode);
    }

    /**
     * Gives countryLookup the use case for its COUNTRY thesaurus queries.
     */
    public static final ThesaurusSearchUseCase getThesaurusUseCase(BankDetailsPresenter presenter) {
        return presenter.thesaurusUseCase;
    }

    /**
     * Gives swiftLookup the map whose values become the requested columns.
     */
    public static final Map getFieldKeyMap() {
        return fieldKeyMap;
    }


    public final Context getContext() {
        return this.context;
    }

    public final BankFieldModel getModel() {
        return this.model;
    }

    public final ModelView<BankFieldModel> getView() {
        return this.view;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

    }
}
