package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

import app.document.status.ClientInfo;

import rights.AddServicesRight;

/**
 * Binding of a payment document (res/layout/fragment_payment_view.xml). The payment sum block is also named etStatus, the buttons documentButtons.
 */
public abstract class PaymentViewBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final FrameLayout paymentSumContainer;
    @NonNull
    public final PaymentSumBinding paymentSum;
    @NonNull
    public final ExpandableListFrameLayout elAttachments;
    @NonNull
    public final Group group;
    @NonNull
    public final Guideline firstGuideline;
    @NonNull
    public final Guideline secondGuideline;
    @NonNull
    public final IndicatorBinding indicator;
    @NonNull
    public final View indicatorDivider;
    @NonNull
    public final DocumentButtonsBinding buttons;
    @NonNull
    public final LinearLayout checkRowsContainer;
    @NonNull
    public final TextView tvIndicator;
    @NonNull
    public final TextView tvRecipientName;
    @NonNull
    public final CheckBox star;
    @NonNull
    public final PaymentSumBinding etStatus;
    @NonNull
    public final DocumentButtonsBinding documentButtons;
    @Bindable
    protected Context mContext;
    @Bindable
    protected ClientInfo mDocument;
    @Bindable
    protected AddServicesRight mConfig;
    @Bindable
    protected AddServicesRight mAddServicesRight;

    protected PaymentViewBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, FrameLayout paymentSumContainer, PaymentSumBinding paymentSum, ExpandableListFrameLayout elAttachments, Group group, Guideline firstGuideline, Guideline secondGuideline, IndicatorBinding indicator, View indicatorDivider, DocumentButtonsBinding buttons, LinearLayout checkRowsContainer, TextView tvIndicator, TextView tvRecipientName, CheckBox star) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.paymentSumContainer = paymentSumContainer;
        this.paymentSum = paymentSum;
        this.elAttachments = elAttachments;
        this.group = group;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.indicator = indicator;
        this.indicatorDivider = indicatorDivider;
        this.buttons = buttons;
        this.checkRowsContainer = checkRowsContainer;
        this.tvIndicator = tvIndicator;
        this.tvRecipientName = tvRecipientName;
        this.star = star;
        this.etStatus = paymentSum;
        this.documentButtons = buttons;
    }

    public abstract void setContext(@Nullable Context context);

    public abstract void setPaymentDocument(@Nullable ClientInfo paymentDocument);

    public abstract void setConfig(@Nullable AddServicesRight config);

    public void setPayment(@Nullable ClientInfo payment) {
        setPaymentDocument(payment);
    }

    public void setAddServicesRight(@Nullable AddServicesRight addServicesRight) {
        mAddServicesRight = addServicesRight;
        setConfig(addServicesRight);
    }

    @NonNull
    public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_payment_view, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
