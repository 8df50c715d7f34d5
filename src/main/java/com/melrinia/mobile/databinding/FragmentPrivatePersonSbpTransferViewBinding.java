package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import app.document.status.ClientInfo;
import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.PaymentSumBinding;
import app.ui.format.DocumentTextFormatter;
import java.util.Map;

/**
 * Binding for res/layout/fragment_private_person_sbp_transfer_view.xml, created by the data-binding mapper.
 */
public class FragmentPrivatePersonSbpTransferViewBinding extends ViewDataBinding {
    @NonNull
    public final DocumentButtonsBinding buttons;
    @NonNull
    public final PaymentSumBinding header;
    @Nullable
    private Object docModel;
    // views: one row a value, its label above it
    @NonNull
    private final RowDocumentValueView recipientNameRow;
    @NonNull
    private final RowDocumentValueView recipientPhoneRow;
    @NonNull
    private final RowDocumentValueView recipientBankRow;
    @NonNull
    private final RowDocumentValueView detailsRow;
    /** 0x1 docModel, 0x2 a full invalidation. */
    private long mDirtyFlags = -1L;

    public FragmentPrivatePersonSbpTransferViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.buttons = DocumentButtonsBinding.bind(root.findViewById(R.id.buttons));
        this.header = PaymentSumBinding.bind(root.findViewById(R.id.header));
        this.recipientNameRow = root.findViewById(R.id.recipient_name_row);
        this.recipientPhoneRow = root.findViewById(R.id.recipient_phone_row);
        this.recipientBankRow = root.findViewById(R.id.recipient_bank_row);
        this.detailsRow = root.findViewById(R.id.details_row);
        setRootTag(root);
        invalidateAll();
    }

    public void setDocModel(@Nullable Object docModel) {
        this.docModel = docModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @NonNull
    public static FragmentPrivatePersonSbpTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivatePersonSbpTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_private_person_sbp_transfer_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrivatePersonSbpTransferViewBinding bind(@NonNull View view) {
        return (FragmentPrivatePersonSbpTransferViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_private_person_sbp_transfer_view);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ClientInfo vDocModel = this.docModel instanceof ClientInfo ? (ClientInfo) this.docModel : null;
        Map<String, String> fields = vDocModel == null ? null : vDocModel.getParams();
        CharSequence recipientNameRowValue = null;
        CharSequence recipientPhoneRowValue = null;
        CharSequence recipientBankRowValue = null;
        CharSequence detailsRowValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (fields != null) {
                recipientNameRowValue = fields.get("RCPT_SBP_PAM");
                recipientPhoneRowValue = fields.get("RCPT_SBP_ID");
                recipientBankRowValue = fields.get("RCPT_BANK_SBP_NAME_RU");
                detailsRowValue = fields.get("DETAILS");
            }
            this.recipientNameRow.setValue(recipientNameRowValue);
            this.recipientNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientNameRowValue));
            this.recipientPhoneRow.setValue(recipientPhoneRowValue);
            this.recipientPhoneRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientPhoneRowValue));
            this.recipientBankRow.setValue(recipientBankRowValue);
            this.recipientBankRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientBankRowValue));
            this.detailsRow.setValue(detailsRowValue);
            this.detailsRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(detailsRowValue));
        }
        // The labels do not depend on the variables: set on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.recipientNameRow.setLabel(getRoot().getResources().getString(R.string.display_recipient));
            this.recipientPhoneRow.setLabel(getRoot().getResources().getString(R.string.display_recipient_phone));
            this.recipientBankRow.setLabel(getRoot().getResources().getString(R.string.display_recipient_bank));
            this.detailsRow.setLabel(getRoot().getResources().getString(R.string.display_payment_details));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
