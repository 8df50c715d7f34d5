package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_cash_request_wizard_requisites_step.xml, created by the data-binding mapper.
 */
public class FragmentCashRequestWizardRequisitesStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efBankBranch;
    @NonNull
    public final EditFieldView efClientComment;
    @NonNull
    public final EditFieldView efDate;
    @NonNull
    public final EditFieldView efMoreInfo;
    @NonNull
    public final MaterialRadioButton rbDepositCash;
    @NonNull
    public final MaterialRadioButton rbGetCash;
    @NonNull
    public final RadioGroup rgOperationType;
    @NonNull
    public final RecyclerView rvIncomeSources;
    @NonNull
    public final RecyclerView rvPurposes;
    @NonNull
    public final TextView tvAddDestinationField;
    @Nullable
    private Object docModel;

    public FragmentCashRequestWizardRequisitesStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efBankBranch = root.findViewById(R.id.ef_bank_branch);
        this.efClientComment = root.findViewById(R.id.ef_client_comment);
        this.efDate = root.findViewById(R.id.ef_date);
        this.efMoreInfo = root.findViewById(R.id.ef_more_info);
        this.rbDepositCash = root.findViewById(R.id.rbDepositCash);
        this.rbGetCash = root.findViewById(R.id.rbGetCash);
        this.rgOperationType = root.findViewById(R.id.rg_operation_type);
        this.rvIncomeSources = root.findViewById(R.id.rv_income_sources);
        this.rvPurposes = root.findViewById(R.id.rv_purposes);
        this.tvAddDestinationField = root.findViewById(R.id.tv_add_destination_field);
        setRootTag(root);
    }

    public void setDocModel(@Nullable Object docModel) {
        this.docModel = docModel;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), docModel, com.melrinia.mobile.R.id.ef_date, "PAYMENT_DATE", com.melrinia.mobile.R.id.ef_amount, "CASH_SUM", com.melrinia.mobile.R.id.ef_account, "ACCOUNT", com.melrinia.mobile.R.id.ef_more_info, "ADDED_INFO", com.melrinia.mobile.R.id.ef_client_comment, "COMMENT", com.melrinia.mobile.R.id.ef_bank_branch, "DISPLAY");
        // android:visibility of each list by the direction (TYPE): the purposes for a withdrawal, the income sources for a deposit
        if (docModel instanceof app.payment.model.BankLookupRequest) {
            app.ui.field.FieldModel type = ((app.payment.model.BankLookupRequest) docModel).getOperationType();
            showList(type.getValue());
            type.addValueChangeListener((value, fromView) -> {
                showList(value);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private void showList(String type) {
        boolean withdrawal = app.account.types.OperationDirection.WITHDRAWAL.getCode().equals(type);
        rvPurposes.setVisibility(withdrawal ? View.VISIBLE : View.GONE);
        rvIncomeSources.setVisibility(withdrawal ? View.GONE : View.VISIBLE);
    }

    @NonNull
    public static FragmentCashRequestWizardRequisitesStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashRequestWizardRequisitesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_cash_request_wizard_requisites_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashRequestWizardRequisitesStepBinding bind(@NonNull View view) {
        return (FragmentCashRequestWizardRequisitesStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cash_request_wizard_requisites_step);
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
