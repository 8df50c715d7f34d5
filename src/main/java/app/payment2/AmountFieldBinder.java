/*
 * Binds and validates the payment amount field held in the model from getModel. bind installs
 * input filters and a focus listener that clears a zero placeholder on entry and rewrites the text
 * to two decimals on exit. validate normalises the stored amount the same way before checking it.
 * Then, for one-time usage with a rate other than "0%" or the no-rate text, it rejects a zero
 * amount; every other case goes to the inherited validation.
 */
package app.payment2;

import android.content.Context;
import android.view.View;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import app.config.ResultInfo;
import app.util.StringUtils;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import app.resources.StringIds;

public final class AmountFieldBinder extends PaymentFieldBase {
    public static final Constants Companion = new Constants(null);
    public static final int MAX_DIGITS = 8;
    private final Context context;

    public AmountFieldBinder(DependencyProvider modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    // Formats with exactly two fraction digits and a dot as decimal separator.
    private final String formatAmount(String amount) {
        BigDecimal it = StringsKt.toBigDecimalOrNull(amount);
        BigDecimal numericAmount = it == null ? BigDecimal.ZERO : it;
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);
        String format = decimalFormat.format(numericAmount);
        return StringsKt.replace(format, ',', '.', false);
    }

    /**
     * On focus gain, a text of "0.00" or "0,00" is replaced by StringUtils.empty's value so the
     * user can type over it. On focus loss, the text is reformatted only when usage is one-time or
     * when isZeroAmount finds the base amount non-zero.
     */
    private static final void onFocusChanged$lambda$3(EditFieldView $view, AmountFieldBinder this$0, View v, boolean hasFocus) {
        if (hasFocus && (Intrinsics.areEqual($view.getText(), "0.00") || Intrinsics.areEqual($view.getText(), "0,00"))) {
            $view.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
        }
        if (!hasFocus && (Intrinsics.areEqual(this$0.getModel().getUsageTypeField().getValue(), ResultInfo.ONE_TIME.getValue()) || !this$0.isZeroAmount(this$0.getModel().getBaseAmountField().getValue()))) {
            $view.setText(this$0.formatAmount($view.getText()));
        }
    }

    /**
     * Relies on BigDecimal.equals, which also compares scale: "0.00" counts as zero, but "0",
     * "0.0" and "0.000" do not. An unparseable string falls back to a BigInteger, which never
     * equals a BigDecimal, so it is not zero either.
     */
    private final boolean isZeroAmount(String amount) {
        Number it = StringsKt.toBigDecimalOrNull(amount);
        Number value = it == null ? BigInteger.ZERO : it;
        return Intrinsics.areEqual(value, new BigDecimal(BigInteger.ZERO, 2));
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getAmountField();
    }

    @Override
    public boolean validate() {
        boolean success;
        // The stored amount is reformatted first, so an entry of "0" becomes "0.00" and
        // isZeroAmount catches it below. This step is skipped for the sbp_b2b_qr_code_reg document
        // type and for an empty amount on reusable usage.
        if (!Intrinsics.areEqual(getModel().getDocType(), "sbp_b2b_qr_code_reg") && (!Intrinsics.areEqual(getModel().getUsageTypeField().getValue(), ResultInfo.REUSABLE.getValue()) || getModel().getAmountField().getValue().length() != 0)) {
            getModel().getAmountField().setValue(formatAmount(getModel().getAmountField().getValue()));
        }
        if (!Intrinsics.areEqual(getModel().getUsageTypeField().getValue(), ResultInfo.ONE_TIME.getValue())) {
            success = super.validate();
        } else if (!CollectionsKt.listOf("0%", this.context.getString(StringIds.noRate)).contains(getModel().getRateField().getValue()) && isZeroAmount(getModel().getAmountField().getValue())) {
            FieldModel amountField = getModel().getAmountField();
            String string = this.context.getString(StringIds.zeroAmountError);
            amountField.setError(string);
            success = false;
        } else {
            success = super.validate();
        }
        return success;
    }

    public final void bind(final EditFieldView view) {
        setupInputFilters(getModel().getAmountField().getMeta(), view.getEditText());
        final AmountFieldBinder amountFieldBinder = this;
        view.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view2, boolean z) {
                AmountFieldBinder.onFocusChanged$lambda$3(view, amountFieldBinder, view2, z);
            }
        });
    }

    public static final class Constants {
        public Constants(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Constants() {
        }
    }
}
