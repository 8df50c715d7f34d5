package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.sbp.model.SbpB2COperationModel;

/**
 * Binding of an SBP payment to a person (res/layout/fragment_sbp_b2c_operation_view.xml).
 */
public abstract class DocumentBindingBase extends ViewDataBinding {
    @NonNull
    public final Button buttonRepeat;
    @NonNull
    public final FrameLayout sumContainer;
    @NonNull
    public final PaymentSumBinding paymentSum;
    @NonNull
    public final LinearLayout valuesContainer;
    @Bindable
    protected SbpB2COperationModel item;
    @Bindable
    protected Context context;

    protected DocumentBindingBase(Object bindingComponent, View root, int localFieldCount, Button buttonRepeat, FrameLayout sumContainer, PaymentSumBinding paymentSum, LinearLayout valuesContainer) {
        super(bindingComponent, root, localFieldCount);
        this.buttonRepeat = buttonRepeat;
        this.sumContainer = sumContainer;
        this.paymentSum = paymentSum;
        this.valuesContainer = valuesContainer;
    }

    public abstract void setContext(@Nullable Context context);

    public abstract void setItem(@Nullable SbpB2COperationModel item);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
