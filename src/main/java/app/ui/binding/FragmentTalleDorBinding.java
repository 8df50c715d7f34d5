package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_talle_dor.xml, created by the data-binding mapper.
 */
public class FragmentTalleDorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnChange;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efBank;
    @NonNull
    public final EditFieldView efPaymentDetails;
    @NonNull
    public final EditFieldView efPhone;
    @Nullable
    private Object model;
    private boolean modelDirty;
    @Nullable
    private app.ui.field.FieldModel phoneField;
    private boolean phoneWatched;
    @Nullable
    private Object operation;

    public FragmentTalleDorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnChange = root.findViewById(R.id.btn_change);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efBank = root.findViewById(R.id.ef_bank);
        this.efPaymentDetails = root.findViewById(R.id.ef_payment_details);
        this.efPhone = root.findViewById(R.id.ef_phone);
        setRootTag(root);
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        synchronized (this) {
            modelDirty = true;
        }
        super.requestRebind();
    }

    public void setOperation(@Nullable Object operation) {
        this.operation = operation;
    }

    @NonNull
    public static FragmentTalleDorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTalleDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_talle_dor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTalleDorBinding bind(@NonNull View view) {
        return (FragmentTalleDorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_talle_dor);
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
        boolean dirty;
        synchronized (this) {
            dirty = modelDirty;
            modelDirty = false;
        }
        if (dirty) {
            // app:observableField="@{model.field(KEY)}" of each field view: shows the refund's value, keeps what is typed;
            // joined when the binding runs, after the step has set up its fields, as generated code would
            app.ui.binding.DocumentFieldBindings.bind(getRoot(), model, R.id.ef_account, "ACCOUNT", R.id.ef_amount, "AMOUNT", R.id.ef_payment_details, "DETAILS", R.id.ef_bank, "CORR_BANK_NAME");
            bindPhone();
        }
    }

    /**
     * The customer's phone (SBP_CORR_NUMBER) as @={model.phone} with the mask's converter: the field shows the number as
     * +7 (XXX) XXX-XX-XX, and what is typed goes back as its digits alone.
     */
    private void bindPhone() {
        if (!(model instanceof app.payment.model.BankLookupRequest)) {
            return;
        }
        app.ui.field.FieldModel phone = ((app.payment.model.BankLookupRequest) model).getField("SBP_CORR_NUMBER");
        phoneField = phone;
        showPhone(phone.getValue());
        phone.addValueChangeListener((value, fromView) -> {
            if (phoneField == phone) {
                showPhone(value);
            }
            return kotlin.Unit.INSTANCE;
        });
        if (!phoneWatched) {
            phoneWatched = true;
            efPhone.getEditText().addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable text) {
                    String digits = mask.PhoneMaskWatcher.Companion.unmask(text.toString());
                    if (phoneField != null && !digits.equals(phoneField.getValue())) {
                        phoneField.setText(digits);
                    }
                }
            });
        }
    }

    private void showPhone(String value) {
        String digits = value == null ? "" : value;
        if (!digits.equals(mask.PhoneMaskWatcher.Companion.unmask(efPhone.getText()))) {
            efPhone.setText(digits);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return modelDirty;
        }
    }

    @Override
    public void invalidateAll() {
    }
}
