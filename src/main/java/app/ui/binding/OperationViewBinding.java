package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.Operation;

import com.melrinia.mobile.R;

/**
 * Binding of an SBP operation (res/layout/fragment_sbp_operation_view.xml). The payment sum block is also named layoutOperation.
 */
public abstract class OperationViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRefund;
    @NonNull
    public final FrameLayout sumContainer;
    @NonNull
    public final PaymentSumBinding paymentSum;
    @NonNull
    public final LinearLayout rowsContainer;
    @NonNull
    public final PaymentSumBinding layoutOperation;
    @Bindable
    protected Operation viewModel;

    protected OperationViewBinding(Object bindingComponent, View root, int localFieldCount, Button btnRefund, FrameLayout sumContainer, PaymentSumBinding paymentSum, LinearLayout rowsContainer) {
        super(bindingComponent, root, localFieldCount);
        this.btnRefund = btnRefund;
        this.sumContainer = sumContainer;
        this.paymentSum = paymentSum;
        this.rowsContainer = rowsContainer;
        this.layoutOperation = paymentSum;
    }

    public abstract void setViewModel(@Nullable Operation viewModel);

    public void setOperation(@Nullable Operation operation) {
        setViewModel(operation);
    }

    @NonNull
    public static OperationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_sbp_operation_view, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
