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
 * Binding for res/layout/item_feed_header.xml.
 */
public final class ItemFeedHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFirstValue;

    @NonNull
    public final TextView tvSecondValue;

    @NonNull
    public final TextView tvTotalValue;

    private ItemFeedHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvFirstValue, @NonNull TextView tvSecondValue, @NonNull TextView tvTotalValue) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvFirstValue = tvFirstValue;
        this.tvSecondValue = tvSecondValue;
        this.tvTotalValue = tvTotalValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_first_value;
            TextView tvFirstValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstValue == null) {
                break missingId;
            }
            id = R.id.tv_second_value;
            TextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondValue == null) {
                break missingId;
            }
            id = R.id.tv_total_value;
            TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalValue == null) {
                break missingId;
            }

            return new ItemFeedHeaderBinding((LinearLayout) rootView, tvDate, tvFirstValue, tvSecondValue, tvTotalValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
