package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.Operation;
import app.account.OperationInfo;

/**
 * Binding of an operation's detail screen: its rows, the payment sum and the indicator.
 */
public abstract class DocumentDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Button button;
    @NonNull
    public final CaptionBase summaryRow;
    @NonNull
    public final FrameLayout paymentSumContainer;
    @NonNull
    public final PaymentSumBinding paymentSum;
    @NonNull
    public final View divider;
    @NonNull
    public final IndicatorBinding indicator;
    @NonNull
    public final LinearLayout rowsLayout;
    @NonNull
    public final TextView infoTextView;
    @NonNull
    public final TextView operationTextView;
    @NonNull
    public final CheckBox checkBox;
    @Bindable
    protected Operation operation;
    @Bindable
    protected OperationInfo info;
    @Bindable
    protected Context context;

    protected DocumentDetailBindingBase(Object bindingComponent, View root, int localFieldCount, Barrier barrier, Button button, CaptionBase summaryRow, FrameLayout paymentSumContainer, PaymentSumBinding paymentSum, View divider, IndicatorBinding indicator, LinearLayout rowsLayout, TextView infoTextView, TextView operationTextView, CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.summaryRow = summaryRow;
        this.paymentSumContainer = paymentSumContainer;
        this.paymentSum = paymentSum;
        this.divider = divider;
        this.indicator = indicator;
        this.rowsLayout = rowsLayout;
        this.infoTextView = infoTextView;
        this.operationTextView = operationTextView;
        this.checkBox = checkBox;
    }

    public abstract void setContext(@Nullable Context context);

    public abstract void setInfo(@Nullable OperationInfo info);

    public abstract void setOperation(@Nullable Operation operation);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
