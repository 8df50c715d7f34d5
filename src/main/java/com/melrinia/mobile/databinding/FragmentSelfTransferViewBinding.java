package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import java.util.Map;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

import app.document.status.ClientInfo;
import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.PaymentSumBinding;

/**
 * Binding for res/layout/fragment_self_transfer_view.xml, created by the data-binding mapper.
 */
public class FragmentSelfTransferViewBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkboxFullReturn;
    @NonNull
    public final DocumentButtonsBinding documentButtons;
    @NonNull
    public final ExpandableListFrameLayout elAttachments;
    @NonNull
    public final PaymentSumBinding statusBlock;
    @NonNull
    public final TextView tvPayerAccount;
    @NonNull
    public final TextView tvRecipientAccount;
    @Nullable
    private Object model;

    public FragmentSelfTransferViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.checkboxFullReturn = root.findViewById(R.id.checkbox_full_return);
        this.documentButtons = DocumentButtonsBinding.bind(root.findViewById(R.id.document_buttons));
        this.elAttachments = root.findViewById(R.id.el_attachments);
        this.statusBlock = PaymentSumBinding.bind(root.findViewById(R.id.status_block));
        this.tvPayerAccount = root.findViewById(R.id.tv_payer_account);
        this.tvRecipientAccount = root.findViewById(R.id.tv_recipient_account);
        setRootTag(root);
    }

    /** The transfer's document: its payer and recipient accounts are shown from its fields. */
    public void setModel(@Nullable Object model) {
        this.model = model;
        if (model instanceof ClientInfo) {
            Map<String, String> fields = ((ClientInfo) model).getFields();
            tvPayerAccount.setText(fields.get("ABSTRACT_PAYER_ACCOUNT"));
            tvRecipientAccount.setText(fields.get("ABSTRACT_RCPT_ACCOUNT"));
        }
    }

    @NonNull
    public static FragmentSelfTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelfTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_self_transfer_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelfTransferViewBinding bind(@NonNull View view) {
        return (FragmentSelfTransferViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_self_transfer_view);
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
