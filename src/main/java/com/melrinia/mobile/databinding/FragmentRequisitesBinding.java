package com.melrinia.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import app.ui.binding.RequisitesBinding;

import requisites.RequisitesScreenModel;

/**
 * Concrete binding for res/layout/fragment_requisites.xml, created by the data-binding mapper.
 */
public class FragmentRequisitesBinding extends RequisitesBinding {
    /** The requisites' lines, tagged binding_1..binding_7 in the layout, and each line's label. */
    private final TextView[] lines = new TextView[7];
    private static final int[] LABELS = {R.string.requisites_recipient, R.string.requisites_account, R.string.inn,
            R.string.label_kpp, R.string.requisites_bank, R.string.bic, R.string.requisites_corr_account};

    public FragmentRequisitesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.app_bar_layout),
                root.findViewById(R.id.content),
                root.findViewById(R.id.qr_image),
                root.findViewById(R.id.toolbar));
        for (int i = 0; i < lines.length; i++) {
            lines[i] = root.findViewWithTag("binding_" + (i + 1));
        }
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable Object model) {
        this.model = model;
        RequisitesScreenModel requisites = (RequisitesScreenModel) model;
        String[] values = requisites == null ? new String[lines.length] : new String[]{requisites.getRecipientName(),
                requisites.getAccountNumber(), requisites.getInn(), requisites.getKpp(), requisites.getBankName(),
                requisites.getBic(), requisites.getCorrespondentAccount()};
        for (int i = 0; i < lines.length; i++) {
            lines[i].setText(values[i] == null ? "" : lines[i].getResources().getString(LABELS[i]) + ": " + values[i]);
        }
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
