package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import app.account.Operation;
import app.account.OperationIndicator;
import app.binding.TextViewBindings;
import app.ui.format.DocumentTextFormatter;

/**
 * Binding for res/layout/fragment_operation_view.xml, created by the data-binding mapper.
 */
public class FragmentOperationViewBinding extends ViewDataBinding {
    @NonNull
    public final FragmentOperationViewAmountLayoutBinding amountLayout;
    @NonNull
    public final Button btnNewDocument;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final TextView operationIndicatorStatus;
    @Nullable
    private Object context;
    @Nullable
    private Object indicator;
    @Nullable
    private Object operation;
    // views: one row a value, its label above it
    @NonNull
    private final RowDocumentValueView operationNameRow;
    @NonNull
    private final RowDocumentValueView operationDateRow;
    @NonNull
    private final RowDocumentValueView payerNameRow;
    @NonNull
    private final RowDocumentValueView payerAccountRow;
    @NonNull
    private final RowDocumentValueView recipientNameRow;
    @NonNull
    private final RowDocumentValueView bankNameRow;
    @NonNull
    private final RowDocumentValueView merchantNameRow;
    @NonNull
    private final RowDocumentValueView purposeRow;
    @NonNull
    private final RowDocumentValueView noteRow;
    @NonNull
    private final RowDocumentValueView sbpRefIdRow;
    @NonNull
    private final RowDocumentValueView indicatorNameRow;
    @NonNull
    private final RowDocumentValueView indicatorInnRow;
    @NonNull
    private final RowDocumentValueView indicatorRatingRow;
    /** 0x1 context, 0x2 indicator, 0x4 operation, 0x8 a full invalidation. */
    private long mDirtyFlags = -1L;

    public FragmentOperationViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.amountLayout = FragmentOperationViewAmountLayoutBinding.bind(root.findViewById(R.id.amount_layout));
        this.btnNewDocument = root.findViewById(R.id.btn_new_document);
        this.indicatorLayout = root.findViewById(R.id.indicator_layout);
        this.operationIndicatorStatus = root.findViewById(R.id.operation_indicator_status);
        this.operationNameRow = root.findViewById(R.id.operation_name_row);
        this.operationDateRow = root.findViewById(R.id.operation_date_row);
        this.payerNameRow = root.findViewById(R.id.payer_name_row);
        this.payerAccountRow = root.findViewById(R.id.payer_account_row);
        this.recipientNameRow = root.findViewById(R.id.recipient_name_row);
        this.bankNameRow = root.findViewById(R.id.bank_name_row);
        this.merchantNameRow = root.findViewById(R.id.merchant_name_row);
        this.purposeRow = root.findViewById(R.id.purpose_row);
        this.noteRow = root.findViewById(R.id.note_row);
        this.sbpRefIdRow = root.findViewById(R.id.sbp_ref_id_row);
        this.indicatorNameRow = root.findViewById(R.id.indicator_name_row);
        this.indicatorInnRow = root.findViewById(R.id.indicator_inn_row);
        this.indicatorRatingRow = root.findViewById(R.id.indicator_rating_row);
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

    public void setIndicator(@Nullable Object indicator) {
        this.indicator = indicator;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setOperation(@Nullable Object operation) {
        this.operation = operation;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @NonNull
    public static FragmentOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_operation_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOperationViewBinding bind(@NonNull View view) {
        return (FragmentOperationViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_operation_view);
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
        Operation vOperation = this.operation instanceof Operation ? (Operation) this.operation : null;
        OperationIndicator vIndicator = this.indicator instanceof OperationIndicator ? (OperationIndicator) this.indicator : null;
        CharSequence operationNameRowValue = null;
        CharSequence operationDateRowValue = null;
        CharSequence payerNameRowValue = null;
        CharSequence payerAccountRowValue = null;
        CharSequence recipientNameRowValue = null;
        CharSequence bankNameRowValue = null;
        CharSequence merchantNameRowValue = null;
        CharSequence purposeRowValue = null;
        CharSequence noteRowValue = null;
        CharSequence sbpRefIdRowValue = null;
        CharSequence indicatorNameRowValue = null;
        CharSequence indicatorInnRowValue = null;
        CharSequence indicatorRatingRowValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if (true) {
                operationNameRowValue = vOperation == null ? null : vOperation.getOperationName();
                operationDateRowValue = vOperation == null ? null : vOperation.getOperationDate();
                payerNameRowValue = vOperation == null ? null : vOperation.getPayerName();
                payerAccountRowValue = vOperation == null ? null : vOperation.getPayerAccount();
                recipientNameRowValue = vOperation == null ? null : vOperation.getRecipientName();
                bankNameRowValue = vOperation == null ? null : vOperation.getBankName();
                merchantNameRowValue = vOperation == null ? null : vOperation.getMerchantName();
                purposeRowValue = vOperation == null ? null : vOperation.getPurpose();
                noteRowValue = vOperation == null ? null : vOperation.getNote();
                sbpRefIdRowValue = vOperation == null ? null : vOperation.getSbpRefId();
                indicatorNameRowValue = vIndicator == null ? null : vIndicator.getName();
                indicatorInnRowValue = vIndicator == null ? null : vIndicator.getInn();
                indicatorRatingRowValue = vIndicator == null ? null : vIndicator.getRating();
            }
            this.operationNameRow.setValue(operationNameRowValue);
            this.operationNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(operationNameRowValue));
            this.operationDateRow.setValue(operationDateRowValue);
            this.operationDateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(operationDateRowValue));
            this.payerNameRow.setValue(payerNameRowValue);
            this.payerNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(payerNameRowValue));
            this.payerAccountRow.setValue(payerAccountRowValue);
            this.payerAccountRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(payerAccountRowValue));
            this.recipientNameRow.setValue(recipientNameRowValue);
            this.recipientNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientNameRowValue));
            this.bankNameRow.setValue(bankNameRowValue);
            this.bankNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(bankNameRowValue));
            this.merchantNameRow.setValue(merchantNameRowValue);
            this.merchantNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(merchantNameRowValue));
            this.purposeRow.setValue(purposeRowValue);
            this.purposeRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(purposeRowValue));
            this.noteRow.setValue(noteRowValue);
            this.noteRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(noteRowValue));
            this.sbpRefIdRow.setValue(sbpRefIdRowValue);
            this.sbpRefIdRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(sbpRefIdRowValue));
            this.indicatorNameRow.setValue(indicatorNameRowValue);
            this.indicatorNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(indicatorNameRowValue));
            this.indicatorInnRow.setValue(indicatorInnRowValue);
            this.indicatorInnRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(indicatorInnRowValue));
            this.indicatorRatingRow.setValue(indicatorRatingRowValue);
            this.indicatorRatingRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(indicatorRatingRowValue));
            // The check's verdict on the counterparty, its text else its code.
            CharSequence indicatorStatus = vIndicator == null ? null
                    : vIndicator.getStatusText() != null && !vIndicator.getStatusText().isEmpty() ? vIndicator.getStatusText() : vIndicator.getStatus();
            TextViewBindings.setTextIfChanged(this.operationIndicatorStatus, indicatorStatus);
            this.operationIndicatorStatus.setVisibility(DocumentTextFormatter.getEmptyVisibility(indicatorStatus));
        }
        // The labels do not depend on the variables: set on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.operationNameRow.setLabel(getRoot().getResources().getString(R.string.display_document_number));
            this.operationDateRow.setLabel(getRoot().getResources().getString(R.string.display_operation_date));
            this.payerNameRow.setLabel(getRoot().getResources().getString(R.string.display_payer));
            this.payerAccountRow.setLabel(getRoot().getResources().getString(R.string.account));
            this.recipientNameRow.setLabel(getRoot().getResources().getString(R.string.display_recipient));
            this.bankNameRow.setLabel(getRoot().getResources().getString(R.string.display_bank));
            this.merchantNameRow.setLabel(getRoot().getResources().getString(R.string.display_merchant));
            this.purposeRow.setLabel(getRoot().getResources().getString(R.string.display_payment_details));
            this.noteRow.setLabel(getRoot().getResources().getString(R.string.display_note));
            this.sbpRefIdRow.setLabel(getRoot().getResources().getString(R.string.display_sbp_ref_id));
            this.indicatorNameRow.setLabel(getRoot().getResources().getString(R.string.display_indicator_name));
            this.indicatorInnRow.setLabel(getRoot().getResources().getString(R.string.inn));
            this.indicatorRatingRow.setLabel(getRoot().getResources().getString(R.string.display_indicator_rating));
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
