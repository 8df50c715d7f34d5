package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_sbp_create_b2b_transfer.xml, created by the data-binding mapper.
 */
public class FragmentSbpCreateB2bTransferBinding extends ViewDataBinding {

    @NonNull public final ProgressBar progress;
    @NonNull public final TextView tvRecipient;
    @NonNull public final EditText etPayerAccount;
    @NonNull public final EditText etAmount;
    @NonNull public final EditText etNdsAmount;
    @NonNull public final EditText etPaymentPurpose;
    @NonNull public final EditText etUip;
    @NonNull public final TextView tvErrors;
    @NonNull public final Button btnSubmit;
    @NonNull public final TextView tvResult;

    public FragmentSbpCreateB2bTransferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        progress = root.findViewById(R.id.progress);
        tvRecipient = root.findViewById(R.id.tvRecipient);
        etPayerAccount = root.findViewById(R.id.etPayerAccount);
        etAmount = root.findViewById(R.id.etAmount);
        etNdsAmount = root.findViewById(R.id.etNdsAmount);
        etPaymentPurpose = root.findViewById(R.id.etPaymentPurpose);
        etUip = root.findViewById(R.id.etUip);
        tvErrors = root.findViewById(R.id.tvErrors);
        btnSubmit = root.findViewById(R.id.btnSubmit);
        tvResult = root.findViewById(R.id.tvResult);
        setRootTag(root);
    }

    @NonNull
    public static FragmentSbpCreateB2bTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpCreateB2bTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_sbp_create_b2b_transfer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSbpCreateB2bTransferBinding bind(@NonNull View view) {
        return (FragmentSbpCreateB2bTransferBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sbp_create_b2b_transfer);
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
