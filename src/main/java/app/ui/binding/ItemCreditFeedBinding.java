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
import com.melrinia.mobile.databinding.ItemCreditFeedContentBinding;

/**
 * Binding for res/layout/item_credit_feed.xml.
 */
public final class ItemCreditFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnReplenish;

    @NonNull
    public final ItemCreditFeedContentBinding content;

    private ItemCreditFeedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnReplenish, @NonNull ItemCreditFeedContentBinding content) {
        this.rootView = rootView;
        this.btnReplenish = btnReplenish;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditFeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_replenish;
            MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
            if (btnReplenish == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            ItemCreditFeedContentBinding binding_content = ItemCreditFeedContentBinding.bind(content);

            return new ItemCreditFeedBinding((LinearLayout) rootView, btnReplenish, binding_content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
