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
 * Binding for res/layout/item_jalne_vel.xml.
 */
public final class ItemJalneVelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnMenuComplete;

    @NonNull
    public final ImageButton btnMenuPayment;

    @NonNull
    public final ImageButton btnMenuPenalties;

    @NonNull
    public final ImageButton btnMenuRestore;

    @NonNull
    public final LinearLayout llActions;

    @NonNull
    public final LinearLayout llBackground;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPaymentDoc;

    @NonNull
    public final TextView tvPenaltyDoc;

    private ItemJalneVelBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnMenuComplete, @NonNull ImageButton btnMenuPayment, @NonNull ImageButton btnMenuPenalties, @NonNull ImageButton btnMenuRestore, @NonNull LinearLayout llActions, @NonNull LinearLayout llBackground, @NonNull SwipeLayout swipeLayout, @NonNull TextView tvDay, @NonNull TextView tvDescription, @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvPaymentDoc, @NonNull TextView tvPenaltyDoc) {
        this.rootView = rootView;
        this.btnMenuComplete = btnMenuComplete;
        this.btnMenuPayment = btnMenuPayment;
        this.btnMenuPenalties = btnMenuPenalties;
        this.btnMenuRestore = btnMenuRestore;
        this.llActions = llActions;
        this.llBackground = llBackground;
        this.swipeLayout = swipeLayout;
        this.tvDay = tvDay;
        this.tvDescription = tvDescription;
        this.tvMonth = tvMonth;
        this.tvName = tvName;
        this.tvPaymentDoc = tvPaymentDoc;
        this.tvPenaltyDoc = tvPenaltyDoc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJalneVelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJalneVelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_jalne_vel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJalneVelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_menu_complete;
            ImageButton btnMenuComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuComplete == null) {
                break missingId;
            }
            id = R.id.btn_menu_payment;
            ImageButton btnMenuPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuPayment == null) {
                break missingId;
            }
            id = R.id.btn_menu_penalties;
            ImageButton btnMenuPenalties = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuPenalties == null) {
                break missingId;
            }
            id = R.id.btn_menu_restore;
            ImageButton btnMenuRestore = ViewBindings.findChildViewById(rootView, id);
            if (btnMenuRestore == null) {
                break missingId;
            }
            id = R.id.ll_actions;
            LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
            if (llActions == null) {
                break missingId;
            }
            id = R.id.ll_background;
            LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
            if (llBackground == null) {
                break missingId;
            }
            id = R.id.swipe_layout;
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_payment_doc;
            TextView tvPaymentDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDoc == null) {
                break missingId;
            }
            id = R.id.tv_penalty_doc;
            TextView tvPenaltyDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvPenaltyDoc == null) {
                break missingId;
            }

            return new ItemJalneVelBinding((LinearLayout) rootView, btnMenuComplete, btnMenuPayment, btnMenuPenalties, btnMenuRestore, llActions, llBackground, swipeLayout, tvDay, tvDescription, tvMonth, tvName, tvPaymentDoc, tvPenaltyDoc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
