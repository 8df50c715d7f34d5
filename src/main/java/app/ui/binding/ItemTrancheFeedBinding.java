package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ItemOverdraftFeedProductInfoBinding;

/**
 * Binding for res/layout/item_tranche_feed.xml.
 */
public final class ItemTrancheFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnReplenish;

    @NonNull
    public final ItemOverdraftFeedProductInfoBinding productInfo;

    private ItemTrancheFeedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnReplenish, @NonNull ItemOverdraftFeedProductInfoBinding productInfo) {
        this.rootView = rootView;
        this.btnReplenish = btnReplenish;
        this.productInfo = productInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrancheFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTrancheFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tranche_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTrancheFeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_replenish;
            MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
            if (btnReplenish == null) {
                break missingId;
            }
            id = R.id.product_info;
            View productInfo = ViewBindings.findChildViewById(rootView, id);
            if (productInfo == null) {
                break missingId;
            }
            ItemOverdraftFeedProductInfoBinding binding_productInfo = ItemOverdraftFeedProductInfoBinding.bind(productInfo);

            return new ItemTrancheFeedBinding((LinearLayout) rootView, btnReplenish, binding_productInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
