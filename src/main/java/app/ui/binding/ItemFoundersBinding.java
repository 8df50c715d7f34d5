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
 * Binding for res/layout/item_founders.xml.
 */
public final class ItemFoundersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFounderName;

    private ItemFoundersBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFounderName) {
        this.rootView = rootView;
        this.tvFounderName = tvFounderName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoundersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoundersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_founders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoundersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_founder_name;
            TextView tvFounderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFounderName == null) {
                break missingId;
            }

            return new ItemFoundersBinding((LinearLayout) rootView, tvFounderName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
