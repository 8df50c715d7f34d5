package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ComponentThirdPartyBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_budget_wizard_budget_details_step.xml, created by the data-binding mapper.
 */
public class FragmentBudgetWizardBudgetDetailsStepBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final EditFieldView efChargeCreator;
    @NonNull
    public final EditFieldView efChargeKbk;
    @NonNull
    public final EditFieldView efChargeOkato;
    @NonNull
    public final EditFieldView efCode;
    @NonNull
    public final ComponentThirdPartyBinding layoutThirdParty;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Object thirdPartyVisible;

    public FragmentBudgetWizardBudgetDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.efChargeCreator = root.findViewById(R.id.ef_charge_creator);
        this.efChargeKbk = root.findViewById(R.id.ef_charge_kbk);
        this.efChargeOkato = root.findViewById(R.id.ef_charge_okato);
        this.efCode = root.findViewById(R.id.ef_code);
        this.layoutThirdParty = ComponentThirdPartyBinding.bind(root.findViewById(R.id.layout_third_party));
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    public void setThirdPartyVisible(@Nullable Object thirdPartyVisible) {
        this.thirdPartyVisible = thirdPartyVisible;
        // The step hands its document under this name.
        Object document = thirdPartyVisible;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), document, com.melrinia.mobile.R.id.ef_charge_kbk, "CHARGE_KBK", com.melrinia.mobile.R.id.ef_charge_okato, "CHARGE_OKATO", com.melrinia.mobile.R.id.ef_code, "CODE",
            com.melrinia.mobile.R.id.ef_inn_third_party, "THIRD_PARTY_INN", com.melrinia.mobile.R.id.ef_kpp_third_party, "THIRD_PARTY_KPP");
    }

    @NonNull
    public static FragmentBudgetWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBudgetWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_budget_wizard_budget_details_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBudgetWizardBudgetDetailsStepBinding bind(@NonNull View view) {
        return (FragmentBudgetWizardBudgetDetailsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_budget_wizard_budget_details_step);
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
