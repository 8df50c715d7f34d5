/*
 * Abstract data binding for a payment details step with buttons, a check box, a radio group, texts
 * and eleven edit fields, plus a bindable BankLookupRequest view model. A concrete subclass
 * receives the views through the constructor and implements setViewModel. The static inflate
 * methods create the layout with no parent and return the binding the data binding library selects
 * for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.button.MaterialButton;

import app.payment.model.BankLookupRequest;
import app.resources.Layouts;

public abstract class PaymentDetailsStepBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EditFieldView amountField;
    public final EditFieldView dateField;
    public final MaterialButton saveButton;
    public final EditFieldView numberField;
    public final EditFieldView nameField;
    public final EditFieldView innField;
    public final EditFieldView kppField;
    public final EditFieldView addressField;
    public final EditFieldView phoneField;
    public final EditFieldView emailField;
    @NonNull
    public final EditFieldView commentField;
    public final Button cancelButton;
    public final EditFieldView sumField;
    public final CheckBox agreeCheckBox;
    public final NdsButtonView submitButton;
    public final TextView hintText;
    public final RadioGroup typeGroup;
    public final TextView titleText;
    public final TextView labelText;
    public final TextView errorText;
    @Bindable
    protected BankLookupRequest viewModel;

    /**
     * Constructor order differs from field order. saveButton and cancelButton come before
     * agreeCheckBox and titleText, and the edit fields come as amount, date, number, name, inn,
     * kpp, address, phone, email, comment, sum. A subclass must pass its views in exactly this
     * order.
     */
    protected PaymentDetailsStepBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton
            , MaterialButton saveButton, @NonNull Button cancelButton, CheckBox agreeCheckBox
            , TextView titleText, @NonNull EditFieldView amountField, @NonNull EditFieldView dateField
            , @NonNull EditFieldView numberField, @NonNull EditFieldView nameField, @NonNull EditFieldView innField
            , @NonNull EditFieldView kppField, @NonNull EditFieldView addressField, @NonNull EditFieldView phoneField
            , @NonNull EditFieldView emailField, @NonNull EditFieldView commentField, @NonNull EditFieldView sumField
            , NdsButtonView submitButton, @NonNull TextView hintText, RadioGroup typeGroup
            , @NonNull TextView labelText, TextView errorText) {
        // localFieldCount is handed to ViewDataBinding to size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.agreeCheckBox = agreeCheckBox;
        this.titleText = titleText;
        this.amountField = amountField;
        this.dateField = dateField;
        this.numberField = numberField;
        this.nameField = nameField;
        this.innField = innField;
        this.kppField = kppField;
        this.addressField = addressField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.commentField = commentField;
        this.sumField = sumField;
        this.submitButton = submitButton;
        this.hintText = hintText;
        this.typeGroup = typeGroup;
        this.labelText = labelText;
        this.errorText = errorText;
    }

    public static PaymentDetailsStepBinding inflate(LayoutInflater inflater) {
        // Falls back to the default binding component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentDetailsStepBinding inflate(LayoutInflater inflater, Object component) {
        // The root is inflated without a parent and left unattached, so the caller must add it to
        // a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, Layouts.payment_details_step, null, false, component);
    }

    /**
     * The concrete binding implements this; null is accepted.
     */
    public abstract void setViewModel(@Nullable BankLookupRequest viewModel);
}
