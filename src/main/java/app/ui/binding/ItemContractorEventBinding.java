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

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_contractor_event.xml.
 */
public final class ItemContractorEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnEventMenu;

    @NonNull
    public final TextView tvEventAmount;

    @NonNull
    public final TextView tvEventDescription;

    @NonNull
    public final TextView tvEventStatus;

    @NonNull
    public final TextView tvEventTitle;

    private ItemContractorEventBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEventMenu, @NonNull TextView tvEventAmount, @NonNull TextView tvEventDescription, @NonNull TextView tvEventStatus, @NonNull TextView tvEventTitle) {
        this.rootView = rootView;
        this.btnEventMenu = btnEventMenu;
        this.tvEventAmount = tvEventAmount;
        this.tvEventDescription = tvEventDescription;
        this.tvEventStatus = tvEventStatus;
        this.tvEventTitle = tvEventTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractorEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractorEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contractor_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractorEventBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_event_menu;
            ImageButton btnEventMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnEventMenu == null) {
                break missingId;
            }
            id = R.id.tv_event_amount;
            TextView tvEventAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvEventAmount == null) {
                break missingId;
            }
            id = R.id.tv_event_description;
            TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvEventDescription == null) {
                break missingId;
            }
            id = R.id.tv_event_status;
            TextView tvEventStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEventStatus == null) {
                break missingId;
            }
            id = R.id.tv_event_title;
            TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEventTitle == null) {
                break missingId;
            }

            return new ItemContractorEventBinding((LinearLayout) rootView, btnEventMenu, tvEventAmount, tvEventDescription, tvEventStatus, tvEventTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
