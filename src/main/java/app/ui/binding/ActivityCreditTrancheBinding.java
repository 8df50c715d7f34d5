package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/activity_credit_tranche.xml.
 */
public final class ActivityCreditTrancheBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final Button btnSign;

    @NonNull
    public final EditFieldView efAccount;

    @NonNull
    public final EditFieldView efAddedInfo;

    @NonNull
    public final EditFieldView efBankAccount;

    @NonNull
    public final EditFieldView efBankBic;

    @NonNull
    public final EditFieldView efBankName;

    @NonNull
    public final EditFieldView efCreditPurpose;

    @NonNull
    public final EditFieldView efPaymentOrders;

    @NonNull
    public final EditFieldView efRate;

    @NonNull
    public final EditFieldView efReceiveDate;

    @NonNull
    public final EditFieldView efReturnDate;

    @NonNull
    public final EditFieldView efSum;

    @NonNull
    public final EditFieldView efTerm;

    @NonNull
    public final EditFieldView efTermUnit;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvGlobalErrors;

    @NonNull
    public final TextView tvPaymentsInfo;

    private ActivityCreditTrancheBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull Button btnSign, @NonNull EditFieldView efAccount, @NonNull EditFieldView efAddedInfo, @NonNull EditFieldView efBankAccount, @NonNull EditFieldView efBankBic, @NonNull EditFieldView efBankName, @NonNull EditFieldView efCreditPurpose, @NonNull EditFieldView efPaymentOrders, @NonNull EditFieldView efRate, @NonNull EditFieldView efReceiveDate, @NonNull EditFieldView efReturnDate, @NonNull EditFieldView efSum, @NonNull EditFieldView efTerm, @NonNull EditFieldView efTermUnit, @NonNull MaterialToolbar toolbar, @NonNull TextView tvGlobalErrors, @NonNull TextView tvPaymentsInfo) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSign = btnSign;
        this.efAccount = efAccount;
        this.efAddedInfo = efAddedInfo;
        this.efBankAccount = efBankAccount;
        this.efBankBic = efBankBic;
        this.efBankName = efBankName;
        this.efCreditPurpose = efCreditPurpose;
        this.efPaymentOrders = efPaymentOrders;
        this.efRate = efRate;
        this.efReceiveDate = efReceiveDate;
        this.efReturnDate = efReturnDate;
        this.efSum = efSum;
        this.efTerm = efTerm;
        this.efTermUnit = efTermUnit;
        this.toolbar = toolbar;
        this.tvGlobalErrors = tvGlobalErrors;
        this.tvPaymentsInfo = tvPaymentsInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditTrancheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditTrancheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_credit_tranche, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditTrancheBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.btn_sign;
            Button btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }
            id = R.id.ef_account;
            EditFieldView efAccount = ViewBindings.findChildViewById(rootView, id);
            if (efAccount == null) {
                break missingId;
            }
            id = R.id.ef_added_info;
            EditFieldView efAddedInfo = ViewBindings.findChildViewById(rootView, id);
            if (efAddedInfo == null) {
                break missingId;
            }
            id = R.id.ef_bank_account;
            EditFieldView efBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (efBankAccount == null) {
                break missingId;
            }
            id = R.id.ef_bank_bic;
            EditFieldView efBankBic = ViewBindings.findChildViewById(rootView, id);
            if (efBankBic == null) {
                break missingId;
            }
            id = R.id.ef_bank_name;
            EditFieldView efBankName = ViewBindings.findChildViewById(rootView, id);
            if (efBankName == null) {
                break missingId;
            }
            id = R.id.ef_credit_purpose;
            EditFieldView efCreditPurpose = ViewBindings.findChildViewById(rootView, id);
            if (efCreditPurpose == null) {
                break missingId;
            }
            id = R.id.ef_payment_orders;
            EditFieldView efPaymentOrders = ViewBindings.findChildViewById(rootView, id);
            if (efPaymentOrders == null) {
                break missingId;
            }
            id = R.id.ef_rate;
            EditFieldView efRate = ViewBindings.findChildViewById(rootView, id);
            if (efRate == null) {
                break missingId;
            }
            id = R.id.ef_receive_date;
            EditFieldView efReceiveDate = ViewBindings.findChildViewById(rootView, id);
            if (efReceiveDate == null) {
                break missingId;
            }
            id = R.id.ef_return_date;
            EditFieldView efReturnDate = ViewBindings.findChildViewById(rootView, id);
            if (efReturnDate == null) {
                break missingId;
            }
            id = R.id.ef_sum;
            EditFieldView efSum = ViewBindings.findChildViewById(rootView, id);
            if (efSum == null) {
                break missingId;
            }
            id = R.id.ef_term;
            EditFieldView efTerm = ViewBindings.findChildViewById(rootView, id);
            if (efTerm == null) {
                break missingId;
            }
            id = R.id.ef_term_unit;
            EditFieldView efTermUnit = ViewBindings.findChildViewById(rootView, id);
            if (efTermUnit == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_global_errors;
            TextView tvGlobalErrors = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalErrors == null) {
                break missingId;
            }
            id = R.id.tv_payments_info;
            TextView tvPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentsInfo == null) {
                break missingId;
            }

            return new ActivityCreditTrancheBinding((LinearLayout) rootView, btnSave, btnSign, efAccount, efAddedInfo, efBankAccount, efBankBic, efBankName, efCreditPurpose, efPaymentOrders, efRate, efReceiveDate, efReturnDate, efSum, efTerm, efTermUnit, toolbar, tvGlobalErrors, tvPaymentsInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
