package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_customs_wizard_budget_details_step.xml, created by the data-binding mapper.
 */
public class FragmentCustomsWizardBudgetDetailsStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditFieldView efChargeCreator;
    @NonNull
    public final EditFieldView efChargeKbk;
    @NonNull
    public final EditFieldView efCode;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Object model;

    public FragmentCustomsWizardBudgetDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.efChargeCreator = root.findViewById(R.id.ef_charge_creator);
        this.efChargeKbk = root.findViewById(R.id.ef_charge_kbk);
        this.efCode = root.findViewById(R.id.ef_code);
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), model, com.melrinia.mobile.R.id.ef_charge_kbk, "CHARGE_KBK", com.melrinia.mobile.R.id.ef_code, "CODE");
    }

    @NonNull
    public static FragmentCustomsWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomsWizardBudgetDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_customs_wizard_budget_details_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomsWizardBudgetDetailsStepBinding bind(@NonNull View view) {
        return (FragmentCustomsWizardBudgetDetailsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_customs_wizard_budget_details_step);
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
