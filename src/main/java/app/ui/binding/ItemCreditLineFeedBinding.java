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
 * Binding for res/layout/item_credit_line_feed.xml.
 */
public final class ItemCreditLineFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnPayAll;

    @NonNull
    public final MaterialButton btnTranche;

    @NonNull
    public final ItemCreditFeedContentBinding content;

    private ItemCreditLineFeedBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPayAll, @NonNull MaterialButton btnTranche, @NonNull ItemCreditFeedContentBinding content) {
        this.rootView = rootView;
        this.btnPayAll = btnPayAll;
        this.btnTranche = btnTranche;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditLineFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditLineFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_line_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditLineFeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_pay_all;
            MaterialButton btnPayAll = ViewBindings.findChildViewById(rootView, id);
            if (btnPayAll == null) {
                break missingId;
            }
            id = R.id.btn_tranche;
            MaterialButton btnTranche = ViewBindings.findChildViewById(rootView, id);
            if (btnTranche == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            ItemCreditFeedContentBinding binding_content = ItemCreditFeedContentBinding.bind(content);

            return new ItemCreditLineFeedBinding((LinearLayout) rootView, btnPayAll, btnTranche, binding_content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
