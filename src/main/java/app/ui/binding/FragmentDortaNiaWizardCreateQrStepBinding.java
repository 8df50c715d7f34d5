package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.SingleLineNdsButtonsView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_dorta_nia_wizard_create_qr_step.xml, created by the data-binding mapper.
 */
public class FragmentDortaNiaWizardCreateQrStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final CheckBox cbLinkAccount;
    @NonNull
    public final CheckBox cbNoAmount;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efClientId;
    @NonNull
    public final EditFieldView efClientName;
    @NonNull
    public final EditFieldView efDescription;
    @NonNull
    public final EditFieldView efLinkPurpose;
    @NonNull
    public final EditFieldView efNds;
    @NonNull
    public final EditFieldView efPurpose;
    @NonNull
    public final EditFieldView efRedirectLink;
    @NonNull
    public final EditFieldView efValidityPeriod;
    @NonNull
    public final LinearLayout llLinkAccount;
    @NonNull
    public final SingleLineNdsButtonsView nbvGroup;
    @NonNull
    public final RadioGroup rgQrType;
    @NonNull
    public final RadioGroup rgValidityPeriod;
    @Nullable
    private Object model;

    public FragmentDortaNiaWizardCreateQrStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnCreate = root.findViewById(R.id.btn_create);
        this.cbLinkAccount = root.findViewById(R.id.cb_link_account);
        this.cbNoAmount = root.findViewById(R.id.cb_no_amount);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efClientId = root.findViewById(R.id.ef_client_id);
        this.efClientName = root.findViewById(R.id.ef_client_name);
        this.efDescription = root.findViewById(R.id.ef_description);
        this.efLinkPurpose = root.findViewById(R.id.ef_link_purpose);
        this.efNds = root.findViewById(R.id.ef_nds);
        this.efPurpose = root.findViewById(R.id.ef_purpose);
        this.efRedirectLink = root.findViewById(R.id.ef_redirect_link);
        this.efValidityPeriod = root.findViewById(R.id.ef_validity_period);
        this.llLinkAccount = root.findViewById(R.id.ll_link_account);
        this.nbvGroup = root.findViewById(R.id.nbv_group);
        this.rgQrType = root.findViewById(R.id.rg_qr_type);
        this.rgValidityPeriod = root.findViewById(R.id.rg_validity_period);
        setRootTag(root);
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), model, com.melrinia.mobile.R.id.ef_client_name, "CUSTOMER_NAME", com.melrinia.mobile.R.id.ef_client_id, "CUSTOMER_ID", com.melrinia.mobile.R.id.ef_amount, "AMOUNT", com.melrinia.mobile.R.id.ef_account, "ACCOUNT", com.melrinia.mobile.R.id.ef_purpose, "PAYMENT_DETAILS", com.melrinia.mobile.R.id.ef_validity_period, "QR_TTL_VALUE", com.melrinia.mobile.R.id.ef_description, "DESCRIPTION", com.melrinia.mobile.R.id.ef_link_purpose, "SUBSCRIPTION_PURPOSE", com.melrinia.mobile.R.id.ef_redirect_link, "REDIRECT_LINK");
    }

    @NonNull
    public static FragmentDortaNiaWizardCreateQrStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDortaNiaWizardCreateQrStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_dorta_nia_wizard_create_qr_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDortaNiaWizardCreateQrStepBinding bind(@NonNull View view) {
        return (FragmentDortaNiaWizardCreateQrStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dorta_nia_wizard_create_qr_step);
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
