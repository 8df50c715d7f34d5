/*
 * Keeps the payment amount field in a two-decimal, dot-separated form and checks it before the
 * wizard step goes on. bindAmountField wires the view. The clear action puts "0.00" back. Gaining
 * focus erases a zero amount, and losing focus reformats the text through formatAmount.
 * DecimalTrimmer stops a third fraction digit, and each model value change asks the NdsViewModel
 * to recompute its figures. validate first normalizes the model value with the same formatAmount,
 * then applies zero-amount rules chosen by the wizard operation type and the QR type. setReadOnly
 * switches the isEditable flag that the SBP_QR rule reads.
 */
package app.payment2;

import android.content.Context;
import android.view.View;

import app.config.QrType;
import app.config.ResultInfo;
import app.di.provider.DependencyProvider;
import app.payment.NdsViewModel;
import app.payment.util.EditTextExtensionsKt;
import app.resources.ResourceIds2;
import app.ui.inputaction.ClearTextAction;
import app.util.StringUtils;
import wizard.WizardType;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.field.FieldModel;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class AmountInputPresenter extends PaymentFieldBase {
    public static final Companion Companion = new Companion(null);
    public static final int maxAmountLength = 8;
    private final Context context;
    /**
     * Cleared by setReadOnly(true); while false, validate skips the zero-amount error for SBP_QR
     * payments whose QR type is not CHANGEABLE.
     */
    private boolean isEditable;
    /**
     * Receives the tax recalculation calls made by the amount listener set up in bindAmountField.
     */
    private final NdsViewModel paymentDetailsController;

    public AmountInputPresenter(DependencyProvider dependencyProvider, Context context, NdsViewModel ndsViewModel) {
        super(dependencyProvider);
        Intrinsics.checkNotNullParameter(dependencyProvider, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ndsViewModel, "paymentDetailsController");
        this.context = context;
        this.paymentDetailsController = ndsViewModel;
        // The field starts editable until setReadOnly says otherwise.
        this.isEditable = true;
    }

    /**
     * Static accessor through which the local AmountChangeListener class reaches the private
     * controller.
     */
    public static final NdsViewModel getPaymentDetailsController(AmountInputPresenter amountInputPresenter) {
        return amountInputPresenter.paymentDetailsController;
    }

    /**
     * Focus handler for the amount's EditFieldView; z is true when the text field gains focus and
     * false when it loses it.
     */
    private static final void onFocusChanged(EditFieldView editFieldView, AmountInputPresenter amountInputPresenter, View view, boolean z) {
        Intrinsics.checkNotNullParameter(editFieldView, "$view");
        Intrinsics.checkNotNullParameter(amountInputPresenter, "this$0");
        // On focus gain, a zero shown with either separator, "0.00" or "0,00", is erased so the
        // user types into an empty field instead of after the zero.
        if (z && (Intrinsics.areEqual(editFieldView.getText(), "0.00") || Intrinsics.areEqual(editFieldView.getText(), "0,00"))) {
            editFieldView.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
        }
        // On focus loss the typed text is normalized, so "12.5" is shown as "12.50".
        if (!z) {
            editFieldView.setText(amountInputPresenter.formatAmount(editFieldView.getText()));
        }
    }

    /**
     * BigDecimal equality counts the scale, so only a value parsed with exactly two fraction
     * digits matches: "0.00" counts as zero here, while "0" or "0.000" does not.
     */
    private final boolean isZeroAmount(String str) {
        Number amount = StringsKt.toBigDecimalOrNull(str);
        return Intrinsics.areEqual(amount == null ? BigInteger.ZERO : amount, new BigDecimal(BigInteger.ZERO, 2));
    }

    @Override
    protected FieldModel getActiveField() {
        // The amount is the field this presenter owns in the shared model.
        return getModel().getAmount();
    }

    @Override
    public boolean validate() {
        FieldModel amountField;
        String error;
        // The stored value is rewritten to the formatted form before any check, so the field holds
        // "5.00" instead of "5" even when validation then fails.
        getModel().getAmount().setValue(formatAmount(getModel().getAmount().getValue()));
        // Operation types without a case here go straight to the base validation at the end.
        switch (getOperationType()) {
            case SBP_QR:
                // A changeable QR code has no fixed amount, so any amount, zero included, goes on
                // to the base check.
                if (Intrinsics.areEqual(getModel().getQrType().getValue(), QrType.CHANGEABLE.getValue())) {
                    break;
                } else {
                    // A zero amount is rejected only while the field is editable; after
                    // setReadOnly(true) this check is skipped.
                    if (isZeroAmount(getModel().getAmount().getRawValue()) && this.isEditable) {
                        amountField = getModel().getAmount();
                        error = this.context.getString(ResourceIds2.error_zero_amount_qr);
                        Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                        amountField.setError(error);
                        return false;
                    }
                    // Clears an earlier zero-amount error before the base validation runs.
                    getModel().getAmount().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
                    return super.validate();
                }
            case SBP_B2B_QR_CODE_REG:
                // For B2B QR registration only the ONE_TIME QR type demands a non-zero amount.
                if (Intrinsics.areEqual(getModel().getQrType().getValue(), ResultInfo.ONE_TIME.getValue()) &&
                        isZeroAmount(getModel().getAmount().getRawValue())) {
                    amountField = getModel().getAmount();
                    error = this.context.getString(ResourceIds2.error_zero_amount_one_time);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                    amountField.setError(error);
                    return false;
                }
                return super.validate();
            case SBP_REFUND:
                // Refunds always need a non-zero amount, whatever the QR type.
                if (isZeroAmount(getModel().getAmount().getRawValue())) {
                    amountField = getModel().getAmount();
                    error = this.context.getString(ResourceIds2.error_zero_amount_refund);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                    amountField.setError(error);
                    return false;
                }
                break;
        }
        return super.validate();
    }

    /**
     * Parses the input as a BigDecimal and uses zero when it cannot be parsed, then prints exactly
     * two fraction digits with no grouping. DecimalFormat rounds half-even, so "2.345" gives
     * "2.34" and "2.355" gives "2.36". A comma that the default locale prints as decimal separator
     * is turned into a dot by the final replace.
     */
    public final String formatAmount(String str) {
        Intrinsics.checkNotNullParameter(str, "userInput");
        BigDecimal amount = StringsKt.toBigDecimalOrNull(str);
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);
        String format = decimalFormat.format(amount);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return StringsKt.replace(format, ',', '.', false);
    }

    public final void bindAmountField(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Length and character filters on the edit text come from the amount field's meta.
        setupInputFilters(getModel().getAmount().getMeta(), view.getEditText());
        ClearTextAction clearTextAction = (ClearTextAction) view.findAction(Reflection.getOrCreateKotlinClass(ClearTextAction.class));
        if (clearTextAction != null) {
            // Clearing the field puts "0.00" back rather than leaving it empty.
            clearTextAction.setValue("0.00");
        }
        final class AmountChangeListener extends Lambda implements Function2 {
            AmountChangeListener() {
                super(2);
            }

            public final void onChanged(String str, boolean z) {
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                // The changed text and the boolean are ignored; only the operation type decides
                // which NdsViewModel method runs: recalculateNdsAmount for B2B QR registration,
                // applyNdsSplit otherwise.
                if (AmountInputPresenter.this.getOperationType() == WizardType.SBP_B2B_QR_CODE_REG) {
                    AmountInputPresenter.getPaymentDetailsController(AmountInputPresenter.this).recalculateNdsAmount();
                } else {
                    AmountInputPresenter.getPaymentDetailsController(AmountInputPresenter.this).applyNdsSplit();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // Adapts the untyped Function2 call from the model's listener to onChanged.
                onChanged((String) obj, (Boolean) obj2);
                return Unit.INSTANCE;
            }
        }
        getModel().getAmount().addValueChangedListener(new AmountChangeListener());
        // The EditFieldView is passed along so the handler can read and rewrite its text, not only
        // the inner edit text.
        view.getEditText().setOnFocusChangeListener((view1, hasFocus) -> {
            AmountInputPresenter.onFocusChanged(
                    view,
                    this,
                    view1,
                    hasFocus);
        });
        // Runs after each text change and removes a third digit after the decimal separator.
        EditTextExtensionsKt.addAfterTextChangedListener(view.getEditText(), DecimalTrimmer.INSTANCE);
    }

    /**
     * z true makes the amount read-only: the field is disabled, its value emptied and the SBP_QR
     * zero check turned off. z false enables it again without restoring any value.
     */
    public final void setReadOnly(boolean z) {
        this.isEditable = !z;
        getModel().getAmount().setEnabled(!z);
        if (z) {
            getModel().getAmount().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
