package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Binding for res/layout/content_payment_sum.xml; the data-binding mapper creates its concrete subclass.
 */
public abstract class PaymentSumBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStatusDetails;
    @NonNull
    public final PopupImageButton tvStatusInfo;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvPaymentSum;
    @NonNull
    public final TextView tvTitle;

    protected PaymentSumBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAccount, TextView tvStatus, TextView tvStatusDetails, PopupImageButton tvStatusInfo, TextView tvAmount, TextView tvPaymentSum, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvAccount = tvAccount;
        this.tvStatus = tvStatus;
        this.tvStatusDetails = tvStatusDetails;
        this.tvStatusInfo = tvStatusInfo;
        this.tvAmount = tvAmount;
        this.tvPaymentSum = tvPaymentSum;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PaymentSumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.content_payment_sum, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentSumBinding bind(@NonNull View view) {
        return (PaymentSumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_payment_sum);
    }
}
