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
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_contractor_account.xml, created by the data-binding mapper.
 */
public class FragmentContractorAccountBinding extends ViewDataBinding {
    @NonNull
    public final View account;
    @NonNull
    public final EditFieldView efBankName;
    @NonNull
    public final EditFieldView efContractorBankAccount;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentContractorAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.account = root.findViewById(R.id.account);
        this.efBankName = root.findViewById(R.id.ef_bank_name);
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
