package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_payment_link.xml.
 */
public final class ItemPaymentLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnLinkDelete;

    @NonNull
    public final ImageButton btnLinkShare;

    @NonNull
    public final TextView tvLinkAmount;

    @NonNull
    public final TextView tvLinkMerchant;

    @NonNull
    public final TextView tvLinkPurpose;

    private ItemPaymentLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnLinkDelete, @NonNull ImageButton btnLinkShare, @NonNull TextView tvLinkAmount, @NonNull TextView tvLinkMerchant, @NonNull TextView tvLinkPurpose) {
        this.rootView = rootView;
        this.btnLinkDelete = btnLinkDelete;
        this.btnLinkShare = btnLinkShare;
        this.tvLinkAmount = tvLinkAmount;
        this.tvLinkMerchant = tvLinkMerchant;
        this.tvLinkPurpose = tvLinkPurpose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentLinkBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_link_delete;
            ImageButton btnLinkDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnLinkDelete == null) {
                break missingId;
            }
            id = R.id.btn_link_share;
            ImageButton btnLinkShare = ViewBindings.findChildViewById(rootView, id);
            if (btnLinkShare == null) {
                break missingId;
            }
            id = R.id.tv_link_amount;
            TextView tvLinkAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkAmount == null) {
                break missingId;
            }
            id = R.id.tv_link_merchant;
            TextView tvLinkMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkMerchant == null) {
                break missingId;
            }
            id = R.id.tv_link_purpose;
            TextView tvLinkPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkPurpose == null) {
                break missingId;
            }

            return new ItemPaymentLinkBinding((LinearLayout) rootView, btnLinkDelete, btnLinkShare, tvLinkAmount, tvLinkMerchant, tvLinkPurpose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
