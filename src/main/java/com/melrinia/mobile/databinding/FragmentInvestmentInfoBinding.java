package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

import app.investment.info.model.InvestmentInfoScreenModel;

/**
 * Binding for res/layout/fragment_investment_info.xml, created by the data-binding mapper.
 */
public class FragmentInvestmentInfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final TextView tvInvestmentTitle;
    @NonNull
    public final TextView tvInvestmentAccount;
    @NonNull
    public final TextView tvInvestmentDate;
    @NonNull
    public final TextView tvInvestmentDescription;
    @Nullable
    private Object investment;

    public FragmentInvestmentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.content = root.findViewById(R.id.content);
        this.tvInvestmentTitle = root.findViewById(R.id.tv_investment_title);
        this.tvInvestmentAccount = root.findViewById(R.id.tv_investment_account);
        this.tvInvestmentDate = root.findViewById(R.id.tv_investment_date);
        this.tvInvestmentDescription = root.findViewById(R.id.tv_investment_description);
        setRootTag(root);
    }

    public void setInvestment(@Nullable Object investment) {
        this.investment = investment;
        // The layout's expressions: the deposit's purpose, its account number, its date and the bank's comment.
        if (investment instanceof InvestmentInfoScreenModel) {
            InvestmentInfoScreenModel model = (InvestmentInfoScreenModel) investment;
            tvInvestmentTitle.setText(model.getTitle());
            tvInvestmentAccount.setText(model.getAccountNumber());
            tvInvestmentDate.setText(model.getDate());
            tvInvestmentDescription.setText(model.getDescription());
        }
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
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
