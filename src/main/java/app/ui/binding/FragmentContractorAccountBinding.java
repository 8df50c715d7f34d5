package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import contractor.account.AccountEditModel;

/**
 * Binding for res/layout/fragment_contractor_account.xml, created by the data-binding mapper.
 */
public class FragmentContractorAccountBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnBankAccount;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efBankName;
    @NonNull
    public final EditFieldView efBic;
    @NonNull
    public final EditFieldView efContractorBankAccount;
    @NonNull
    public final MaterialToolbar toolbar;
    @Nullable
    protected AccountEditModel account;
    private boolean dirty = true;

    public FragmentContractorAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnBankAccount = root.findViewById(R.id.btn_bank_account);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efBankName = root.findViewById(R.id.ef_bank_name);
        this.efBic = root.findViewById(R.id.ef_bic);
        this.efContractorBankAccount = root.findViewById(R.id.ef_contractor_bank_account);
        this.toolbar = root.findViewById(R.id.toolbar);
        setRootTag(root);
    }

    @NonNull
    public static FragmentContractorAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractorAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_contractor_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContractorAccountBinding bind(@NonNull View view) {
        return (FragmentContractorAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contractor_account);
    }

    @Nullable
    public AccountEditModel getAccount() {
        return account;
    }

    /** The form shown: its fields go into the text fields at the next executePendingBindings. */
    public void setAccount(@Nullable AccountEditModel account) {
        this.account = account;
        dirty = true;
        requestRebind();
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
        dirty = false;
        if (account == null) {
            return;
        }
        AccountEditModel.AccountFields fields = account.getFields();
        setIfChanged(efBic, fields.getBic());
        setIfChanged(efBankName, fields.getName());
        setIfChanged(efContractorBankAccount, fields.getAccount());
        setIfChanged(efAccount, fields.getNote());
    }

    // Like data binding's text adapter: an unchanged text is not set again, so no watcher fires.
    private static void setIfChanged(EditFieldView field, String text) {
        String value = text == null ? "" : text;
        if (!value.equals(field.getText())) {
            field.setText(value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }
}
