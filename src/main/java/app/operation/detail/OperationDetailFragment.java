/*
 * Screen that shows one Operation handed over in its arguments and offers a refund button.
 * Factory.newInstance stores the operation under KEY_OPERATION. onViewCreated reads it back, fills
 * the title, hides the account and status lines, and calls renderOperation for the signed amount
 * and the button's visibility. The refund tap and the visibility check both talk to the host
 * activity through StateCallback when the host implements it.
 */
package app.operation.detail;

import kotlin.TuplesKt;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.account.Operation;
import app.base.BaseFragment;
import app.callbacks3.StateCallback;
import app.payment.util.ViewExtensions;
import app.ui.binding.OperationViewBinding;
import app.ui.format.AmountFormatter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

import kotlin.Unit;

public final class OperationDetailFragment extends BaseFragment<OperationViewBinding> {

    public static final Factory FACTORY = new Factory(null);

    public OperationDetailFragment() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * The click handler looks up the host on every tap, not at setup, so a host that is not a
     * StateCallback just makes the tap do nothing.
     */
    private void setupRefundButton() {
        Button button = ((OperationViewBinding) getBinding()).btnRefund;
        Intrinsics.checkNotNullExpressionValue(button, "btnRefund");
        // Forwards the refund tap to the host when it implements StateCallback
        final class RefundClickAction extends Lambda implements Function0 {
            RefundClickAction() {
                super(0);
            }

            public final void onRefundClick() {
                StateCallback callback;
                FragmentActivity host = OperationDetailFragment.this.requireActivity();
                if (host instanceof StateCallback) {
                    callback = (StateCallback) host;
                } else {
                    callback = null;
                }
                if (callback != null) {
                    callback.onReset();
                }
            }

            @Override
            public Object invoke() {
                onRefundClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(button, new RefundClickAction());
    }

    /**
     * Binds the operation, then writes a coloured signed amount and decides the refund button. The
     * button's visibility is set on every call, so an earlier visible state is cleared when the
     * conditions no longer hold.
     */
    private void renderOperation(Operation operation) {
        ((OperationViewBinding) getBinding()).setOperation(operation);
        boolean refundVisible = false;
        CharSequence amount = operation.getAmount();
        // With a null or empty amount, the amount view keeps whatever the binding set.
        if (amount != null && amount.length() != 0) {
            // Only an incoming flag of exactly TRUE gives a plus sign; false and null both give
            // minus.
            String sign = Intrinsics.areEqual(operation.getIncoming(), Boolean.TRUE) ? "+" : "-";
            AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // The amount text must parse as a BigDecimal, e.g. "1500.50"; text such as "1,500"
            // throws NumberFormatException.
            BigDecimal decimal = new BigDecimal(operation.getAmount());
            String currency = operation.getCurrency();
            if (currency == null) {
                currency = "";
            }
            // The mask 24 sets bits 8 and 16, so the two zeros after the currency take the
            // formatter's defaults, by the same bit rule as the defaults constructor in
            // AccountListMapper.
            Spannable spannable = AmountFormatter.formatColored$default(amountFormatter, context, decimal, currency, 0, 0, sign, 24, null);
            ((OperationViewBinding) getBinding()).layoutOperation.tvAmount.setText(spannable);
        }
        Button button = ((OperationViewBinding) getBinding()).btnRefund;
        Intrinsics.checkNotNullExpressionValue(button, "btnRefund");
        // The refund button shows only for an incoming operation while the host is a StateCallback
        // reporting isActive; otherwise it is hidden.
        if (Intrinsics.areEqual(operation.getIncoming(), Boolean.TRUE)) {
            StateCallback callback;
            FragmentActivity host = requireActivity();
            if (host instanceof StateCallback) {
                callback = (StateCallback) host;
            } else {
                callback = null;
            }
            if (callback != null && callback.isActive()) {
                refundVisible = true;
            }
        }
        ViewExtensions.setVisible(button, refundVisible);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key must match the one Factory.newInstance writes. A fragment made without it,
            // or with no arguments, shows no operation but still wires the refund button below.
            Operation operation = (Operation) arguments.getParcelable("KEY_OPERATION");
            if (operation != null) {
                ((OperationViewBinding) getBinding()).setOperation(operation);
                ((OperationViewBinding) getBinding()).layoutOperation.tvTitle.setText(operation.getTitle());
                ViewExtensions.setVisible(((OperationViewBinding) getBinding()).layoutOperation.tvTitle, true);
                // The sum block's account and status lines stay empty for an operation: they would read as blank lines.
                ViewExtensions.setVisible(((OperationViewBinding) getBinding()).layoutOperation.tvAccount, false);
                ViewExtensions.setVisible(((OperationViewBinding) getBinding()).layoutOperation.tvStatus, false);
                renderOperation(operation);
            }
        }
        setupRefundButton();
    }

    public static final class Factory {

        /**
         * The marker is ignored; this constructor only delegates, so FACTORY can be created with
         * null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Creates the fragment with the operation in its arguments bundle under KEY_OPERATION, the
         * key onViewCreated reads. A null operation fails here, before any fragment is made.
         */
        public final OperationDetailFragment newInstance(Operation operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            OperationDetailFragment operationDetailFragment = new OperationDetailFragment();
            operationDetailFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_OPERATION", operation)));
            return operationDetailFragment;
        }
    }
}
