package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_online_currency_conversion_step.xml, created by the data-binding mapper.
 */
public class FragmentOnlineCurrencyConversionStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRequestRate;
    @NonNull
    public final MaterialButton btnSwap;
    @NonNull
    public final EditFieldView efDateDoc;
    @NonNull
    public final EditFieldView efFromAccount;
    @NonNull
    public final EditFieldView efFromBank;
    @NonNull
    public final EditFieldView efFromFeeAccount;
    @NonNull
    public final EditFieldView efPurchaseAmount;
    @NonNull
    public final EditFieldView efSaleAmount;
    @NonNull
    public final EditFieldView efToAccount;
    @NonNull
    public final LinearLayout lnErrorView;
    @NonNull
    public final LinearLayout lnPaymentFields;
    @NonNull
    public final MaterialRadioButton rbPurchase;
    @NonNull
    public final MaterialRadioButton rbSale;
    @NonNull
    public final RadioGroup rgOperation;
    @NonNull
    public final RecyclerView rvRates;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvRateRange;
    @Nullable
    private Object model;

    public FragmentOnlineCurrencyConversionStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnRequestRate = root.findViewById(R.id.btn_request_rate);
        this.btnSwap = root.findViewById(R.id.btn_swap);
        this.efDateDoc = root.findViewById(R.id.ef_date_doc);
        this.efFromAccount = root.findViewById(R.id.ef_from_account);
        this.efFromBank = root.findViewById(R.id.ef_from_bank);
        this.efFromFeeAccount = root.findViewById(R.id.ef_from_fee_account);
        this.efPurchaseAmount = root.findViewById(R.id.ef_purchase_amount);
        this.efSaleAmount = root.findViewById(R.id.ef_sale_amount);
        this.efToAccount = root.findViewById(R.id.ef_to_account);
        this.lnErrorView = root.findViewById(R.id.ln_error_view);
        this.lnPaymentFields = root.findViewById(R.id.ln_payment_fields);
        this.rbPurchase = root.findViewById(R.id.rb_purchase);
        this.rbSale = root.findViewById(R.id.rb_sale);
        this.rgOperation = root.findViewById(R.id.rg_operation);
        this.rvRates = root.findViewById(R.id.rv_rates);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.tvError = root.findViewById(R.id.tv_error);
        this.tvRateRange = root.findViewById(R.id.tv_rate_range);
        setRootTag(root);
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        // The step's own field presenters (accounts, amounts, date) join its field views to the document.
    }

    @NonNull
    public static FragmentOnlineCurrencyConversionStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineCurrencyConversionStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_online_currency_conversion_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOnlineCurrencyConversionStepBinding bind(@NonNull View view) {
        return (FragmentOnlineCurrencyConversionStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_online_currency_conversion_step);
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
