/*
 * Presents a payment amount that works on one of two field sets, domestic or foreign, chosen by
 * the currencyMode flag that bindView sets before anything else. bindView copies the stored amount
 * into the view, attaches a money formatter built from the field's restrictions, clears the text
 * when the field is disabled, and redraws the amount whenever the user changes the matching rate
 * field. The formatter writes rounded input back into the active amount field and asks for the
 * currency symbol through CurrencyProviderReference. validate requires a positive number before
 * deferring to the base class.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

import moneyinput.MoneyFormatter;


import app.payment.util.EditFieldViewBindingsKt;
import app.payment.util.ObservableValueRxKt;

import app.ui.format.AmountFormatter;
import app.ui.format.CurrencyUtils;
import app.resources.ResourceIds2;
import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.util.StringUtils;
import document.DocFieldMeta;
import document.FieldFormat;

public final class CurrencyFieldPresenter extends PaymentFieldBase {
    public static final Companion Companion = new Companion(null);
    public static final int SLOT_COUNT = 8;
    /**
     * Selects the field set: true uses the foreign amount, currency and rate fields, false the
     * domestic ones. It starts false and is set only by bindView, so a validate call before any
     * bindView checks the domestic amount.
     */
    private boolean currencyMode;
    private final Context context;

    @Override
    protected FieldModel getActiveField() {
        return currencyMode ? getModel().getForeignAmountField() : getModel().getAmountField();
    }

    @Override
    public boolean validate() {
        // An empty value gets the required-field error and returns here, before any number
        // parsing.
        if (getActiveField().getValue().length() == 0) {
            getActiveField().setError(context.getString(ResourceIds2.error_field_required));
            return false;
        }

        // Unparseable text counts as zero, so it fails the positive check below: "abc" and "0.00"
        // both get the not-positive error, while "12.5" compares above zero and passes on.
        BigDecimal bigDecimal = StringsKt.toBigDecimalOrNull(getActiveField().getValue());
        BigDecimal bigDecimal2 = bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
        if (bigDecimal2.compareTo(BigDecimal.ZERO) <= 0) {


            FieldModel fieldModel = getActiveField();
            // The message is filled with the label of whichever amount is active, chosen by
            // currencyMode.
            String text = context.getString(
                    ResourceIds2.error_amount_not_positive,
                    context.getString(currencyMode ? ResourceIds2.label_foreign_amount : ResourceIds2.label_amount)
            );
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            fieldModel.setError(text);


            return false;
        }

        // Only a positive number reaches here; its error is cleared and the base class's
        // validation decides the final result.
        getActiveField().setError(StringUtils.emptyString(StringCompanionObject.INSTANCE));
        return super.validate();
    }

    public final void bindView(final EditFieldView view, boolean foreign) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag must be set first, since every later getActiveField call and the rate
        // observation below depend on it.
        currencyMode = foreign;
        // A stored value is pushed into the view only when non-empty, so an empty field leaves the
        // view's current text alone.
        if (getActiveField().getValue().length() > 0) {
            view.setText(getActiveField().getValue());
        }


        // A formatter exists only when the field has metadata with restrictions; otherwise no
        // formatting listeners are attached.
        MoneyFormatter moneyFormatter = createCurrencyInput(view);
        if (moneyFormatter != null) {
            moneyFormatter.attachListeners(view);
        }
        // The listener receives the field's enabled flag and clears the view's text when the field
        // becomes disabled or the view is not shown.
        getActiveField().observeEnabled(new FocusClearListener(view));

        observeRate(view);

        EditFieldViewBindingsKt.bindEnabled(view, getActiveField());
        EditFieldViewBindingsKt.bindError(view, getActiveField());
        EditFieldViewBindingsKt.bindVisibility(view, getActiveField());

    }

    /**
     * Applies the restriction's input type to the view and builds a formatter from its decimals
     * and length. The currency argument stays null; the symbol is supplied on demand through
     * CurrencyProviderReference. With no metadata or no restrictions the view is left untouched
     * and null is returned.
     */
    private final MoneyFormatter createCurrencyInput(EditFieldView view) {
        String currency = null;
        DocFieldMeta meta2 = getActiveField().getMeta();
        if (meta2 != null) {
            FieldFormat restrictions = meta2.getRestrictions();
            if (restrictions != null) {
                view.setInputType(restrictions.getFlags());
                final class ValueChangeHandler extends Lambda implements Function1 {
                    ValueChangeHandler() {
                        super(1);
                    }

                    public final void invoke(String newValue) {
                        // Only non-null, non-blank text is written back; it goes through
                        // roundValue with two fixed digits before being stored in the active
                        // amount field.
                        if ((newValue != null && !StringsKt.isBlank(newValue) ? 0 : 1) == 0) {
                            String rounded = roundValue(newValue);
                            getActiveField().setValue(rounded);
                        }

                    }

                    @Override
                    public Object invoke(Object p1) {
                        invoke((String) p1);
                        return Unit.INSTANCE;
                    }
                }
                return new MoneyFormatter(restrictions.getDecimals(), restrictions.getLength(), currency, new CurrencyProviderReference(this), new ValueChangeHandler(), 4, null);
            }
        }
        return null;
    }

    private final String roundValue(String str) {
        return AmountFormatter.INSTANCE.formatFixedDigits(str, 2);
    }

    /**
     * Looks up the symbol for the code held in the currency field matching currencyMode; when no
     * symbol is found a single space is returned, so the formatter always gets a non-null string.
     */
    private final String provideActualCurrency() {
        String symbol2 = CurrencyUtils.INSTANCE.getSymbol2(activeFieldState().getValue());
        if (symbol2 == null) {
            symbol2 = " ";
        }
        return symbol2;
    }

    public static final String access$provideActualCurrency(CurrencyFieldPresenter presenter) {
        return presenter.provideActualCurrency();
    }

    private final FieldModel activeFieldState() {
        return currencyMode ? getModel().getForeignCurrencyField() : getModel().getCurrencyField();
    }

    /**
     * Watches the rate field matching currencyMode, keeps only non-empty changes passed by
     * valuesChangedByUser, and on each one clears the amount's error and redraws the amount text.
     * The subscription is handed to addSubscription.
     */
    private final void observeRate(EditFieldView view) {
        Observable debouncedUserChanges = ObservableValueRxKt.valuesChangedByUser(ObservableValueRxKt.valueChangesObservable(currencyMode ? getModel().getForeignRateField() : getModel().getRateField()));
        Function1 nonEmptyCheck = NonEmptyStringPredicate.INSTANCE;
        Observable filtered = debouncedUserChanges.filter(o -> isValidRate(nonEmptyCheck, o));

        final class RateChangeHandler extends Lambda implements Function1 {
            RateChangeHandler() {
                super(1);
            }

            public final void invoke(String it) {
                getActiveField().setError(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                showText(view, getActiveField().getValue());
            }

            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 onRateChanged = new RateChangeHandler();

        Disposable subscribe = filtered.subscribe(o -> consumeRate(onRateChanged, o));

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    /**
     * The view is cleared before the value is set, so it passes through an empty text before
     * showing the value.
     */
    private final void showText(EditFieldView view, String value) {
        view.setText(StringUtils.emptyString(StringCompanionObject.INSTANCE));
        view.setText(value);
    }

    /**
     * Bridges a Kotlin function to the RxJava filter; the checks throw if the function or the item
     * is null.
     */
    private static final boolean isValidRate(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    /**
     * Bridges a Kotlin function to the RxJava subscriber; the check throws if the function is
     * null.
     */
    private static final void consumeRate(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }


    public CurrencyFieldPresenter(DependencyProvider modelHolder, Context context) {
        super(modelHolder);

        this.context = context;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
