package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.TalleDorAmountHeaderBinding;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import app.document.status.ClientInfo;
import app.ui.format.DocumentTextFormatter;
import java.util.Map;

/**
 * Binding for res/layout/fragment_talle_dor_view.xml, created by the data-binding mapper.
 */
public class TalleDorBinding extends ViewDataBinding {
    @NonNull
    public final TalleDorAmountHeaderBinding amountHeader;
    @NonNull
    public final DocumentButtonsBinding buttons;
    @Nullable
    private Object docModel;
    // views: one row a value, its label above it
    @NonNull
    private final RowDocumentValueView recipientPhoneRow;
    @NonNull
    private final RowDocumentValueView recipientBankRow;
    @NonNull
    private final RowDocumentValueView detailsRow;
    @NonNull
    private final RowDocumentValueView refundedOperationRow;
    /** 0x1 docModel, 0x2 a full invalidation. */
    private long mDirtyFlags = -1L;

    public TalleDorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.amountHeader = TalleDorAmountHeaderBinding.bind(root.findViewById(R.id.amount_header));
        this.buttons = DocumentButtonsBinding.bind(root.findViewById(R.id.buttons));
        this.recipientPhoneRow = root.findViewById(R.id.recipient_phone_row);
        this.recipientBankRow = root.findViewById(R.id.recipient_bank_row);
        this.detailsRow = root.findViewById(R.id.details_row);
        this.refundedOperationRow = root.findViewById(R.id.refunded_operation_row);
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
    public static TalleDorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalleDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_talle_dor_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalleDorBinding bind(@NonNull View view) {
        return (TalleDorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_talle_dor_view);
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
        Map<String, String> fields = vDocModel == null ? null : vDocModel.getFields();
        CharSequence recipientPhoneRowValue = null;
        CharSequence recipientBankRowValue = null;
        CharSequence detailsRowValue = null;
        CharSequence refundedOperationRowValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (fields != null) {
                recipientPhoneRowValue = fields.get("SBP_CORR_NUMBER");
                recipientBankRowValue = fields.get("CORR_BANK_NAME");
                detailsRowValue = fields.get("DETAILS");
                refundedOperationRowValue = fields.get("REF_OPER_UID");
            }
            this.recipientPhoneRow.setValue(recipientPhoneRowValue);
            this.recipientPhoneRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientPhoneRowValue));
            this.recipientBankRow.setValue(recipientBankRowValue);
            this.recipientBankRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientBankRowValue));
            this.detailsRow.setValue(detailsRowValue);
            this.detailsRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(detailsRowValue));
            this.refundedOperationRow.setValue(refundedOperationRowValue);
            this.refundedOperationRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(refundedOperationRowValue));
        }
        // The labels do not depend on the variables: set on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.recipientPhoneRow.setLabel(getRoot().getResources().getString(R.string.display_recipient_phone));
            this.recipientBankRow.setLabel(getRoot().getResources().getString(R.string.display_recipient_bank));
            this.detailsRow.setLabel(getRoot().getResources().getString(R.string.display_payment_details));
            this.refundedOperationRow.setLabel(getRoot().getResources().getString(R.string.display_sbp_ref_id));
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
