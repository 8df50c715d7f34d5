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
import com.melrinia.mobile.databinding.ItemInvestmentFeedProductInfoBinding;

/**
 * Binding for res/layout/item_investment_feed.xml.
 */
public final class ItemInvestmentFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnReplenish;

    @NonNull
    public final MaterialButton btnWithdraw;

    @NonNull
    public final ItemInvestmentFeedProductInfoBinding productInfo;

    private ItemInvestmentFeedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnReplenish, @NonNull MaterialButton btnWithdraw, @NonNull ItemInvestmentFeedProductInfoBinding productInfo) {
        this.rootView = rootView;
        this.btnReplenish = btnReplenish;
        this.btnWithdraw = btnWithdraw;
        this.productInfo = productInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvestmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvestmentFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_investment_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvestmentFeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_replenish;
            MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
            if (btnReplenish == null) {
                break missingId;
            }
            id = R.id.btn_withdraw;
            MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }
            id = R.id.product_info;
            View productInfo = ViewBindings.findChildViewById(rootView, id);
            if (productInfo == null) {
                break missingId;
            }
            ItemInvestmentFeedProductInfoBinding binding_productInfo = ItemInvestmentFeedProductInfoBinding.bind(productInfo);

            return new ItemInvestmentFeedBinding((LinearLayout) rootView, btnReplenish, btnWithdraw, binding_productInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
