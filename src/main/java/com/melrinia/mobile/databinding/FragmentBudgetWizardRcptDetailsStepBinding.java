package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_budget_wizard_rcpt_details_step.xml, created by the data-binding mapper.
 */
public class FragmentBudgetWizardRcptDetailsStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditFieldView efRcptInn;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final app.ui.binding.IndicatorBinding indicator;
    @NonNull
    public final FrameLayout indicatorContainer;
    @NonNull
    public final EditFieldView secondField;
    @NonNull
    public final EditFieldView thirdField;
    @NonNull
    public final TextView tvIndicatorStatus;
    @Nullable
    private Object viewModel;

    public FragmentBudgetWizardRcptDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.efRcptInn = root.findViewById(R.id.ef_rcpt_inn);
        this.hintText = root.findViewById(R.id.hint_text);
        this.indicator = app.ui.binding.IndicatorBinding.bind(root.findViewById(R.id.indicator));
        this.indicatorContainer = root.findViewById(R.id.indicator_container);
        this.secondField = root.findViewById(R.id.second_field);
        this.thirdField = root.findViewById(R.id.third_field);
        this.tvIndicatorStatus = root.findViewById(R.id.tv_indicator_status);
        setRootTag(root);
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.viewModel = viewModel;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), viewModel, com.melrinia.mobile.R.id.ef_rcpt_inn, "RCPT_INN", com.melrinia.mobile.R.id.second_field, "RCPT_KPP", com.melrinia.mobile.R.id.third_field, "RCPT_NAME");
    }

    @NonNull
    public static FragmentBudgetWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBudgetWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_budget_wizard_rcpt_details_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBudgetWizardRcptDetailsStepBinding bind(@NonNull View view) {
        return (FragmentBudgetWizardRcptDetailsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_budget_wizard_rcpt_details_step);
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
