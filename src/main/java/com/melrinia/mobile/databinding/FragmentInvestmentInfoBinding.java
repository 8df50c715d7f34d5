package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

import app.account.Investment;
import app.investment.info.model.InvestmentInfoScreenModel;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

/**
 * Binding for res/layout/fragment_investment_info.xml, created by the data-binding mapper.
 */
public class FragmentInvestmentInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    // views: each of the deposit's values under its caption (the layout's android:text)
    @NonNull
    public final RowDocumentValueView tvInvestmentTitle;
    @NonNull
    public final RowDocumentValueView tvInvestmentAccount;
    @NonNull
    public final RowDocumentValueView tvInvestmentDate;
    @NonNull
    public final RowDocumentValueView tvInvestmentAmount;
    @NonNull
    public final RowDocumentValueView tvInvestmentDescription;
    @Nullable
    private Object investment;
    // views: the bank's parameters of the deposit (its amount, rate …), one row each
    @NonNull
    private final LinearLayout llInvestmentParameters;
    /** 0x1 investment, 0x2 a full invalidation. */
    private long mDirtyFlags = -1L;

    public FragmentInvestmentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.content = root.findViewById(R.id.content);
        this.tvInvestmentTitle = root.findViewById(R.id.tv_investment_title);
        this.tvInvestmentAccount = root.findViewById(R.id.tv_investment_account);
        this.tvInvestmentDate = root.findViewById(R.id.tv_investment_date);
        this.tvInvestmentAmount = root.findViewById(R.id.tv_investment_amount);
        this.tvInvestmentDescription = root.findViewById(R.id.tv_investment_description);
        this.llInvestmentParameters = root.findViewById(R.id.ll_investment_parameters);
        setRootTag(root);
        invalidateAll();
    }

    public void setInvestment(@Nullable Object investment) {
        this.investment = investment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @NonNull
    public static FragmentInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvestmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_investment_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInvestmentInfoBinding bind(@NonNull View view) {
        return (FragmentInvestmentInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_investment_info);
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
        InvestmentInfoScreenModel vModel = this.investment instanceof InvestmentInfoScreenModel ? (InvestmentInfoScreenModel) this.investment : null;
        // The layout's expressions: the deposit's purpose, its account number, its date, its amount and the bank's comment, then
        // each of its parameters under its name.
        if ((dirtyFlags & 0x3L) != 0) {
            String title = vModel == null ? null : vModel.getTitle();
            String account = vModel == null ? null : vModel.getAccountNumber();
            String date = vModel == null ? null : vModel.getDate();
            String description = vModel == null ? null : vModel.getDescription();
            this.tvInvestmentTitle.setValue(title);
            this.tvInvestmentAccount.setValue(account);
            this.tvInvestmentDate.setValue(date);
            this.tvInvestmentAmount.setValue(vModel == null ? null : vModel.getAmount());
            this.tvInvestmentDescription.setValue(description);
            this.llInvestmentParameters.removeAllViews();
            if (vModel != null && vModel.getParameters() != null) {
                for (Investment.Parameter parameter : vModel.getParameters()) {
                    RowDocumentValueView row = new RowDocumentValueView(getRoot().getContext(), null);
                    row.setLabel(parameter.getName());
                    row.setValue(parameter.getValue());
                    this.llInvestmentParameters.addView(row);
                }
            }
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
