package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import app.ui.format.DocumentTextFormatter;
import credit.screen.model.CreditInfoScreenModel;

import java.math.BigDecimal;

/**
 * Binding for res/layout/fragment_credit_info.xml, created by the data-binding mapper.
 */
public class FragmentCreditInfoBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final ExpandableListFrameLayout firstList;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ExpandableListFrameLayout thirdList;
    @Nullable
    private Object context;
    @Nullable
    private Object presenter;
    // views: one row a value of the credit, its label above it
    @NonNull
    private final RowDocumentValueView creditTypeRow;
    @NonNull
    private final RowDocumentValueView creditStatusRow;
    @NonNull
    private final RowDocumentValueView creditContractNumberRow;
    @NonNull
    private final RowDocumentValueView creditBeginDateRow;
    @NonNull
    private final RowDocumentValueView creditEndDateRow;
    @NonNull
    private final RowDocumentValueView creditAmountRow;
    @NonNull
    private final RowDocumentValueView creditRateRow;
    @NonNull
    private final RowDocumentValueView creditRateUnusedLimitRow;
    @NonNull
    private final RowDocumentValueView creditTermRow;
    @NonNull
    private final RowDocumentValueView creditPaymentWayRow;
    @NonNull
    private final RowDocumentValueView creditTrancheDeadlineRow;
    @NonNull
    private final RowDocumentValueView creditReturnTrancheRow;
    @NonNull
    private final RowDocumentValueView creditAccountRow;
    @NonNull
    private final RowDocumentValueView creditBankNameRow;
    @NonNull
    private final RowDocumentValueView creditBankBicRow;
    @NonNull
    private final RowDocumentValueView creditBankCorrAccountRow;
    @NonNull
    private final RowDocumentValueView creditUpdateDateRow;
    @NonNull
    private final RowDocumentValueView creditDebtTotalRow;
    @NonNull
    private final RowDocumentValueView creditDebtMainRow;
    @NonNull
    private final RowDocumentValueView creditDebtPercentRow;
    @NonNull
    private final RowDocumentValueView creditDebtOtherRow;
    @NonNull
    private final RowDocumentValueView creditOverdueTotalRow;
    @NonNull
    private final RowDocumentValueView creditOverdueMainRow;
    @NonNull
    private final RowDocumentValueView creditOverduePercentRow;
    @NonNull
    private final RowDocumentValueView creditOverduePenaltyRow;
    @NonNull
    private final RowDocumentValueView creditOverdueCommissionRow;
    @NonNull
    private final RowDocumentValueView creditOverdueDaysRow;
    /** 0x1 context, 0x2 presenter (the credit's screen model), 0x4 a full invalidation. */
    private long mDirtyFlags = -1L;

    public FragmentCreditInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.content = root.findViewById(R.id.content);
        this.firstList = root.findViewById(R.id.first_list);
        this.progress = root.findViewById(R.id.progress);
        this.thirdList = root.findViewById(R.id.third_list);
        this.creditTypeRow = root.findViewById(R.id.credit_type_row);
        this.creditStatusRow = root.findViewById(R.id.credit_status_row);
        this.creditContractNumberRow = root.findViewById(R.id.credit_contract_number_row);
        this.creditBeginDateRow = root.findViewById(R.id.credit_begin_date_row);
        this.creditEndDateRow = root.findViewById(R.id.credit_end_date_row);
        this.creditAmountRow = root.findViewById(R.id.credit_amount_row);
        this.creditRateRow = root.findViewById(R.id.credit_rate_row);
        this.creditRateUnusedLimitRow = root.findViewById(R.id.credit_rate_unused_limit_row);
        this.creditTermRow = root.findViewById(R.id.credit_term_row);
        this.creditPaymentWayRow = root.findViewById(R.id.credit_payment_way_row);
        this.creditTrancheDeadlineRow = root.findViewById(R.id.credit_tranche_deadline_row);
        this.creditReturnTrancheRow = root.findViewById(R.id.credit_return_tranche_row);
        this.creditAccountRow = root.findViewById(R.id.credit_account_row);
        this.creditBankNameRow = root.findViewById(R.id.credit_bank_name_row);
        this.creditBankBicRow = root.findViewById(R.id.credit_bank_bic_row);
        this.creditBankCorrAccountRow = root.findViewById(R.id.credit_bank_corr_account_row);
        this.creditUpdateDateRow = root.findViewById(R.id.credit_update_date_row);
        this.creditDebtTotalRow = root.findViewById(R.id.credit_debt_total_row);
        this.creditDebtMainRow = root.findViewById(R.id.credit_debt_main_row);
        this.creditDebtPercentRow = root.findViewById(R.id.credit_debt_percent_row);
        this.creditDebtOtherRow = root.findViewById(R.id.credit_debt_other_row);
        this.creditOverdueTotalRow = root.findViewById(R.id.credit_overdue_total_row);
        this.creditOverdueMainRow = root.findViewById(R.id.credit_overdue_main_row);
        this.creditOverduePercentRow = root.findViewById(R.id.credit_overdue_percent_row);
        this.creditOverduePenaltyRow = root.findViewById(R.id.credit_overdue_penalty_row);
        this.creditOverdueCommissionRow = root.findViewById(R.id.credit_overdue_commission_row);
        this.creditOverdueDaysRow = root.findViewById(R.id.credit_overdue_days_row);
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

    public void setPresenter(@Nullable Object presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @NonNull
    public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_credit_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCreditInfoBinding bind(@NonNull View view) {
        return (FragmentCreditInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_credit_info);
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
        Context vContext = this.context instanceof Context ? (Context) this.context : null;
        CreditInfoScreenModel vModel = this.presenter instanceof CreditInfoScreenModel ? (CreditInfoScreenModel) this.presenter : null;
        CharSequence creditTypeValue = null;
        CharSequence statusValue = null;
        CharSequence contractNumberValue = null;
        CharSequence beginDateValue = null;
        CharSequence endDateValue = null;
        CharSequence amountValue = null;
        CharSequence rateValue = null;
        CharSequence rateUnusedLimitValue = null;
        CharSequence termValue = null;
        CharSequence paymentWayValue = null;
        CharSequence trancheDeadlineValue = null;
        CharSequence returnTrancheValue = null;
        CharSequence accountValue = null;
        CharSequence bankNameValue = null;
        CharSequence bankBicValue = null;
        CharSequence bankCorrAccountValue = null;
        CharSequence updateDateValue = null;
        CharSequence debtTotalValue = null;
        CharSequence debtMainValue = null;
        CharSequence debtPercentValue = null;
        CharSequence debtOtherValue = null;
        CharSequence overdueTotalValue = null;
        CharSequence overdueMainValue = null;
        CharSequence overduePercentValue = null;
        CharSequence overduePenaltyValue = null;
        CharSequence overdueCommissionValue = null;
        CharSequence overdueDaysValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // The texts that need resources are read once both the context and the model are set; until then every
            // row stays hidden.
            if (vModel != null && vContext != null) {
                // The overdue rows only when there is an overdue debt (the fragment shows the lists' titles by the same test).
                boolean overdue = vModel.getDebtOverdueTotal() != null && vModel.getDebtOverdueTotal().compareTo(BigDecimal.ZERO) > 0;
                creditTypeValue = vModel.getCreditTypeTitle(vContext);
                statusValue = vModel.getStatusName(vContext);
                contractNumberValue = vModel.getContractNumber();
                beginDateValue = vModel.getContractBeginDateText();
                endDateValue = vModel.getContractEndDateText();
                amountValue = vModel.getAmountText(vContext);
                rateValue = vModel.getMaskedRate();
                rateUnusedLimitValue = vModel.getMaskedRateUnusedLimit();
                termValue = vModel.getTermText(vContext);
                paymentWayValue = vModel.getPaymentWay();
                trancheDeadlineValue = vModel.getTrancheDeadlineText();
                returnTrancheValue = vModel.getReturnTrancheText(vContext);
                accountValue = vModel.getAccount();
                bankNameValue = vModel.getBankName();
                bankBicValue = vModel.getBankBic();
                bankCorrAccountValue = vModel.getBankCorrAccount();
                updateDateValue = vModel.getUpdateDate();
                debtTotalValue = vModel.getDebtTotalText(vContext);
                debtMainValue = vModel.getDebtMainText(vContext);
                debtPercentValue = vModel.getDebtPercentText(vContext);
                debtOtherValue = vModel.getDebtOtherText(vContext);
                overdueTotalValue = overdue ? vModel.getDebtOverdueTotalText(vContext) : null;
                overdueMainValue = overdue ? vModel.getDebtOverdueMainText(vContext) : null;
                overduePercentValue = overdue ? vModel.getDebtOverduePercentText(vContext) : null;
                overduePenaltyValue = overdue ? vModel.getDebtOverduePenaltyText(vContext) : null;
                overdueCommissionValue = overdue ? vModel.getDebtOverdueCommissionText(vContext) : null;
                overdueDaysValue = overdue ? vModel.getDebtOverdueDaysText(vContext) : null;
            }
            this.creditTypeRow.setValue(creditTypeValue);
            this.creditTypeRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(creditTypeValue));
            this.creditStatusRow.setValue(statusValue);
            this.creditStatusRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(statusValue));
            this.creditContractNumberRow.setValue(contractNumberValue);
            this.creditContractNumberRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(contractNumberValue));
            this.creditBeginDateRow.setValue(beginDateValue);
            this.creditBeginDateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(beginDateValue));
            this.creditEndDateRow.setValue(endDateValue);
            this.creditEndDateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(endDateValue));
            this.creditAmountRow.setValue(amountValue);
            this.creditAmountRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(amountValue));
            this.creditRateRow.setValue(rateValue);
            this.creditRateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(rateValue));
            this.creditRateUnusedLimitRow.setValue(rateUnusedLimitValue);
            this.creditRateUnusedLimitRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(rateUnusedLimitValue));
            this.creditTermRow.setValue(termValue);
            this.creditTermRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(termValue));
            this.creditPaymentWayRow.setValue(paymentWayValue);
            this.creditPaymentWayRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(paymentWayValue));
            this.creditTrancheDeadlineRow.setValue(trancheDeadlineValue);
            this.creditTrancheDeadlineRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(trancheDeadlineValue));
            this.creditReturnTrancheRow.setValue(returnTrancheValue);
            this.creditReturnTrancheRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(returnTrancheValue));
            this.creditAccountRow.setValue(accountValue);
            this.creditAccountRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(accountValue));
            this.creditBankNameRow.setValue(bankNameValue);
            this.creditBankNameRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(bankNameValue));
            this.creditBankBicRow.setValue(bankBicValue);
            this.creditBankBicRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(bankBicValue));
            this.creditBankCorrAccountRow.setValue(bankCorrAccountValue);
            this.creditBankCorrAccountRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(bankCorrAccountValue));
            this.creditUpdateDateRow.setValue(updateDateValue);
            this.creditUpdateDateRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(updateDateValue));
            this.creditDebtTotalRow.setValue(debtTotalValue);
            this.creditDebtTotalRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(debtTotalValue));
            this.creditDebtMainRow.setValue(debtMainValue);
            this.creditDebtMainRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(debtMainValue));
            this.creditDebtPercentRow.setValue(debtPercentValue);
            this.creditDebtPercentRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(debtPercentValue));
            this.creditDebtOtherRow.setValue(debtOtherValue);
            this.creditDebtOtherRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(debtOtherValue));
            this.creditOverdueTotalRow.setValue(overdueTotalValue);
            this.creditOverdueTotalRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(overdueTotalValue));
            this.creditOverdueMainRow.setValue(overdueMainValue);
            this.creditOverdueMainRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(overdueMainValue));
            this.creditOverduePercentRow.setValue(overduePercentValue);
            this.creditOverduePercentRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(overduePercentValue));
            this.creditOverduePenaltyRow.setValue(overduePenaltyValue);
            this.creditOverduePenaltyRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(overduePenaltyValue));
            this.creditOverdueCommissionRow.setValue(overdueCommissionValue);
            this.creditOverdueCommissionRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(overdueCommissionValue));
            this.creditOverdueDaysRow.setValue(overdueDaysValue);
            this.creditOverdueDaysRow.setVisibility(DocumentTextFormatter.getEmptyVisibility(overdueDaysValue));
        }
        // The labels and the two lists' titles do not depend on the model: set on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.creditStatusRow.setLabel(getRoot().getResources().getString(R.string.display_credit_status));
            this.creditContractNumberRow.setLabel(getRoot().getResources().getString(R.string.display_credit_contract_number));
            this.creditBeginDateRow.setLabel(getRoot().getResources().getString(R.string.display_credit_begin_date));
            this.creditEndDateRow.setLabel(getRoot().getResources().getString(R.string.display_credit_end_date));
            this.creditAmountRow.setLabel(getRoot().getResources().getString(R.string.display_credit_amount));
            this.creditRateRow.setLabel(getRoot().getResources().getString(R.string.display_credit_rate));
            this.creditRateUnusedLimitRow.setLabel(getRoot().getResources().getString(R.string.display_credit_rate_unused_limit));
            this.creditTermRow.setLabel(getRoot().getResources().getString(R.string.display_credit_term));
            this.creditPaymentWayRow.setLabel(getRoot().getResources().getString(R.string.display_credit_payment_way));
            this.creditTrancheDeadlineRow.setLabel(getRoot().getResources().getString(R.string.display_credit_tranche_deadline));
            this.creditAccountRow.setLabel(getRoot().getResources().getString(R.string.display_credit_account));
            this.creditBankNameRow.setLabel(getRoot().getResources().getString(R.string.display_credit_bank_name));
            this.creditBankBicRow.setLabel(getRoot().getResources().getString(R.string.display_credit_bank_bic));
            this.creditBankCorrAccountRow.setLabel(getRoot().getResources().getString(R.string.display_credit_bank_corr_account));
            this.creditUpdateDateRow.setLabel(getRoot().getResources().getString(R.string.display_credit_update_date));
            this.creditDebtTotalRow.setLabel(getRoot().getResources().getString(R.string.display_credit_debt_total));
            this.creditDebtMainRow.setLabel(getRoot().getResources().getString(R.string.display_credit_debt_main));
            this.creditDebtPercentRow.setLabel(getRoot().getResources().getString(R.string.display_credit_debt_percent));
            this.creditDebtOtherRow.setLabel(getRoot().getResources().getString(R.string.display_credit_debt_other));
            this.creditOverdueTotalRow.setLabel(getRoot().getResources().getString(R.string.display_credit_overdue_total));
            this.creditOverdueMainRow.setLabel(getRoot().getResources().getString(R.string.display_credit_overdue_main));
            this.creditOverduePercentRow.setLabel(getRoot().getResources().getString(R.string.display_credit_overdue_percent));
            this.creditOverduePenaltyRow.setLabel(getRoot().getResources().getString(R.string.display_credit_overdue_penalty));
            this.creditOverdueCommissionRow.setLabel(getRoot().getResources().getString(R.string.display_credit_overdue_commission));
            this.firstList.setTitle(getRoot().getResources().getString(R.string.display_credit_debt));
            this.thirdList.setTitle(getRoot().getResources().getString(R.string.display_credit_overdue));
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
