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
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_feed_payment.xml.
 */
public final class ItemFeedPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton buttonMenuCopy;

    @NonNull
    public final ImageButton buttonMenuDelete;

    @NonNull
    public final ImageButton buttonMenuPrint;

    @NonNull
    public final ImageButton buttonMenuReply;

    @NonNull
    public final MaterialButton buttonMenuRestore;

    @NonNull
    public final ImageButton buttonMenuReturn;

    @NonNull
    public final LinearLayout layoutFront;

    @NonNull
    public final LinearLayout layoutMenu;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textDay;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textMonth;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    private ItemFeedPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonMenuCopy, @NonNull ImageButton buttonMenuDelete, @NonNull ImageButton buttonMenuPrint, @NonNull ImageButton buttonMenuReply, @NonNull MaterialButton buttonMenuRestore, @NonNull ImageButton buttonMenuReturn, @NonNull LinearLayout layoutFront, @NonNull LinearLayout layoutMenu, @NonNull SwipeLayout swipeLayout, @NonNull TextView textAmount, @NonNull TextView textDay, @NonNull TextView textDescription, @NonNull TextView textMonth, @NonNull TextView textTitle, @NonNull TextView tvDay, @NonNull TextView tvDescription, @NonNull TextView tvMonth, @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonMenuCopy = buttonMenuCopy;
        this.buttonMenuDelete = buttonMenuDelete;
        this.buttonMenuPrint = buttonMenuPrint;
        this.buttonMenuReply = buttonMenuReply;
        this.buttonMenuRestore = buttonMenuRestore;
        this.buttonMenuReturn = buttonMenuReturn;
        this.layoutFront = layoutFront;
        this.layoutMenu = layoutMenu;
        this.swipeLayout = swipeLayout;
        this.textAmount = textAmount;
        this.textDay = textDay;
        this.textDescription = textDescription;
        this.textMonth = textMonth;
        this.textTitle = textTitle;
        this.tvDay = tvDay;
        this.tvDescription = tvDescription;
        this.tvMonth = tvMonth;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_menu_copy;
            ImageButton buttonMenuCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuCopy == null) {
                break missingId;
            }
            id = R.id.button_menu_delete;
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missingId;
            }
            id = R.id.button_menu_print;
            ImageButton buttonMenuPrint = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuPrint == null) {
                break missingId;
            }
            id = R.id.button_menu_reply;
            ImageButton buttonMenuReply = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuReply == null) {
                break missingId;
            }
            id = R.id.button_menu_restore;
            MaterialButton buttonMenuRestore = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuRestore == null) {
                break missingId;
            }
            id = R.id.button_menu_return;
            ImageButton buttonMenuReturn = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuReturn == null) {
                break missingId;
            }
            id = R.id.layout_front;
            LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missingId;
            }
            id = R.id.layout_menu;
            LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missingId;
            }
            id = R.id.swipe_layout;
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }
            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }
            id = R.id.text_day;
            TextView textDay = ViewBindings.findChildViewById(rootView, id);
            if (textDay == null) {
                break missingId;
            }
            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }
            id = R.id.text_month;
            TextView textMonth = ViewBindings.findChildViewById(rootView, id);
            if (textMonth == null) {
                break missingId;
            }
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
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
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFeedPaymentBinding((LinearLayout) rootView, buttonMenuCopy, buttonMenuDelete, buttonMenuPrint, buttonMenuReply, buttonMenuRestore, buttonMenuReturn, layoutFront, layoutMenu, swipeLayout, textAmount, textDay, textDescription, textMonth, textTitle, tvDay, tvDescription, tvMonth, tvName, tvStatus, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
