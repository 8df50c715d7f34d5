/*
 * Handles the tax field of tax and customs payments. In the tax wizard, bindView applies the
 * charge-creator code at once, then listens for its changes and switches the tax field's customs
 * flag and value. In the customs wizard, validate adds a length and non-zero rule.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import app.ui.field.FieldModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import app.di.provider.DependencyProvider;
import wizard.WizardType;

/**
 * Responsible for taxCUstoms field
 */
public final class TaxCustomsField extends PaymentFieldBase {

    public static final Companion companion = new Companion(null);

    public TaxCustomsField(@NotNull DependencyProvider modelHolder) {
        super(modelHolder);
    }

    public static final void forwardCodeChange(TaxCustomsField thiz, String code) {
        thiz.applyCodeValue(code);
    }

    /**
     * Code "02" marks customs: the flag is set and a "0" placeholder is cleared for the user to
     * fill in. Any other code sets the value to "0". Example: "01" → customs false, value "0";
     * then "02" → customs true, value "".
     */
    private final void applyCodeValue(String code) {
        boolean customs = Intrinsics.areEqual(code, "02");

        getModel().getTaxField().setCustoms(customs);

        if (!customs) getModel().getTaxField().setValue("0");
        else if (Intrinsics.areEqual(getModel().getTaxField().getValue(), "0")) getModel().getTaxField().setValue("");
    }

    /**
     * Each call registers another listener; the change flag passed by the field is not used.
     */
    private final void observeChargeCreator() {
        getModel().getChargeCreatorField().addChangeListener(new Function2<String, Boolean, Unit>() {
            @Override
            public Unit invoke(String chargeCreator, Boolean isChanged) {
                forwardCodeChange(TaxCustomsField.this, chargeCreator);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getTaxField();
    }

    @Override
    public boolean validate() {
        boolean valid;
        if (getOperationType() == WizardType.TO_CUSTOMS) {
            String taxFieldValue = getModel().getTaxField().getValue();

            // Customs needs exactly 8 characters that are not all zeros: "12345678" passes, while
            // "00000000" and "1234567" fail. No error text is set for these two rules.
            valid = (super.validate()
                    && taxFieldValue.length() == 8
                    && !Intrinsics.areEqual(taxFieldValue, "00000000"));
        } else {
            valid = super.validate();
        }
        return valid;
    }

    public final void bindView(@NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupInputFilters(getModel().getTaxField().getMeta(), view.getEditText());
        // The current code is applied before listening, so the field is set up even if the charge
        // creator never changes.
        if (getOperationType() == WizardType.TO_TAX) {
            applyCodeValue(getModel().getChargeCreatorField().getValue());
            observeChargeCreator();
        }
    }

    /**
     * Holder with no members beyond its constructors.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
