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
 * Binding for res/layout/fragment_customs_wizard_customs_details_step.xml, created by the data-binding mapper.
 */
public class FragmentCustomsWizardCustomsDetailsStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditFieldView efChargeBasis;
    @NonNull
    public final EditFieldView efChargeNumDoc;
    @NonNull
    public final EditFieldView efChargePeriod;
    @NonNull
    public final EditFieldView efDateDoc;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Object model;

    public FragmentCustomsWizardCustomsDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.efChargeBasis = root.findViewById(R.id.ef_charge_basis);
        this.efChargeNumDoc = root.findViewById(R.id.ef_charge_num_doc);
        this.efChargePeriod = root.findViewById(R.id.ef_charge_period);
        this.efDateDoc = root.findViewById(R.id.ef_date_doc);
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), model, com.melrinia.mobile.R.id.ef_charge_basis, "CHARGE_BASIS", com.melrinia.mobile.R.id.ef_charge_num_doc, "CHARGE_NUM_DOC", com.melrinia.mobile.R.id.ef_charge_period, "CHARGE_PERIOD", com.melrinia.mobile.R.id.ef_date_doc, "CHARGE_DATE_DOC");
    }

    @NonNull
    public static FragmentCustomsWizardCustomsDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomsWizardCustomsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_customs_wizard_customs_details_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomsWizardCustomsDetailsStepBinding bind(@NonNull View view) {
        return (FragmentCustomsWizardCustomsDetailsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_customs_wizard_customs_details_step);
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
