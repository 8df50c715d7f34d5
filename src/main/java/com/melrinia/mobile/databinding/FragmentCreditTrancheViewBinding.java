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
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.document.status.ClientInfo;
import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.PaymentSumBinding;
import app.ui.format.DocumentTextFormatter;
import java.util.Map;

/**
 * Binding for res/layout/fragment_credit_tranche_view.xml, created by the data-binding mapper.
 */
public class FragmentCreditTrancheViewBinding extends ViewDataBinding {
    @NonNull
    public final DocumentButtonsBinding documentButtons;
    @NonNull
    public final EditFieldView efPaymentOrders;
    @NonNull
    public final ExpandableListFrameLayout elAttachments;
    @NonNull
    public final PaymentSumBinding infoDocumentStatus;
    @Nullable
    private Object context;
    @Nullable
    private Object model;
    // views: one row a value, its label above it
    @NonNull
    private final RowDocumentValueView creditLineRow;
    @NonNull
    private final RowDocumentValueView contractNumberRow;
    @NonNull
    private final RowDocumentValueView contractDateRow;
    @NonNull
    private final RowDocumentValueView accountRow;
    @NonNull
    private final RowDocumentValueView bankNameRow;
    @NonNull
    private final RowDocumentValueView interestRateRow;
    @NonNull
    private final RowDocumentValueView receiveDateRow;
    @NonNull
    private final RowDocumentValueView returnDateRow;
    @NonNull
    private final RowDocumentValueView purposeRow;
    @NonNull
    private final RowDocumentValueView addedInfoRow;
    /** 0x1 context, 0x2 model, 0x4 a full invalidation. */
    private long mDirtyFlags = -1L;

    public FragmentCreditTrancheViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.documentButtons = DocumentButtonsBinding.bind(root.findViewById(R.id.document_buttons));
        this.efPaymentOrders = root.findViewById(R.id.ef_payment_orders);
        this.elAttachments = root.findViewById(R.id.el_attachments);
        this.infoDocumentStatus = PaymentSumBinding.bind(root.findViewById(R.id.info_document_status));
        this.creditLineRow = root.findViewById(R.id.credit_line_row);
        this.contractNumberRow = root.findViewById(R.id.contract_number_row);
        this.contractDateRow = root.findViewById(R.id.contract_date_row);
        this.accountRow = root.findViewById(R.id.account_row);
        this.bankNameRow = root.findViewById(R.id.bank_name_row);
        this.interestRateRow = root.findViewById(R.id.interest_rate_row);
        this.receiveDateRow = root.findViewById(R.id.receive_date_row);
        this.returnDateRow = root.findViewById(R.id.return_date_row);
        this.purposeRow = root.findViewById(R.id.purpose_row);
        this.addedInfoRow = root.findViewById(R.id.added_info_row);
        setRootTag(root);
        invalidateAll();
    }

    public void setContext(@Nullable Object context) {
        this.context = context;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @NonNull
    public static FragmentCreditTrancheViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditTrancheViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_credit_tranche_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditTrancheViewBinding bind(@NonNull View view) {
        return (FragmentCreditTrancheViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_credit_tranche_view);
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
        ClientInfo vModel = this.model instanceof ClientInfo ? (ClientInfo) this.model : null;
        Map<String, String> fields = vModel == null ? null : vModel.getFields();
        CharSequence creditLineRowValue = null;
        CharSequence contractNumberRowValue = null;
        CharSequence contractDateRowValue = null;
        CharSequence accountRowValue = null;
        CharSequence bankNameRowValue = null;
        CharSequence interestRateRowValue = null;
        CharSequence receiveDateRowValue = null;
        CharSequence returnDateRowValue = null;
        CharSequence purposeRowValue = null;
        CharSequence addedInfoRowValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (fields != null) {
                creditLineRowValue = fields.get("CREDIT_LINE_NAME");
                contractNumberRowValue = fields.get("CONTRACT_NUMBER");
                contractDateRowValue = fields.get("CONTRACT_DATE");
                accountRowValue = fields.get("ACCOUNT");
                bankNameRowValue = fields.get("BANK_NAME");
                interestRateRowValue = fields.get("INTEREST_RATE");
                receiveDateRowValue = fields.get("RECEIVE_DATE");
                returnDateRowValue = fields.get("RETURN_DATE");
                purposeRowValue = fields.get("PURPOSE");
                addedInfoRowValue = fields.get("ADDED_INFO");
            }
            this.creditLineRow.setValue(creditLineRowValue);
            this.creditLineRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(creditLineRowValue));
            this.contractNumberRow.setValue(contractNumberRowValue);
            this.contractNumberRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(contractNumberRowValue));
            this.contractDateRow.setValue(contractDateRowValue);
            this.contractDateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(contractDateRowValue));
            this.accountRow.setValue(accountRowValue);
            this.accountRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(accountRowValue));
            this.bankNameRow.setValue(bankNameRowValue);
            this.bankNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(bankNameRowValue));
            this.interestRateRow.setValue(interestRateRowValue);
            this.interestRateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(interestRateRowValue));
            this.receiveDateRow.setValue(receiveDateRowValue);
            this.receiveDateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(receiveDateRowValue));
            this.returnDateRow.setValue(returnDateRowValue);
            this.returnDateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(returnDateRowValue));
            this.purposeRow.setValue(purposeRowValue);
            this.purposeRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(purposeRowValue));
            this.addedInfoRow.setValue(addedInfoRowValue);
            this.addedInfoRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(addedInfoRowValue));
        }
        // The labels do not depend on the variables: set on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.creditLineRow.setLabel(getRoot().getResources().getString(R.string.display_credit_line));
            this.contractNumberRow.setLabel(getRoot().getResources().getString(R.string.display_credit_contract_number));
            this.contractDateRow.setLabel(getRoot().getResources().getString(R.string.display_credit_begin_date));
            this.accountRow.setLabel(getRoot().getResources().getString(R.string.display_tranche_account));
            this.bankNameRow.setLabel(getRoot().getResources().getString(R.string.display_bank));
            this.interestRateRow.setLabel(getRoot().getResources().getString(R.string.display_credit_rate));
            this.receiveDateRow.setLabel(getRoot().getResources().getString(R.string.display_tranche_receive_date));
            this.returnDateRow.setLabel(getRoot().getResources().getString(R.string.display_tranche_return_date));
            this.purposeRow.setLabel(getRoot().getResources().getString(R.string.display_payment_details));
            this.addedInfoRow.setLabel(getRoot().getResources().getString(R.string.display_added_info));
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
