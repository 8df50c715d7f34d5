package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_tax_wizard_rcpt_account_step.xml; the data-binding mapper creates its concrete subclass.
 */
public abstract class RcptAccountStepBinding extends ViewDataBinding {
    @NonNull
    public final EditFieldView actvBankSearchResult;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efBankBic;
    @NonNull
    public final EditFieldView efBankName;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected Object model;

    protected RcptAccountStepBinding(Object bindingComponent, View root, int localFieldCount, EditFieldView actvBankSearchResult, Button btnNext, EditFieldView efAccount, EditFieldView efBankBic, EditFieldView efBankName, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.actvBankSearchResult = actvBankSearchResult;
        this.btnNext = btnNext;
        this.efAccount = efAccount;
        this.efBankBic = efBankBic;
        this.efBankName = efBankName;
        this.tvTitle = tvTitle;
    }

    public abstract void setModel(@Nullable Object model);

    @NonNull
    public static RcptAccountStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcptAccountStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_tax_wizard_rcpt_account_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RcptAccountStepBinding bind(@NonNull View view) {
        return (RcptAccountStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tax_wizard_rcpt_account_step);
    }
}
