/*
 * Manages the payment-type radio group of a QR payment form. initPaymentTypes checks the default
 * button, shows the cash-link option only when its license property is "true", and runs an initial
 * NDS split. Only then does it attach the change listener, so the initial check does not trigger
 * the listener. On each change, onPaymentTypeChecked maps the checked button's label to a QrType
 * and stores its value in the type field. It then sets which dependent fields are enabled, unticks
 * the two checkboxes, presets NDS for the changeable type and clears the errors of the dependent
 * fields.
 */
package app.payment2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.config.QrType;
import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.payment.NdsViewModel;
import app.ui.field.FieldModel;
import app.payment.model.BankLookupRequest;
import app.payment.util.ViewExtensions;
import app.payment.util.ViewGroupExtensions;
import app.resources.ResourceIds;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class PaymentTypeController2 extends PaymentFieldBase {

    private final NdsViewModel paymentDetailsController;
    private final SystemProperties clientProperties;
    private final String ndsPercent;

    public PaymentTypeController2(DependencyProvider modelHolder, SystemProperties clientProperties, NdsViewModel paymentDetailsController) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");
        this.clientProperties = clientProperties;
        this.paymentDetailsController = paymentDetailsController;
        // NDS percent used for the changeable type, taken from the DOCUMENTS.PAYMENT.NDS property
        // or "20" through orDefault.
        this.ndsPercent = StringUtils.orDefault(clientProperties.getProperty("DOCUMENTS.PAYMENT.NDS"), "20");
    }

    private final void bindRadioListener(final BankLookupRequest model, final RadioGroup radioGroup, final CheckBox cbNoAmount, final CheckBox cbLinkAccount) {
        // The lambda captures the views and this controller and forwards to the static handler.
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                onPaymentTypeChecked(radioGroup, model, cbNoAmount, cbLinkAccount, this, group, checkedId));
    }

    // Applies the checked payment type to the model and resets the dependent fields
    private static final void onPaymentTypeChecked(RadioGroup radioGroup, BankLookupRequest model, CheckBox cbNoAmount, CheckBox cbLinkAccount, PaymentTypeController2 this$0, RadioGroup group, int checkedId) {
        Intrinsics.checkNotNullParameter(radioGroup, "$radioGroup");
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(cbNoAmount, "$cbNoAmount");
        Intrinsics.checkNotNullParameter(cbLinkAccount, "$cbLinkAccount");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only RadioButton children count; other child views of the group are skipped.
        Iterator<View> children = ViewGroupExtensions.getChildren(radioGroup).iterator();
        ArrayList<RadioButton> arrayList = new ArrayList<>();
        while (children.hasNext()) {
            Object next = children.next();
            if (next instanceof RadioButton) {
                arrayList.add((RadioButton) next);
            }
        }
        // The first checked button decides the type; the checkedId argument is not used.
        for (RadioButton radioButton : arrayList) {
            if (radioButton.isChecked()) {
                CharSequence text = radioButton.getText();
                QrType.Companion companion = QrType.Companion;
                Context context = radioGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                QrType componentImpl = companion.fromLabel(context, text.toString());
                FieldModel typeField = model.getTypeField();
                String value;
                // A null type, or a type with a null value, falls back to the value of
                // QrType.CONSTANT.
                if (componentImpl == null || (value = componentImpl.getValue()) == null) {
                    value = QrType.CONSTANT.getValue();
                }
                typeField.setValue(value);
                // Resulting flags: DISPOSABLE enables the disposable field and disables the note.
                // CHANGEABLE disables payment and link and enables the note. Any other type,
                // including a null one, enables payment, link and note and disables the disposable
                // field.
                model.getDisposableField().setEnabled(componentImpl == QrType.DISPOSABLE);
                model.getPaymentField().setEnabled(componentImpl != QrType.CHANGEABLE);
                model.getPaymentField().setRequired(true);
                // Both checkboxes are unticked on every type change, whatever their previous
                // state.
                cbNoAmount.setChecked(false);
                cbLinkAccount.setChecked(false);
                model.getLinkField().setEnabled(componentImpl != QrType.CHANGEABLE);
                model.getNoteField().setEnabled(componentImpl != QrType.DISPOSABLE);
                if (componentImpl == QrType.CHANGEABLE) {
                    // With the default "20", the value field gets "20" and the percent field gets
                    // "20%" before applyNdsSplit recomputes the split.
                    model.getNdsValueField().setValue(this$0.ndsPercent);
                    model.getNdsPercentField().setValue(this$0.ndsPercent + "%");
                    this$0.paymentDetailsController.applyNdsSplit();
                }
                // Stale errors are cleared only after the type and enabled flags have changed.
                this$0.refreshFields();
                return;
            }
        }
        // Reached only when no RadioButton child is checked at the moment the listener runs.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // Clears the errors of all fields that depend on the payment type
    private final void refreshFields() {
        // Each error is replaced with the value StringUtils.textOf returns.
        getModel().getPaymentField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        getModel().getPayerField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        getModel().getLinkField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        getModel().getNdsValueField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        getModel().getCashField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        getModel().getDisposableField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        getModel().getNoteField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        getModel().getSeparateField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        getModel().getSeparateCountField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
        getModel().getDateField().setError(StringUtils.textOf(StringCompanionObject.INSTANCE));
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getTypeField();
    }

    public final void initPaymentTypes(RadioGroup radioGroup, CheckBox cbNoAmount, CheckBox cbLinkAccount) {
        RadioButton defaultButton;
        Intrinsics.checkNotNullParameter(radioGroup, "radioGroup");
        Intrinsics.checkNotNullParameter(cbNoAmount, "cbNoAmount");
        Intrinsics.checkNotNullParameter(cbLinkAccount, "cbLinkAccount");
        // Children are filtered to RadioButtons and scanned for the default id; if no button has
        // that id, nothing is checked.
        Iterator<View> children = ViewGroupExtensions.getChildren(radioGroup).iterator();
        ArrayList arrayList = new ArrayList();
        while (children.hasNext()) {
            Object next = children.next();
            if (next instanceof RadioButton) {
                arrayList.add(next);
            }
        }
        Iterator buttons = arrayList.iterator();
        while (true) {
            if (!buttons.hasNext()) {
                defaultButton = null;
                break;
            }
            Object candidate = buttons.next();
            if (((RadioButton) candidate).getId() == ResourceIds.rbPaymentTypeDefault) {
                defaultButton = (RadioButton) candidate;
                break;
            }
        }
        if (defaultButton != null) {
            // The type field keeps whatever value it had, because the group's change listener is
            // not attached yet.
            defaultButton.setChecked(true);
        }
        // Only the exact string "true" enables the button; other spellings or a missing property
        // hide it.
        boolean booleanValue = Intrinsics.areEqual(this.clientProperties.getProperty("LICENSE.SERVICE.COMPANY.SBP.CASH.LINKS"), "true");
        // The children are collected again to find the cash-link button by its id; without such a
        // button, the property has no effect.
        Iterator<View> children2 = ViewGroupExtensions.getChildren(radioGroup).iterator();
        ArrayList arrayList2 = new ArrayList();
        while (children2.hasNext()) {
            Object next = children2.next();
            if (next instanceof RadioButton) {
                arrayList2.add(next);
            }
        }
        RadioButton cashLinkButton = null;
        Iterator buttons2 = arrayList2.iterator();
        while (true) {
            if (!buttons2.hasNext()) {
                break;
            }
            Object candidate = buttons2.next();
            if (((RadioButton) candidate).getId() == ResourceIds.rbPaymentTypeCashLink) {
                cashLinkButton = (RadioButton) candidate;
                break;
            }
        }
        if (cashLinkButton != null) {
            ViewExtensions.setVisible(cashLinkButton, booleanValue);
        }
        // Runs the NDS split once at setup, regardless of which type is checked.
        this.paymentDetailsController.applyNdsSplit();
        bindRadioListener(getModel(), radioGroup, cbNoAmount, cbLinkAccount);
    }
}
