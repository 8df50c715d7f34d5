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
 * Binding for res/layout/item_card_transaction.xml.
 */
public final class ItemCardTransactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTransactionAmount;

    @NonNull
    public final TextView tvTransactionDetails;

    @NonNull
    public final TextView tvTransactionTitle;

    private ItemCardTransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionDetails, @NonNull TextView tvTransactionTitle) {
        this.rootView = rootView;
        this.tvTransactionAmount = tvTransactionAmount;
        this.tvTransactionDetails = tvTransactionDetails;
        this.tvTransactionTitle = tvTransactionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardTransactionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_transaction_amount;
            TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionAmount == null) {
                break missingId;
            }
            id = R.id.tv_transaction_details;
            TextView tvTransactionDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionDetails == null) {
                break missingId;
            }
            id = R.id.tv_transaction_title;
            TextView tvTransactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionTitle == null) {
                break missingId;
            }

            return new ItemCardTransactionBinding((LinearLayout) rootView, tvTransactionAmount, tvTransactionDetails, tvTransactionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
