package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrinia.mobile.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout activity_credit_repayment: the early repayment form of a credit.
 */
public final class ActivityCreditRepaymentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final EditText etAccount;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final CheckBox cbFullRepayment;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etTermsChange;
    @NonNull
    public final EditText etAddedInfo;
    @NonNull
    public final LinearLayout llBank;
    @NonNull
    public final CheckBox cbExternalBank;
    @NonNull
    public final EditText etBankBic;
    @NonNull
    public final EditText etBankName;
    @NonNull
    public final EditText etBankAccount;
    @NonNull
    public final TextView tvErrors;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnSign;

    private ActivityCreditRepaymentBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        this.etAccount = rootView.findViewById(R.id.et_repayment_account);
        this.tvCurrency = rootView.findViewById(R.id.tv_repayment_currency);
        this.cbFullRepayment = rootView.findViewById(R.id.cb_full_repayment);
        this.etAmount = rootView.findViewById(R.id.et_repayment_amount);
        this.etTermsChange = rootView.findViewById(R.id.et_repayment_terms_change);
        this.etAddedInfo = rootView.findViewById(R.id.et_repayment_added_info);
        this.llBank = rootView.findViewById(R.id.ll_repayment_bank);
        this.cbExternalBank = rootView.findViewById(R.id.cb_repayment_external_bank);
        this.etBankBic = rootView.findViewById(R.id.et_repayment_bank_bic);
        this.etBankName = rootView.findViewById(R.id.et_repayment_bank_name);
        this.etBankAccount = rootView.findViewById(R.id.et_repayment_bank_account);
        this.tvErrors = rootView.findViewById(R.id.tv_repayment_errors);
        this.pbLoading = rootView.findViewById(R.id.pb_repayment);
        this.btnSave = rootView.findViewById(R.id.btn_repayment_save);
        this.btnSign = rootView.findViewById(R.id.btn_repayment_sign);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_credit_repayment, null, false));
    }

    @NonNull
    public static ActivityCreditRepaymentBinding bind(@NonNull View rootView) {
        return new ActivityCreditRepaymentBinding((ScrollView) rootView);
    }
}
