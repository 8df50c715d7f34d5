/*
 * Connects the QR type radio group to the shared payment model. initRadioGroup first checks the
 * option_payee button, when there is one, and only then attaches the listener, so this default
 * check writes nothing to the model. After that, each checked change maps the checked button's
 * title through ResultInfo.fromText to a value stored in the QR type field. It then clears the
 * errors on several dependent fields.
 */
package app.payment2;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.config.ResultInfo;
import app.di.provider.DependencyProvider;
import app.payment.model.BankLookupRequest;
import app.payment.util.ViewGroupExtensions;
import app.resources.ResourceIds;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.ui.field.FieldModel;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class PaymentMethodPresenter extends PaymentFieldBase {
    public PaymentMethodPresenter(DependencyProvider modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    // Maps the checked button's title to the QR type; unknown titles fall back to ONE_TIME.
    private final void bindModel(final BankLookupRequest bankLookupRequest, final RadioGroup radioGroup) {
        // Scans the group's children on each change rather than using the id passed in, and acts
        // on the first checked RadioButton found.
        radioGroup.setOnCheckedChangeListener((group, i) -> {
            Intrinsics.checkNotNullParameter(radioGroup, "$radioGroup");
            Intrinsics.checkNotNullParameter(bankLookupRequest, "$model");
            Intrinsics.checkNotNullParameter(this, "this$0");
            List<RadioButton> radioButtons = new ArrayList<>();
            for (View child : (Iterable<View>) ViewGroupExtensions.getChildren(radioGroup)) {
                if (child instanceof RadioButton) {
                    radioButtons.add((RadioButton) child);
                }
            }
            for (RadioButton radioButton : radioButtons) {
                if (radioButton.isChecked()) {
                    CharSequence textOnRadio = radioButton.getText();
                    ResultInfo.Companion companion = ResultInfo.Companion;
                    Context context = radioGroup.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The title is matched with the group's context, so the button text must match
                    // what ResultInfo expects for that context.
                    ResultInfo resultInfo = companion.fromText(context, textOnRadio.toString());
                    if (resultInfo == null) {
                        resultInfo = ResultInfo.ONE_TIME;
                    }
                    bankLookupRequest.getQrType().setValue(resultInfo.getValue());
                    // Stale errors from the previous QR type are removed; field values stay as
                    // they are.
                    clearFields();
                    return;
                }
            }
            // Reached when no RadioButton is checked, for example after the check is cleared, and
            // it throws NoSuchElementException from the listener.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        });
    }

    /**
     * Only errors are reset, on purpose, period, reference, amount and comment; their values are
     * kept.
     */
    private final void clearFields() {
        getModel().getPurpose().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
        getModel().getPeriod().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
        getModel().getReference().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
        getModel().getAmount().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
        getModel().getComment().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
    }

    public final void initRadioGroup(RadioGroup radioGroup) {
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        List<RadioButton> radioButtons = new ArrayList<>();
        for (View child : (Iterable<View>) ViewGroupExtensions.getChildren(radioGroup)) {
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        CompoundButton defaultButton = null;
        for (RadioButton radioButton : radioButtons) {
            // The default is found by view id; if no button has option_payee, none is checked.
            if (radioButton.getId() == ResourceIds.option_payee) {
                defaultButton = radioButton;
                break;
            }
        }
        if (defaultButton != null) {
            defaultButton.setChecked(true);
        }
        // Bound after the default check, so that check does not write the QR type or clear errors.
        bindModel(getModel(), radioGroup);
    }

    @Override
    protected FieldModel getActiveField() {
        // The QR type is the field this presenter owns in the shared model.
        return getModel().getQrType();
    }
}
