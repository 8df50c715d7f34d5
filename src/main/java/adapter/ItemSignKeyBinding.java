package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrinia.mobile.R;

/** Binding for res/layout/item_sign_key.xml: a row of the sign key list. */
public final class ItemSignKeyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvKeyName;
    public final TextView tvKeyOwner;
    public final TextView tvKeyEndDate;
    public final TextView tvKeyKind;

    private ItemSignKeyBinding(LinearLayout rootView, TextView tvKeyName, TextView tvKeyOwner, TextView tvKeyEndDate, TextView tvKeyKind) {
        this.rootView = rootView;
        this.tvKeyName = tvKeyName;
        this.tvKeyOwner = tvKeyOwner;
        this.tvKeyEndDate = tvKeyEndDate;
        this.tvKeyKind = tvKeyKind;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSignKeyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sign_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemSignKeyBinding((LinearLayout) root, root.findViewById(R.id.tvKeyName), root.findViewById(R.id.tvKeyOwner),
                root.findViewById(R.id.tvKeyEndDate), root.findViewById(R.id.tvKeyKind));
    }
}
