/*
 * Displays the details of one account operation and its status indicator, both read from the
 * fragment's arguments in onViewCreated. The operation is bound and its amount formatted with a
 * sign; a new-document button is shown only under conditions that depend on the host activity. The
 * indicator is bound and made clickable only when it has a status and no error. Clicks go to the
 * host activity when it implements StateCallback, and it is looked up again at each click rather
 * than stored.
 */
package app.operation.view;

import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.account.Operation;
import app.account.OperationIndicator;
import app.base.BaseFragment;
import app.callbacks3.StateCallback;
import app.payment.util.ViewExtensions;
import app.ui.format.AmountFormatter;
import app.ui.format.CurrencyUtils;

import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentOperationViewBinding;

import java.math.BigDecimal;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Фрагмент просмотра детального представления операции
 */
public final class OperationViewFragment extends BaseFragment<FragmentOperationViewBinding> {

    public OperationViewFragment() {
        super(OperationViewFragmentInflater.INSTANCE);
    }

    /**
     * Returns the host activity as a StateCallback, or null when it does not implement that
     * interface; every caller treats null by doing nothing.
     */
    private StateCallback getListener() {
        FragmentActivity fragment = requireActivity();
        return fragment instanceof StateCallback ? (StateCallback) fragment : null;
    }

    private void showOperation(Operation operation) {
        getBinding().setOperation(operation);
        CharSequence amount = operation.getAmount();
        // With a null or empty amount the whole block is skipped, so the amount texts and the
        // button keep whatever the layout gives them.
        if (amount != null && amount.length() != 0) {
            // Only Boolean.TRUE gives "+"; a false or null isIncome gives "-".
            String sign = Intrinsics.areEqual(operation.isIncome(), Boolean.TRUE) ? "+" : "-";
            // new BigDecimal parses the amount text, so an amount that is not a plain decimal
            // number throws NumberFormatException here; a null currency is passed as an empty
            // string.
            Spannable spannable = AmountFormatter.formatColored$default(
                    AmountFormatter.INSTANCE, requireContext(), new BigDecimal(operation.getAmount()), operation.getCurrency() != null ? operation.getCurrency() : "", 0, 0, sign, 24, null);

            getBinding().amountLayout.amountTitle.setText(operation.getDescription());
            getBinding().amountLayout.amountValue.setText(spannable);

            // The button appears only when the host implements StateCallback, reports isActive and
            // the currency passes isRubles; for example, an active host with any other currency
            // hides it.
            boolean showCreateOperationBtn = false;
            StateCallback listener = getListener();
            if (listener != null && listener.isActive() && CurrencyUtils.INSTANCE.isRubles(operation.getCurrency() != null ? operation.getCurrency() : "")) {
                showCreateOperationBtn = true;
            }

            Button button = getBinding().btnNewDocument;
            Intrinsics.checkNotNullExpressionValue(button, "btnNewDocument");
            ViewExtensions.setVisible(button, showCreateOperationBtn);

            if (showCreateOperationBtn) {
                // The label follows the same income test as the sign, so incomes and expenses get
                // different texts.
                getBinding().btnNewDocument.setText(getString(Intrinsics.areEqual(operation.isIncome(), Boolean.TRUE) ? R.string.sbp_operation_details_btn_positive : R.string.sbp_operation_details_btn_negative));
                Button button1 = getBinding().btnNewDocument;
                Intrinsics.checkNotNullExpressionValue(button1, "btnNewDocument");
                ViewExtensions.setOnClickAction(button1, new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        // The listener is fetched at click time, so no reference from binding time
                        // is kept.
                        final StateCallback listener = getListener();
                        if (listener != null) {
                            listener.onStart2();
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    private void showIndicator(app.account.OperationIndicator indicator) {
        // The indicator is bound and made clickable only when it carries a status and no error;
        // otherwise its views are left untouched.
        if (indicator.getError() == null && indicator.getStatus() != null) {

            getBinding().setIndicator(indicator);

            View rootView = getBinding().indicatorLayout;
            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
            // Both the indicator root and its status text forward a click to onStop2, so either
            // target triggers the same action.
            ViewExtensions.setOnClick(rootView, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    final StateCallback listener = getListener();
                    if (listener != null) {
                        listener.onStop2();
                    }
                    return Unit.INSTANCE;
                }
            });

            TextView textView = getBinding().operationIndicatorStatus;
            Intrinsics.checkNotNullExpressionValue(textView, "operationIndicatorStatus");
            ViewExtensions.setOnClick(textView, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    final StateCallback listener = getListener();
                    if (listener != null) {
                        listener.onStop2();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            Operation operation = args.getParcelable(KEY_OPERATION);
            if (operation != null) {
                // The operation and the context go onto the binding first; showOperation then sets
                // the operation again and fills the amount views itself.
                getBinding().setOperation(operation);
                getBinding().setContext(requireContext());
                showOperation(operation);
            }
        }

        // The indicator is read independently, so it is shown even when the arguments hold no
        // operation.
        args = getArguments();
        if (args != null) {
            app.account.OperationIndicator indicator = args.getParcelable(KEY_INDICATOR);
            if (indicator != null) {
                showIndicator(indicator);
            }
        }
    }

    private static final String KEY_INDICATOR = "KEY_INDICATOR";
    private static final String KEY_OPERATION = "KEY_OPERATION";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final OperationViewFragment newInstance(
                Operation operation,
                app.account.OperationIndicator indicator
        ) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            Intrinsics.checkNotNullParameter(indicator, "indicator");

            OperationViewFragment fragment = new OperationViewFragment();

            // Both objects are stored as parcelables under the keys that onViewCreated reads back.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(KEY_OPERATION, operation),
                    TuplesKt.to(KEY_INDICATOR, indicator)));

            return fragment;
        }

    }

    public static final Companion companion = new Companion(null);


}
