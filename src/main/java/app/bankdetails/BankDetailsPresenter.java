/*
 * Presents a bank details form and keeps its fields in step with two thesaurus lookups, one keyed
 * by country code and one by SWIFT code. The constructor wires everything up front: it pushes
 * required-field metadata to the view, binds the SWIFT reference button, subscribes to the country
 * code and SWIFT fields, and attaches text watchers. A country code change fills the country name.
 * An 11-character SWIFT value fills bank name, city, address and country code. Fields are
 * addressed by shared string keys such as "bankSwiftFieldName", and each subscription is added to
 * the base presenter's disposables.
 */
package app.bankdetails;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.view.animation.AnimatedContent;
import constructor.presenter.ConstructorView;
import app.bankform.BankDetailsContract;
import converters.ErrorConverter;
import app.api.ApiError;
import fields.BankField;
import fields.BankFieldModel;
import fields.FieldValueChange;
import fields.SwiftLookupParams;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import document.DocFieldMeta;
import presenter.BasePresenter;
import app.resources.ResourceIds2;
import rxerrors.SingleExt;
import ixradex.DisposableExt;
import app.rx.ext.FlowableNotificationsKt;
import app.account.types.ThesaurusKey;
import app.documents.ThesaurusSearchUseCase;
import app.util.ActivityResultHelper;
import app.util.ErrorMessageFormatter;
import app.util.StringUtils;
import values.ObservableValue;
import app.payment.util.ValueChangesExtensions;

/**
 * Model and view go both to the base presenter and into this class's own fields, and the getters
 * near the end return these fields.
 */
public final class BankDetailsPresenter extends BasePresenter<BankFieldModel, AnimatedContent<BankFieldModel>> {

    public static final Companion companion = new Companion(null);
    public static final int maxFieldCount = 8;
    /**
     * Only these names get their metadata pushed to the view at construction, so with one entry
     * only the SWIFT field does.
     */
    private static final String[] requiredFieldNames = {"bankSwiftFieldName"};
    /**
     * Maps form field keys to thesaurus column names. Its values form the column list of each
     * SWIFT lookup, and lookupField uses it to pick a column for a field, e.g. "bankCityFieldName"
     * reads column "city".
     */
    private static final Map<String, String> fieldNameMap = MapsKt.mapOf(
            TuplesKt.to("bankNameFieldName", "name"),
            TuplesKt.to("bankAddressFieldName", "address"),
            TuplesKt.to("bankSwiftFieldName", "bic"),
            TuplesKt.to("bankCountryCodeFieldName", "country_code"),
            TuplesKt.to("bankCityFieldName", "city")
    );
    private final Context context;
    private final BankFieldModel model;
    private final BankDetailsContract<BankFieldModel> view;
    private final ThesaurusSearchUseCase useCase;
    /**
     * Invoked with fresh SWIFT lookup parameters each time the view's SWIFT reference button is
     * clicked.
     */
    private final Function1<SwiftLookupParams, Unit> onThesaurusCallListener;

    public BankDetailsPresenter(Context context,
                                BankFieldModel model,
                                BankDetailsContract<BankFieldModel> view,
                                ConstructorView root,
                                ThesaurusSearchUseCase filteredThesaurusTopicUseCase,
                                Function1<? super SwiftLookupParams, Unit> onThesaurusCallListener) {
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
        this.useCase = filteredThesaurusTopicUseCase;
        this.onThesaurusCallListener = (Function1<SwiftLookupParams, Unit>) onThesaurusCallListener;
        // These steps run inside the constructor, so the presenter observes from the moment it
        // exists. Each observe method returns early without subscribing if the model lacks its
        // field.
        showInitialFieldStates();
        bindSwiftClickListener();
        observeCountryCode();
        observeSwiftLookup();
        bindTextWatchers();
        observeSwiftField();
    }

    // Вспомогательный класс для получения значения поля "newValue" из FieldValueChange
    private static final class NewValueProperty extends PropertyReference1Impl {
        /**
         * The shared instance used only by observeSwiftField to pull newValue out of each change.
         */
        static final NewValueProperty INSTANCE = new NewValueProperty();

        NewValueProperty() {
            super(FieldValueChange.class, "newValue",
                    "getNewValue()Ljava/lang/Object;", 0);
        }

        @Override
        public Object get(Object receiver) {
            // The receiver must be a FieldValueChange; callers then cast the returned value to
            // String.
            return ((FieldValueChange) receiver).getNewValue();
        }
    }

    // Ссылка на свойство "newValue" для изменений поля кода страны
    private static final class BicNewValueProperty extends PropertyReference1Impl {
        /**
         * The shared instance used only by observeCountryCode to pull newValue out of each change.
         */
        static final BicNewValueProperty INSTANCE = new BicNewValueProperty();

        BicNewValueProperty() {
            super(FieldValueChange.class, "newValue",
                    "getNewValue()Ljava/lang/Object;", 0);
        }

        @Override
        public Object get(Object receiver) {
            return ((FieldValueChange) receiver).getNewValue();
        }
    }

    // Наблюдает за изменениями кода страны и подставляет название страны из тезауруса.
    private final void observeCountryCode() {
        // Without a country code field the method returns before subscribing, so the country name
        // is never filled from a lookup.
        BankField countryCodeField = getModel().getField("bankCountryCodeFieldName");
        if (countryCodeField == null) {
            return;
        }
        final Function1<Object, Object> newValueMapper = BicNewValueProperty.INSTANCE;
        // The bank name field is notified before the blank filter, so clearing the code still
        // sends that notification. A value such as "" or "  " is then dropped, and no lookup runs
        // for it.
        Observable<String> codeObservable = ValueChangesExtensions.toValueChangesFlow(countryCodeField.getValueObservable())
                .map(value -> (String) newValueMapper.invoke(value))
                .doOnNext(code -> getModel().notifyFieldChanged("bankNameFieldName"))
                .filter(code -> NotBlankPredicate.INSTANCE.invoke(code));
        
        // One handler serves both the per-lookup doOnError and the subscription's error callback.
        // Both therefore write the message onto the country name field.
        final CountryErrorHandler errorHandler = new CountryErrorHandler(countryCodeField, BankDetailsPresenter.this);
        Observable<String> engNameObservable = codeObservable
                .switchMapMaybe(new Function<String, MaybeSource<Map<String, String>>>() {
                    @Override
                    public MaybeSource<Map<String, String>> apply(String code) {
                        // The query selects rows whose first column equals the code. For example,
                        // code "DE" gives [0]=='DE'. A failed lookup shows its error and ends only
                        // itself, so a later code is looked up again.
                        return BankDetailsPresenter.this.useCase.observable(
                                new ThesaurusSearchUseCase.ThesaurusSearchParam(
                                        ThesaurusKey.COUNTRY.getThesaurusName(),
                                        CollectionsKt.listOf("eng_name"),
                                        "[0]=='" + code + "'",
                                        null, null, 24, null
                                )
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .doOnError(error -> errorHandler.invoke(error))
                                .toMaybe().onErrorComplete();
                    }
                })
                .map(thesaurusModel -> EngNameExtractor.INSTANCE.invoke(thesaurusModel));
        Observable<String> mainEngNameFlow = FlowableNotificationsKt.ioToMain(engNameObservable);
        
        // Lookup errors are handled inside the switch above; only an error of the code stream itself
        // reaches the error callback and ends this subscription.
        Disposable disposable = mainEngNameFlow.subscribe(
                countryName -> getModel().setFieldValue("bankCountryNameFieldName", countryName),
                error -> errorHandler.invoke(error)
        );
        // When a disposable is returned, it is tied to the base presenter's disposables like the
        // others.
        if (disposable != null) {
            DisposableExt.addTo(disposable, getDisposables());
        }
    }

    // Обработчик ошибок получения названия страны по коду страны.
    private static final class CountryErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        final BankField field;
        final BankDetailsPresenter presenter;

        CountryErrorHandler(BankField field, BankDetailsPresenter presenter) {
            super(1);
            this.field = field;
            this.presenter = presenter;
        }

        @Override
        public Unit invoke(Throwable error) {
            BankFieldModel model = this.presenter.getModel();
            String message = error.getMessage();
            // A null message becomes an empty string, so the error is always set to some string.
            model.setFieldError("bankCountryNameFieldName", message != null ? message : "");
            return Unit.INSTANCE;
        }
    }

    // Вспомогательный экстрактор для извлечения eng_name из результата тезауруса.
    private static final class EngNameExtractor extends Lambda<String> implements Function1<Map<String, String>, String> {
        static final EngNameExtractor INSTANCE = new EngNameExtractor();

        EngNameExtractor() {
            super(1);
        }

        @Override
        public final String invoke(Map<String, String> response) {
            // A response without an eng_name column yields "", and that empty string is then
            // written as the country name.
            String engName = response.get("eng_name");
            return engName != null ? engName : "";
        }
    }

    // Проверяет, что строка не пустая и не состоит только из пробелов.
    private static final class NotBlankPredicate extends FunctionReferenceImpl implements Function1<String, Boolean> {
        static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

        NotBlankPredicate() {
            // The superclass call only records a reference to isNotBlank; invoke below does the
            // actual check.
            super(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
        }

        @Override
        public final Boolean invoke(String p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            // True only when some non-whitespace character exists: "" and "   " give false, " DE "
            // gives true.
            return Boolean.valueOf(!StringsKt.isBlank(p0));
        }
    }

    // Наблюдает за изменениями в поле BIC и выполняет поиск данных банка.
    private final void observeSwiftLookup() {
        // Without a SWIFT field no lookup is subscribed and the bank fields are filled only by
        // hand.
        BankField swiftField = getModel().getField("bankSwiftFieldName");
        if (swiftField == null) {
            return;
        }
        
        // Every new value first goes through applyBankFields with five orNull results, ahead of
        // the length filter, so this runs even for partial codes. Only non-null results are
        // written. Then only 11-character values pass, and debounce waits for 100 ms without a new
        // value, so rapid edits produce one lookup for the last value.
        Observable<String> bicChangesFlow = ValueChangesExtensions
                .getNewValues(ValueChangesExtensions.toValueChangesFlow(swiftField.getValueObservable()))
                .doOnNext(bic -> BankDetailsPresenter.this.applyBankFields(
                        StringUtils.orNull(StringCompanionObject.INSTANCE),
                        StringUtils.orNull(StringCompanionObject.INSTANCE),
                        StringUtils.orNull(StringCompanionObject.INSTANCE),
                        StringUtils.orNull(StringCompanionObject.INSTANCE),
                        StringUtils.orNull(StringCompanionObject.INSTANCE)
                ))
                .filter(bic -> BicLengthCheck.INSTANCE.invoke(bic))
                .debounce(100, TimeUnit.MILLISECONDS);
        
        // switchMapSingle discards an older lookup when a newer BIC arrives. The query selects
        // rows whose first column equals the BIC and requests all five mapped columns. For
        // example, "AAAABBCCDDD" gives "[0]=='AAAABBCCDDD'".
        Observable<qk0.o_2<Map<String, String>>> lookupFlow = bicChangesFlow
                .switchMapSingle(new Function<String, SingleSource<qk0.o_2<Map<String, String>>>>() {
                    @Override
                    public SingleSource<qk0.o_2<Map<String, String>>> apply(String bic) {
                        Intrinsics.checkNotNullParameter(bic, "bic");
                        // Errors pass through ErrorMapper first, so a converted ApiError, when
                        // there is one, is what later reaches the error branch.
                        return SingleExt.mapErrors(
                                BankDetailsPresenter.this.useCase.observable(
                                        new ThesaurusSearchUseCase.ThesaurusSearchParam(
                                                ThesaurusKey.SWIFT.getThesaurusName(),
                                                CollectionsKt.toList(BankDetailsPresenter.fieldNameMap.values()),
                                                "[0]=='" + bic + "'",
                                                null, null, 24, null
                                        )
                                ),
                                ErrorMapper.INSTANCE
                        ).map(it -> ResultWrapper.INSTANCE.invoke(it))
                                .onErrorReturn(it -> qk0.o_2.a(qk0.o_2.b(ResultKt.createFailure(it))))
                                .subscribeOn(Schedulers.io());
                    }
                });
        Observable<qk0.o_2<Map<String, String>>> mainLookupFlow = FlowableNotificationsKt.ioToMain(lookupFlow);
        
        Disposable finalDisposable = mainLookupFlow.subscribe(
                result -> {
                    // The subscriber unwraps each element and takes one of two branches. One casts
                    // the value to a map and fills the bank fields. The other reads a throwable
                    // and sets an error on the SWIFT field.
                    Object unboxed = result.i();
                    if (qk0.o_2.g(unboxed)) {
                        Map data = (Map) (qk0.o_2.f(unboxed) ? null : unboxed);
                        if (data != null) {
                            BankDetailsPresenter presenter = BankDetailsPresenter.this;
                            // The country name argument is null, so this call leaves that field as
                            // it is while setting name, city, address and country code.
                            presenter.applyBankFields(
                                    presenter.lookupField(data, "bankNameFieldName"),
                                    presenter.lookupField(data, "bankCityFieldName"),
                                    presenter.lookupField(data, "bankAddressFieldName"),
                                    null,
                                    presenter.lookupField(data, "bankCountryCodeFieldName")
                            );
                        }
                    } else if (qk0.o_2.f(result.i())) {
                        qk0.o_2.d(result.i());
                        // The throwable that was turned into an element by onErrorReturn above.
                        Throwable throwable = qk0.o_2.d(result.i());
                        if (throwable != null) {
                            BankDetailsPresenter presenter = BankDetailsPresenter.this;
                            BankFieldModel model = presenter.getModel();
                            Context context = presenter.getContext();
                            // The message is the swiftLookupError string formatted with the SWIFT
                            // field's current value. If the field or its value observable is
                            // absent, the format argument is null.
                            int errorResId = ResourceIds2.swiftLookupError;
                            Object[] formatArgs = new Object[1];
                            BankField bankField = presenter.getModel().getField("bankSwiftFieldName");
                            String currentBic = null;
                            if (bankField != null) {
                                ObservableValue valueObservable = bankField.getValueObservable();
                                if (valueObservable != null) {
                                    currentBic = (String) valueObservable.getCurrentValue();
                                }
                            }
                            formatArgs[0] = currentBic;
                            
                            String errorMessage = context.getString(errorResId, formatArgs);
                            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                            // The formatter combines the throwable with that message. A null
                            // message from its result becomes "", so an error string is always set
                            // on the SWIFT field.
                            String formattedError = ErrorMessageFormatter.format(throwable, errorMessage).getMessage();
                            model.setFieldError("bankSwiftFieldName", formattedError != null ? formattedError : "");
                        }
                    }
                },
                error -> {
                    // Lookup failures arrive as elements, so only an error of the stream itself
                    // reaches here. It ends the subscription after dismissing progress.
                    ActivityResultHelper.dismissProgress(BankDetailsPresenter.this);
                    String errorMessage = "Ошибка обработки поля " + swiftField + ".fieldName";
                }
        );
        
        Intrinsics.checkNotNullExpressionValue(finalDisposable, "subscribe(...)");
        DisposableExt.addTo(finalDisposable, getDisposables());
    }
    
    // Заменяет ошибку результатом конвертера ошибок, если он его вернул.
    private static final class ErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        static final ErrorMapper INSTANCE = new ErrorMapper();

        ErrorMapper() {
            super(1);
        }

        @Override
        public final Throwable invoke(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "it");
            // When the converter returns null, the original error is passed on unchanged.
            ApiError converted = ErrorConverter.INSTANCE.convert(error);
            return converted != null ? converted : error;
        }
    }

    // Вспомогательный класс для проверки длины BIC-кода.
    private static final class BicLengthCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
        static final BicLengthCheck INSTANCE = new BicLengthCheck();

        BicLengthCheck() {
            super(1);
        }

        @Override
        public final Boolean invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Exactly 11 characters pass: "AAAABBCC123" triggers a lookup, while "AAAABBCC" (8)
            // and any longer value are dropped.
            return it.length() == 11;
        }
    }

    // Вспомогательный класс для обертывания успешных результатов.
    private static final class ResultWrapper extends Lambda<qk0.o_2<Map<String, String>>> implements Function1<Map<String, String>, qk0.o_2<Map<String, String>>> {
        static final ResultWrapper INSTANCE = new ResultWrapper();

        ResultWrapper() {
            super(1);
        }

        @Override
        public final qk0.o_2<Map<String, String>> invoke(Map<String, String> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Wraps a successful map into the same element type that onErrorReturn builds for
            // failures, so both travel down one stream.
            return qk0.o_2.a(qk0.o_2.b(it));
        }
    }

    // Возвращает значение поля из ответа тезауруса.
    private final String lookupField(Map<String, String> response, String fieldName) {
        // Translates the form key to its column, e.g. "bankSwiftFieldName" reads "bic". A missing
        // column value becomes "".
        String key = fieldNameMap.get(fieldName);
        String value = response.get(key);
        return value != null ? value : "";
    }

    // Передаёт представлению метаданные обязательных полей.
    private final void showInitialFieldStates() {
        // Names with no metadata in the model are skipped and the view gets no filter for them.
        for (String requiredName : requiredFieldNames) {
            DocFieldMeta meta = getModel().getFieldMeta(requiredName);
            if (meta != null) {
                view.applyFieldFilter(requiredName, meta);
            }
        }
    }

    // Привязывает обработчик нажатия для вызова справочника SWIFT.
    private final void bindSwiftClickListener() {
        view.setSwiftReferenceClickListener(new Function0<Unit>() {
            public final void handleSwiftClick() {
                // Built at click time from the model's current SWIFT value and the name of its
                // SWIFT source, so the listener always sees the latest state.
                onThesaurusCallListener.invoke(
                        new SwiftLookupParams(ThesaurusKey.SWIFT, getModel().getSwiftValue(), getModel().getSwiftSource().name())
                );
            }

            @Override
            public Unit invoke() {
                handleSwiftClick();
                return Unit.INSTANCE;
            }
        });
    }

    // Устанавливает слушатель текстовых изменений для уведомления модели.
    private final void bindTextWatchers() {
        // Walks the names of the model's field values. A name with no view in the map gets no
        // watcher, and each watcher captures its own field name.
        for (Map.Entry<String, Object> entry : getModel().getFieldValues().entrySet()) {
            final String fieldName = entry.getKey();
            EditText editText = (EditText) view.getMapOfView().get(fieldName);
            if (editText != null) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Only afterTextChanged acts, notifying the model once per completed edit
                        // of this field.
                        getModel().notifyFieldChanged(fieldName);
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }
                });
            }
        }
    }

    // Наблюдает за изменениями поля BIC и обновляет панель действий.
    private final void observeSwiftField() {
        BankField swiftField = getModel().getField("bankSwiftFieldName");
        if (swiftField == null) {
            return;
        }
        // Reads getValueChanges, while observeSwiftLookup reads getValueObservable of the same
        // field.
        Observable valueFlow = ValueChangesExtensions.toValueChangesFlow(swiftField.getValueChanges());
        final Function1<Object, Object> mapper = NewValueProperty.INSTANCE;
        Observable<String> mappedValues = valueFlow.map(value -> (String) mapper.invoke(value));
        
        Observable<String> mainThreadFlow = FlowableNotificationsKt.ioToMain(mappedValues);
        Disposable disposable = mainThreadFlow.subscribe(
                value -> getView().updateActionLayout(value.length() > 0),
                error -> {
                    // An error ends this subscription; the only visible effect is dismissing
                    // progress.
                    ActivityResultHelper.dismissProgress(BankDetailsPresenter.this);
                    String fieldName = swiftField.fieldName();
                    String errorMessage = "Ошибка обзора ошибки поля " + fieldName;
                }
        );
        
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExt.addTo(disposable, getDisposables());
    }

    // Применяет значения полей банка в модель.
    private final void applyBankFields(String bankName,
                                       String bankCity,
                                       String bankAddress,
                                       String bankCountryName,
                                       String bankCountryCode) {
        // Each argument is written only when not null, so null leaves a field untouched while ""
        // overwrites it with an empty value.
        if (bankName != null) getModel().setFieldValue("bankNameFieldName", bankName);
        if (bankCity != null) getModel().setFieldValue("bankCityFieldName", bankCity);
        if (bankAddress != null) getModel().setFieldValue("bankAddressFieldName", bankAddress);
        if (bankCountryName != null) getModel().setFieldValue("bankCountryNameFieldName", bankCountryName);
        if (bankCountryCode != null) getModel().setFieldValue("bankCountryCodeFieldName", bankCountryCode);
    }

    public final Context getContext() {
        return context;
    }

    public final BankFieldModel getModel() {
        return model;
    }

    public final BankDetailsContract<BankFieldModel> getView() {
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
