/*
 * Abstract data binding for a confirmation form with three buttons, four edit fields, a message
 * text and a terms check box, plus a bindable BankLookupRequest view model set through
 * setViewModel. The static inflate methods create the layout without a parent and return the
 * concrete binding the data binding library selects for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.button.MaterialButton;

import app.payment.model.BankLookupRequest;
import app.resources.Layouts;

public abstract class ConfirmFormBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final Button secondaryButton;
    public final MaterialButton tertiaryButton;
    public final EditFieldView firstField;
    public final EditFieldView secondField;
    public final EditFieldView thirdField;
    public final EditFieldView fourthField;
    public final TextView messageText;
    public final CheckBox termsCheckBox;
    @Bindable
    protected BankLookupRequest viewModel;

    /**
     * Parameter order differs from field order: the check box comes before the four edit fields,
     * so a subclass must pass its views in this constructor's order.
     */
    protected ConfirmFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton
            , Button secondaryButton, MaterialButton tertiaryButton, CheckBox termsCheckBox
            , EditFieldView firstField, EditFieldView secondField, EditFieldView thirdField
            , EditFieldView fourthField, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.termsCheckBox = termsCheckBox;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.messageText = messageText;
    }

    public static ConfirmFormBinding inflate(LayoutInflater inflater) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmFormBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, Layouts.confirm_form, null, false, component);
    }

    public abstract void setViewModel(@Nullable BankLookupRequest viewModel);
}
