package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.constructor.BankFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;

/**
 * Binding for res/layout/bank_details_view.xml, created by the data-binding mapper.
 */
public class BankDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText bankAddressInput;
    @NonNull
    public final TextInputEditText bankCityInput;
    @NonNull
    public final TextInputEditText bankCountryCodeInput;
    @NonNull
    public final TextInputEditText bankCountryNameInput;
    @NonNull
    public final TextInputEditText bankNameInput;
    @NonNull
    public final TextInputEditText swiftInput;
    @NonNull
    public final TextInputLayoutPopupAndAction swiftLayout;

    public BankDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.bankAddressInput = root.findViewById(R.id.bank_address_input);
        this.bankCityInput = root.findViewById(R.id.bank_city_input);
        this.bankCountryCodeInput = root.findViewById(R.id.bank_country_code_input);
        this.bankCountryNameInput = root.findViewById(R.id.bank_country_name_input);
        this.bankNameInput = root.findViewById(R.id.bank_name_input);
        this.swiftInput = root.findViewById(R.id.swift_input);
        this.swiftLayout = root.findViewById(R.id.swift_layout);
        setRootTag(root);
    }

    /** The layout's model variable (the bank form's component), kept as a generated binding keeps it. */
    @Nullable
    protected BankFieldModel model;

    public void setModel(@Nullable BankFieldModel model) {
        this.model = model;
    }

    @NonNull
    public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.bank_details_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BankDetailsBinding bind(@NonNull View view) {
        return (BankDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bank_details_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
