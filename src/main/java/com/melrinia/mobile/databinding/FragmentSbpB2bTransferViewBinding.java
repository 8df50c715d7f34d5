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
 * Binding for res/layout/fragment_sbp_b2b_transfer_view.xml, created by the data-binding mapper.
 */
public class FragmentSbpB2bTransferViewBinding extends ViewDataBinding {
    @NonNull
    public final DocumentButtonsBinding documentButtons;
    @NonNull
    public final ItemSbpInfoRowBinding ndsSummary;
    @NonNull
    public final PaymentSumBinding statusBar;
    @Nullable
    private Object document;
    // views: one row a value, its label above it
    @NonNull
    private final RowDocumentValueView recipientNameRow;
    @NonNull
    private final RowDocumentValueView recipientInnRow;
    @NonNull
    private final RowDocumentValueView merchantNameRow;
    @NonNull
    private final RowDocumentValueView paymentPurposeRow;
    @NonNull
    private final RowDocumentValueView uipRow;
    /** 0x1 document, 0x2 a full invalidation. */
    private long mDirtyFlags = -1L;

    public FragmentSbpB2bTransferViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.documentButtons = DocumentButtonsBinding.bind(root.findViewById(R.id.document_buttons));
        this.ndsSummary = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.nds_summary));
        this.statusBar = PaymentSumBinding.bind(root.findViewById(R.id.status_bar));
        this.recipientNameRow = root.findViewById(R.id.recipient_name_row);
        this.recipientInnRow = root.findViewById(R.id.recipient_inn_row);
        this.merchantNameRow = root.findViewById(R.id.merchant_name_row);
        this.paymentPurposeRow = root.findViewById(R.id.payment_purpose_row);
        this.uipRow = root.findViewById(R.id.uip_row);
        setRootTag(root);
        invalidateAll();
    }

    public void setDocument(@Nullable Object document) {
        this.document = document;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @NonNull
    public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpB2bTransferViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_sbp_b2b_transfer_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSbpB2bTransferViewBinding bind(@NonNull View view) {
        return (FragmentSbpB2bTransferViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sbp_b2b_transfer_view);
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
        ClientInfo vDocument = this.document instanceof ClientInfo ? (ClientInfo) this.document : null;
        Map<String, String> fields = vDocument == null ? null : vDocument.getFields();
        CharSequence recipientNameRowValue = null;
        CharSequence recipientInnRowValue = null;
        CharSequence merchantNameRowValue = null;
        CharSequence paymentPurposeRowValue = null;
        CharSequence uipRowValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (fields != null) {
                recipientNameRowValue = fields.get("RCPT_NAME");
                recipientInnRowValue = fields.get("RCPT_INN");
                merchantNameRowValue = fields.get("RCPT_MERCHANT_NAME");
                paymentPurposeRowValue = fields.get("PAYMENT_PURPOSE");
                uipRowValue = fields.get("UIP");
            }
            this.recipientNameRow.setValue(recipientNameRowValue);
            this.recipientNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientNameRowValue));
            this.recipientInnRow.setValue(recipientInnRowValue);
            this.recipientInnRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientInnRowValue));
            this.merchantNameRow.setValue(merchantNameRowValue);
            this.merchantNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(merchantNameRowValue));
            this.paymentPurposeRow.setValue(paymentPurposeRowValue);
            this.paymentPurposeRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(paymentPurposeRowValue));
            this.uipRow.setValue(uipRowValue);
            this.uipRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(uipRowValue));
        }
        // The labels do not depend on the variables: set on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.recipientNameRow.setLabel(getRoot().getResources().getString(R.string.display_recipient));
            this.recipientInnRow.setLabel(getRoot().getResources().getString(R.string.inn));
            this.merchantNameRow.setLabel(getRoot().getResources().getString(R.string.display_merchant));
            this.paymentPurposeRow.setLabel(getRoot().getResources().getString(R.string.display_payment_details));
            this.uipRow.setLabel(getRoot().getResources().getString(R.string.display_uip));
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
