package sbpdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.account.types.TransferScenario;
import app.base.BaseFragment;
import app.sbp.model.SbpB2COperationModel;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentOperationValuesBinding;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A fast payment (SBP) to a person as the operation's details screen shows it: the amount, the
 * counterparty and its bank, the purpose, the scenario and the operation's id and time. Rows
 * without a value are left out.
 */
public final class SbpB2COperationFragment extends BaseFragment<FragmentOperationValuesBinding> {

    public static final Companion Companion = new Companion();

    private static final String KEY_OPERATION = "KEY_OPERATION";

    public SbpB2COperationFragment() {
        super((LayoutInflater inflater) -> FragmentOperationValuesBinding.inflate(inflater));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        SbpB2COperationModel operation = args != null ? args.getParcelable(KEY_OPERATION) : null;
        if (operation != null) {
            showOperation(operation);
        }
    }

    private void showOperation(SbpB2COperationModel operation) {
        LinearLayout container = getBinding().valuesContainer;
        container.removeAllViews();
        // A credit amount is money received, a debit amount money sent.
        String credit = operation.getAmountCredit();
        boolean received = credit != null && !credit.isEmpty();
        String amount = received ? "+" + credit
                : operation.getAmountDebit() != null && !operation.getAmountDebit().isEmpty()
                        ? "-" + operation.getAmountDebit() : null;
        addRow(container, R.string.label_amount, amount);
        // The counterparty paid the money received and got the money sent.
        addRow(container, received ? R.string.payment_payer_title : R.string.label_recipient_other, operation.getContractorName());
        addRow(container, R.string.label_inn, operation.getContractorId());
        addRow(container, R.string.label_recipient_bank, operation.getContractorBankName());
        addRow(container, R.string.label_account, operation.getClientAccount());
        addRow(container, R.string.label_merchant, operation.getMerchantName());
        addRow(container, R.string.label_purpose, operation.getPaymentPurpose());
        TransferScenario scenario = operation.getTransactionScenario();
        addRow(container, R.string.label_scenario, scenario != null ? scenario.getScenarioDescription(requireContext()) : null);
        addRow(container, R.string.label_operation_id, operation.getSbpOperId());
        addRow(container, R.string.label_operation_date, operation.getSbpOperTime());
    }

    private void addRow(LinearLayout container, int titleRes, String value) {
        if (value == null || value.isEmpty()) {
            return;
        }
        TextView title = new TextView(container.getContext());
        title.setText(titleRes);
        TextView text = new TextView(container.getContext());
        text.setText(value);
        text.setPadding(0, 0, 0, 24);
        container.addView(title);
        container.addView(text);
    }

    public static final class Companion {
        private Companion() {
        }

        public final SbpB2COperationFragment newInstance(SbpB2COperationModel operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            SbpB2COperationFragment fragment = new SbpB2COperationFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(KEY_OPERATION, operation)));
            return fragment;
        }
    }
}
