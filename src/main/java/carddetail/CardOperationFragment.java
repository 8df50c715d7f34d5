package carddetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.base.BaseFragment;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentOperationValuesBinding;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.screens.sbp.b2b_operation.model.SbpB2BOperationModel;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A card operation (or a fast payment between companies) as the operation's details screen shows
 * it: its state ("0" done, "1" in progress, as the screen's title reads them), its date, sum, merchant and card.
 */
public final class CardOperationFragment extends BaseFragment<FragmentOperationValuesBinding> {

    public static final Companion Companion = new Companion();

    private static final String KEY_STATUS = "KEY_STATUS";
    private static final String KEY_OPERATION_DATE = "KEY_OPERATION_DATE";
    private static final String KEY_AMOUNT = "KEY_AMOUNT";
    private static final String KEY_MERCHANT = "KEY_MERCHANT";
    private static final String KEY_CARD = "KEY_CARD";

    public CardOperationFragment() {
        super((LayoutInflater inflater) -> FragmentOperationValuesBinding.inflate(inflater));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        SbpB2BOperationModel operation = new SbpB2BOperationModel(args.getString(KEY_STATUS), args.getString(KEY_OPERATION_DATE),
                args.getString(KEY_AMOUNT), args.getString(KEY_MERCHANT), args.getString(KEY_CARD));
        LinearLayout container = getBinding().valuesContainer;
        container.removeAllViews();
        String status = operation.getStatus();
        String state = "0".equals(status) ? getString(R.string.detail_status_success)
                : "1".equals(status) ? getString(R.string.detail_status_process) : status;
        addRow(container, R.string.label_state, state);
        addRow(container, R.string.label_operation_date, operation.getOperationDate());
        addRow(container, R.string.label_amount, operation.getAmount());
        addRow(container, R.string.label_merchant, operation.getMerchant());
        addRow(container, R.string.label_card, operation.getCard());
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

        public final CardOperationFragment newInstance(SbpB2BOperationModel operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            CardOperationFragment fragment = new CardOperationFragment();
            // The model is not parcelable: its values travel as strings and are read back in
            // onViewCreated.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(KEY_STATUS, operation.getStatus()),
                    TuplesKt.to(KEY_OPERATION_DATE, operation.getOperationDate()),
                    TuplesKt.to(KEY_AMOUNT, operation.getAmount()),
                    TuplesKt.to(KEY_MERCHANT, operation.getMerchant()),
                    TuplesKt.to(KEY_CARD, operation.getCard())));
            return fragment;
        }
    }
}
