package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_merchant_customer.xml.
 */
public final class ItemMerchantCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCustomerId;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvCustomerStatus;

    private ItemMerchantCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomerId, @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerStatus) {
        this.rootView = rootView;
        this.tvCustomerId = tvCustomerId;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerStatus = tvCustomerStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMerchantCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMerchantCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_merchant_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMerchantCustomerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_customer_id;
            TextView tvCustomerId = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerId == null) {
                break missingId;
            }
            id = R.id.tv_customer_name;
            TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerName == null) {
                break missingId;
            }
            id = R.id.tv_customer_status;
            TextView tvCustomerStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerStatus == null) {
                break missingId;
            }

            return new ItemMerchantCustomerBinding((LinearLayout) rootView, tvCustomerId, tvCustomerName, tvCustomerStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
