package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import java.util.Map;

import app.document.status.ClientInfo;
import app.ui.format.DocumentTextFormatter;

import app.ui.binding.DocumentButtonsBinding;

/**
 * Binding for res/layout/fragment_torme_vo_view.xml, created by the data-binding mapper.
 */
public class FragmentTormeVoViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox cbOriginCountryNotRequired;
    @NonNull
    public final MaterialCheckBox cbOriginCountryUnknown;
    @NonNull
    public final ExpandableListFrameLayout elAttachments;
    @NonNull
    public final ExpandableListFrameLayout expListCargoDeclarations;
    @NonNull
    public final ExpandableListFrameLayout expListCountryOfOrigins;
    @NonNull
    public final FragmentTormeVoViewHeaderBlockBinding headerBlock;
    @NonNull
    public final LinearLayout llOperations;
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final RecyclerView recyclerThird;
    @NonNull
    public final DocumentButtonsBinding summaryView;
    @NonNull
    public final TextView tvRestrictionConfirmation;
    @Nullable
    private Object expanded;
    @Nullable
    private Object item;
    // views: one row a value, its label above it
    @NonNull
    private final RowDocumentValueView payerNameRow;
    @NonNull
    private final RowDocumentValueView payerInnRow;
    @NonNull
    private final RowDocumentValueView payerAddressRow;
    @NonNull
    private final RowDocumentValueView recipientNameRow;
    @NonNull
    private final RowDocumentValueView recipientAccountRow;
    @NonNull
    private final RowDocumentValueView recipientAddressRow;
    @NonNull
    private final RowDocumentValueView recipientCityRow;
    @NonNull
    private final RowDocumentValueView recipientCountryRow;
    @NonNull
    private final RowDocumentValueView recipientBankNameRow;
    @NonNull
    private final RowDocumentValueView recipientBankAccountRow;
    @NonNull
    private final RowDocumentValueView recipientBankAddressRow;
    @NonNull
    private final RowDocumentValueView paymentDetailsRow;
    @NonNull
    private final RowDocumentValueView expenseTypeRow;
    @NonNull
    private final RowDocumentValueView expenseAccountRow;
    /** 0x1 expanded, 0x2 item, 0x4 a full invalidation. */
    private long mDirtyFlags = -1L;

    public FragmentTormeVoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.cbOriginCountryNotRequired = root.findViewById(R.id.cb_origin_country_not_required);
        this.cbOriginCountryUnknown = root.findViewById(R.id.cb_origin_country_unknown);
        this.elAttachments = root.findViewById(R.id.el_attachments);
        this.expListCargoDeclarations = root.findViewById(R.id.exp_list_cargo_declarations);
        this.expListCountryOfOrigins = root.findViewById(R.id.exp_list_country_of_origins);
        this.headerBlock = FragmentTormeVoViewHeaderBlockBinding.bind(root.findViewById(R.id.header_block));
        this.llOperations = root.findViewById(R.id.ll_operations);
        this.recyclerFirst = root.findViewById(R.id.recycler_first);
        this.recyclerSecond = root.findViewById(R.id.recycler_second);
        this.recyclerThird = root.findViewById(R.id.recycler_third);
        this.summaryView = DocumentButtonsBinding.bind(root.findViewById(R.id.summary_view));
        this.tvRestrictionConfirmation = root.findViewById(R.id.tv_restriction_confirmation);
        this.payerNameRow = root.findViewById(R.id.payer_name_row);
        this.payerInnRow = root.findViewById(R.id.payer_inn_row);
        this.payerAddressRow = root.findViewById(R.id.payer_address_row);
        this.recipientNameRow = root.findViewById(R.id.recipient_name_row);
        this.recipientAccountRow = root.findViewById(R.id.recipient_account_row);
        this.recipientAddressRow = root.findViewById(R.id.recipient_address_row);
        this.recipientCityRow = root.findViewById(R.id.recipient_city_row);
        this.recipientCountryRow = root.findViewById(R.id.recipient_country_row);
        this.recipientBankNameRow = root.findViewById(R.id.recipient_bank_name_row);
        this.recipientBankAccountRow = root.findViewById(R.id.recipient_bank_account_row);
        this.recipientBankAddressRow = root.findViewById(R.id.recipient_bank_address_row);
        this.paymentDetailsRow = root.findViewById(R.id.payment_details_row);
        this.expenseTypeRow = root.findViewById(R.id.expense_type_row);
        this.expenseAccountRow = root.findViewById(R.id.expense_account_row);
        setRootTag(root);
        invalidateAll();
    }

    public void setExpanded(@Nullable Object expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setItem(@Nullable Object item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @NonNull
    public static FragmentTormeVoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTormeVoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_torme_vo_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTormeVoViewBinding bind(@NonNull View view) {
        return (FragmentTormeVoViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_torme_vo_view);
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
        ClientInfo vItem = this.item instanceof ClientInfo ? (ClientInfo) this.item : null;
        // Unfolded, the document shows each side's details too (addresses, INN, the bank's account, expenses).
        boolean expandedValue = ViewDataBinding.safeUnbox(this.expanded instanceof Boolean ? (Boolean) this.expanded : null);
        Map<String, String> fields = vItem == null ? null : vItem.getFields();
        CharSequence payerNameRowValue = null;
        CharSequence payerInnRowValue = null;
        CharSequence payerAddressRowValue = null;
        CharSequence recipientNameRowValue = null;
        CharSequence recipientAccountRowValue = null;
        CharSequence recipientAddressRowValue = null;
        CharSequence recipientCityRowValue = null;
        CharSequence recipientCountryRowValue = null;
        CharSequence recipientBankNameRowValue = null;
        CharSequence recipientBankAccountRowValue = null;
        CharSequence recipientBankAddressRowValue = null;
        CharSequence paymentDetailsRowValue = null;
        CharSequence expenseTypeRowValue = null;
        CharSequence expenseAccountRowValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (fields != null) {
                payerNameRowValue = fields.get("CLN_NAME");
                payerInnRowValue = expandedValue ? fields.get("CLN_INN") : null;
                payerAddressRowValue = expandedValue ? fields.get("CLN_ADDR") : null;
                recipientNameRowValue = fields.get("RCPT_NAME");
                recipientAccountRowValue = fields.get("RCPT_ACCOUNT");
                recipientAddressRowValue = expandedValue ? fields.get("RCPT_ADDR") : null;
                recipientCityRowValue = expandedValue ? fields.get("RCPT_CITY") : null;
                recipientCountryRowValue = expandedValue ? fields.get("RCPT_COUNTRY") : null;
                recipientBankNameRowValue = fields.get("RCPT_BNK_NAME");
                recipientBankAccountRowValue = expandedValue ? fields.get("RCPT_BNK_ACCOUNT") : null;
                recipientBankAddressRowValue = expandedValue ? fields.get("RCPT_BNK_ADDR") : null;
                paymentDetailsRowValue = fields.get("PAYMENT_DETAILS");
                expenseTypeRowValue = expandedValue ? fields.get("EXPENSE_TYPE") : null;
                expenseAccountRowValue = expandedValue ? fields.get("EXPENSE_ACCOUNT") : null;
            }
            this.payerNameRow.setValue(payerNameRowValue);
            this.payerNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(payerNameRowValue));
            this.payerInnRow.setValue(payerInnRowValue);
            this.payerInnRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(payerInnRowValue));
            this.payerAddressRow.setValue(payerAddressRowValue);
            this.payerAddressRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(payerAddressRowValue));
            this.recipientNameRow.setValue(recipientNameRowValue);
            this.recipientNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientNameRowValue));
            this.recipientAccountRow.setValue(recipientAccountRowValue);
            this.recipientAccountRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientAccountRowValue));
            this.recipientAddressRow.setValue(recipientAddressRowValue);
            this.recipientAddressRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientAddressRowValue));
            this.recipientCityRow.setValue(recipientCityRowValue);
            this.recipientCityRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientCityRowValue));
            this.recipientCountryRow.setValue(recipientCountryRowValue);
            this.recipientCountryRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientCountryRowValue));
            this.recipientBankNameRow.setValue(recipientBankNameRowValue);
            this.recipientBankNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientBankNameRowValue));
            this.recipientBankAccountRow.setValue(recipientBankAccountRowValue);
            this.recipientBankAccountRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientBankAccountRowValue));
            this.recipientBankAddressRow.setValue(recipientBankAddressRowValue);
            this.recipientBankAddressRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(recipientBankAddressRowValue));
            this.paymentDetailsRow.setValue(paymentDetailsRowValue);
            this.paymentDetailsRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(paymentDetailsRowValue));
            this.expenseTypeRow.setValue(expenseTypeRowValue);
            this.expenseTypeRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(expenseTypeRowValue));
            this.expenseAccountRow.setValue(expenseAccountRowValue);
            this.expenseAccountRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(expenseAccountRowValue));
            // The goods' country of origin: the two marks of the document (the fragment shows them when it lists no country).
            this.cbOriginCountryNotRequired.setChecked(fields != null && "1".equals(fields.get("ORIGIN_COUNTRY_NOT_REQUIRED")));
            this.cbOriginCountryUnknown.setChecked(fields != null && "1".equals(fields.get("ORIGIN_COUNTRY_UNKNOWN")));
        }
        // The labels do not depend on the variables: set on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.payerNameRow.setLabel(getRoot().getResources().getString(R.string.display_payer));
            this.payerInnRow.setLabel(getRoot().getResources().getString(R.string.inn));
            this.payerAddressRow.setLabel(getRoot().getResources().getString(R.string.address));
            this.recipientNameRow.setLabel(getRoot().getResources().getString(R.string.display_recipient));
            this.recipientAccountRow.setLabel(getRoot().getResources().getString(R.string.account));
            this.recipientAddressRow.setLabel(getRoot().getResources().getString(R.string.address));
            this.recipientCityRow.setLabel(getRoot().getResources().getString(R.string.city));
            this.recipientCountryRow.setLabel(getRoot().getResources().getString(R.string.country));
            this.recipientBankNameRow.setLabel(getRoot().getResources().getString(R.string.display_recipient_bank));
            this.recipientBankAccountRow.setLabel(getRoot().getResources().getString(R.string.account));
            this.recipientBankAddressRow.setLabel(getRoot().getResources().getString(R.string.address));
            this.paymentDetailsRow.setLabel(getRoot().getResources().getString(R.string.display_payment_details));
            this.expenseTypeRow.setLabel(getRoot().getResources().getString(R.string.expense_type));
            this.expenseAccountRow.setLabel(getRoot().getResources().getString(R.string.expense_account));
            this.cbOriginCountryNotRequired.setText(R.string.display_origin_country_not_required);
            this.cbOriginCountryUnknown.setText(R.string.display_origin_country_unknown);
            this.elAttachments.setTitle(getRoot().getResources().getString(R.string.display_attachments));
            this.expListCargoDeclarations.setTitle(getRoot().getResources().getString(R.string.display_cargo_declarations));
            this.expListCountryOfOrigins.setTitle(getRoot().getResources().getString(R.string.display_countries_of_origin));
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
