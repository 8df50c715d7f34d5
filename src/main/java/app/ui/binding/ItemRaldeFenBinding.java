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
import com.melrinia.mobile.databinding.ItemRaldeFenContentBinding;

/**
 * Binding for res/layout/item_ralde_fen.xml.
 */
public final class ItemRaldeFenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnReplenish;

    @NonNull
    public final MaterialButton btnStatement;

    @NonNull
    public final ItemRaldeFenContentBinding content;

    private ItemRaldeFenBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnReplenish, @NonNull MaterialButton btnStatement, @NonNull ItemRaldeFenContentBinding content) {
        this.rootView = rootView;
        this.btnReplenish = btnReplenish;
        this.btnStatement = btnStatement;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRaldeFenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaldeFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ralde_fen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaldeFenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_replenish;
            MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
            if (btnReplenish == null) {
                break missingId;
            }
            id = R.id.btn_statement;
            MaterialButton btnStatement = ViewBindings.findChildViewById(rootView, id);
            if (btnStatement == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            ItemRaldeFenContentBinding binding_content = ItemRaldeFenContentBinding.bind(content);

            return new ItemRaldeFenBinding((LinearLayout) rootView, btnReplenish, btnStatement, binding_content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
