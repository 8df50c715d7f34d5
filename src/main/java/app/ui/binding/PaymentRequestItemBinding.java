package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/payment_request_item.xml.
 */
public final class PaymentRequestItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton buttonMenuChangeAccount;

    @NonNull
    public final ImageButton buttonMenuDelete;

    @NonNull
    public final ImageButton buttonMenuGetPayment;

    @NonNull
    public final ImageButton buttonMenuSendEmail;

    @NonNull
    public final ImageButton buttonMenuShare;

    @NonNull
    public final LinearLayout layoutBack;

    @NonNull
    public final ConstraintLayout layoutFront;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvQrType;

    private PaymentRequestItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonMenuChangeAccount, @NonNull ImageButton buttonMenuDelete, @NonNull ImageButton buttonMenuGetPayment, @NonNull ImageButton buttonMenuSendEmail, @NonNull ImageButton buttonMenuShare, @NonNull LinearLayout layoutBack, @NonNull ConstraintLayout layoutFront, @NonNull SwipeLayout swipeLayout, @NonNull TextView tvAmount, @NonNull TextView tvDescription, @NonNull TextView tvQrType) {
        this.rootView = rootView;
        this.buttonMenuChangeAccount = buttonMenuChangeAccount;
        this.buttonMenuDelete = buttonMenuDelete;
        this.buttonMenuGetPayment = buttonMenuGetPayment;
        this.buttonMenuSendEmail = buttonMenuSendEmail;
        this.buttonMenuShare = buttonMenuShare;
        this.layoutBack = layoutBack;
        this.layoutFront = layoutFront;
        this.swipeLayout = swipeLayout;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvQrType = tvQrType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_request_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentRequestItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_menu_change_account;
            ImageButton buttonMenuChangeAccount = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuChangeAccount == null) {
                break missingId;
            }
            id = R.id.button_menu_delete;
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missingId;
            }
            id = R.id.button_menu_get_payment;
            ImageButton buttonMenuGetPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuGetPayment == null) {
                break missingId;
            }
            id = R.id.button_menu_send_email;
            ImageButton buttonMenuSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuSendEmail == null) {
                break missingId;
            }
            id = R.id.button_menu_share;
            ImageButton buttonMenuShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuShare == null) {
                break missingId;
            }
            id = R.id.layout_back;
            LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }
            id = R.id.layout_front;
            ConstraintLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missingId;
            }
            id = R.id.swipe_layout;
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_qr_type;
            TextView tvQrType = ViewBindings.findChildViewById(rootView, id);
            if (tvQrType == null) {
                break missingId;
            }

            return new PaymentRequestItemBinding((LinearLayout) rootView, buttonMenuChangeAccount, buttonMenuDelete, buttonMenuGetPayment, buttonMenuSendEmail, buttonMenuShare, layoutBack, layoutFront, swipeLayout, tvAmount, tvDescription, tvQrType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
