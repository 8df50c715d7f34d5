package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_template.xml.
 */
public final class ItemTemplateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton buttonMenuDelete;

    @NonNull
    public final ImageButton buttonMenuRename;

    @NonNull
    public final LinearLayout layoutBack;

    @NonNull
    public final LinearLayout layoutFront;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecipient;

    private ItemTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonMenuDelete, @NonNull ImageButton buttonMenuRename, @NonNull LinearLayout layoutBack, @NonNull LinearLayout layoutFront, @NonNull SwipeLayout swipeLayout, @NonNull TextView tvAmount, @NonNull TextView tvName, @NonNull TextView tvRecipient) {
        this.rootView = rootView;
        this.buttonMenuDelete = buttonMenuDelete;
        this.buttonMenuRename = buttonMenuRename;
        this.layoutBack = layoutBack;
        this.layoutFront = layoutFront;
        this.swipeLayout = swipeLayout;
        this.tvAmount = tvAmount;
        this.tvName = tvName;
        this.tvRecipient = tvRecipient;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTemplateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_menu_delete;
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missingId;
            }
            id = R.id.button_menu_rename;
            ImageButton buttonMenuRename = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuRename == null) {
                break missingId;
            }
            id = R.id.layout_back;
            LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }
            id = R.id.layout_front;
            LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missingId;
            }
            id = R.id.swipe_layout;
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_recipient;
            TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipient == null) {
                break missingId;
            }

            return new ItemTemplateBinding((LinearLayout) rootView, buttonMenuDelete, buttonMenuRename, layoutBack, layoutFront, swipeLayout, tvAmount, tvName, tvRecipient);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
