/*
 * Bank account form view that ties four text inputs to service field names and limits each input
 * to the allowed characters and maximum length given in the field's metadata. The same
 * name-to-input pairs appear in both bindField and getMapViews, so changing one mapping means
 * mirroring it in the other. The layout's action button is routed to the account drop-down through
 * HandlePopupReference, and clicks on the bank name input go to a callback the caller supplies.
 */
package bank.account.field;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import app.payment.util.ViewExtensions;
import app.resources.Layouts;
import app.ui.binding.TextInputFormBinding;
import app.view.animation.AnimatedBindingView;

import app.constructor.BankFieldModel;
import document.DocFieldMeta;
import inputfilter.CharSetInputFilter;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BankAccountFieldView extends AnimatedBindingView<BankFieldModel, TextInputFormBinding> implements BankFieldsView<BankFieldModel> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Starts with the action popup off and the non-compact margin of 16, the same value
     * setCompactMode(false) restores.
     */
    public BankAccountFieldView(Context context) {
        super(context);
        TextInputLayoutPopupAndAction actionLayout = getBinding().actionLayout;
        actionLayout.setPopupEnabled(false);
        actionLayout.setActionDrawableMargin(16);
    }

    /**
     * Picks the input for a service field name and configures it from the metadata; for example
     * bankBicFieldName configures secondInput, while any name outside the four returns without
     * touching an input.
     */
    @Override // bank.account.field.BankFieldsView
    public void bindField(String serviceFieldName, DocFieldMeta fieldMeta) {
        TextInputEditText editText;
        switch (serviceFieldName) {
            case "bankAccountFieldName":
                editText = getBinding().thirdInput;
                break;
            case "accountFieldName":
                editText = getBinding().dropDownField;
                break;
            case "bankBicFieldName":
                editText = getBinding().secondInput;
                break;
            case "bankNameFieldName":
                editText = getBinding().firstInput;
                break;
            default:
                return;
        }
        configureInput(editText, fieldMeta);
    }

    /**
     * Replaces the input's whole filter array, so any filters set earlier on the view are dropped;
     * each edit passes through the character-set filter and then the length filter, both built
     * from the same restrictions.
     */
    private final void configureInput(EditText input, DocFieldMeta fieldMeta) {
        input.setFilters(new InputFilter[]{new CharSetInputFilter(fieldMeta.getRestrictions().getAllowedSymbols(), false), new InputFilter.LengthFilter(fieldMeta.getRestrictions().getLength())});
        // numeric keyboard
        input.setInputType(2);
    }

    /**
     * Compact mode uses a margin of 48 and normal mode 16; the value is set before
     * updateActionMargin runs so the update sees the new margin.
     */
    @Override // bank.account.field.BankFieldsView
    public void setCompactMode(boolean isCompact) {
        getBinding().actionLayout.setActionDrawableMargin(isCompact ? 48 : 16);
        getBinding().actionLayout.updateActionMargin();
    }

    @Override
    public int getLayoutId() {
        return Layouts.view_bank_account_fields;
    }

    /**
     * Builds a new map on each call that pairs the four service field names with the same inputs
     * bindField picks.
     */
    @Override // bank.account.field.BankFieldsView
    public Map<String, EditText> getMapViews() {
        return MapsKt.mapOf(TuplesKt.to("accountFieldName", getBinding().dropDownField), TuplesKt.to("bankBicFieldName", getBinding().secondInput), TuplesKt.to("bankNameFieldName", getBinding().firstInput), TuplesKt.to("bankAccountFieldName", getBinding().thirdInput));
    }

    @Override
    public void onBind(BankFieldModel model) {
        getBinding().setViewModel(model);
        TextInputLayoutPopupAndAction textInputLayoutPopupAndAction = getBinding().actionLayout;
        TextInputEditTextDropDownWithManualInput textInputEditTextDropDownWithManualInput = getBinding().dropDownField;
        // Each bind installs a listener that forwards the layout's action to handlePopup on the
        // account drop-down field.
        textInputLayoutPopupAndAction.setOnActionListener(new HandlePopupReference(textInputEditTextDropDownWithManualInput));
    }

    @Override // bank.account.field.BankFieldsView
    public void setBankClickListener(Function0<Unit> bankOnClickListener) {
        TextInputEditText textInputEditText = getBinding().firstInput;
        // Clicks on firstInput, the input bound to bankNameFieldName, run the given callback
        // through BankClickReference.
        ViewExtensions.setOnClick(textInputEditText, new BankClickReference(bankOnClickListener));
    }

    @Override // bank.account.field.BankFieldsView
    public void setVisibilityAccountPicker(boolean isVisible) {
        getBinding().actionLayout.setActionViewVisibility(isVisible);
    }
}
