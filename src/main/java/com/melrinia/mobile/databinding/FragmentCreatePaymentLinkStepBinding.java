package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_create_payment_link_step.xml, created by the data-binding mapper.
 */
public class FragmentCreatePaymentLinkStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efExpirationDate;
    @NonNull
    public final EditFieldView efMerchant;
    @NonNull
    public final EditFieldView efNdsAmount;
    @NonNull
    public final EditFieldView efPurpose;
    @NonNull
    public final EditFieldView efRedirectUrl;
    @NonNull
    public final EditFieldView efUip;
    @NonNull
    public final NdsButtonView nbvGroup;
    @NonNull
    public final RadioGroup rgLinkType;
    @Nullable
    private Object viewModel;

    public FragmentCreatePaymentLinkStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnCreate = root.findViewById(R.id.btn_create);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efExpirationDate = root.findViewById(R.id.ef_expiration_date);
        this.efMerchant = root.findViewById(R.id.ef_merchant);
        this.efNdsAmount = root.findViewById(R.id.ef_nds_amount);
        this.efPurpose = root.findViewById(R.id.ef_purpose);
        this.efRedirectUrl = root.findViewById(R.id.ef_redirect_url);
        this.efUip = root.findViewById(R.id.ef_uip);
        this.nbvGroup = root.findViewById(R.id.nbv_group);
        this.rgLinkType = root.findViewById(R.id.rg_link_type);
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.viewModel = viewModel;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), viewModel, com.melrinia.mobile.R.id.ef_account, "ACCOUNT", com.melrinia.mobile.R.id.ef_amount, "AMOUNT", com.melrinia.mobile.R.id.ef_purpose, "PAYMENT_PURPOSE", com.melrinia.mobile.R.id.ef_nds_amount, "NDS_AMOUNT", com.melrinia.mobile.R.id.ef_expiration_date, "EXPIRATION_DATE", com.melrinia.mobile.R.id.ef_uip, "UIP", com.melrinia.mobile.R.id.ef_redirect_url, "REDIRECT_URL");
    }

    @NonNull
    public static FragmentCreatePaymentLinkStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreatePaymentLinkStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_create_payment_link_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreatePaymentLinkStepBinding bind(@NonNull View view) {
        return (FragmentCreatePaymentLinkStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_payment_link_step);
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
