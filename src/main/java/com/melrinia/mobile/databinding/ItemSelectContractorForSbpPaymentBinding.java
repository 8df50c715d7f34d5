package com.melrinia.mobile.databinding;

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
 * Binding for res/layout/item_select_contractor_for_sbp_payment.xml.
 */
public final class ItemSelectContractorForSbpPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton buttonMenuDelete;

    @NonNull
    public final LinearLayout layoutFront;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    private ItemSelectContractorForSbpPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonMenuDelete, @NonNull LinearLayout layoutFront, @NonNull SwipeLayout swipeLayout, @NonNull TextView textAmount, @NonNull TextView textDescription, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.buttonMenuDelete = buttonMenuDelete;
        this.layoutFront = layoutFront;
        this.swipeLayout = swipeLayout;
        this.textAmount = textAmount;
        this.textDescription = textDescription;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectContractorForSbpPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_contractor_for_sbp_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectContractorForSbpPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_menu_delete;
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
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
            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }
            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }
            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ItemSelectContractorForSbpPaymentBinding((LinearLayout) rootView, buttonMenuDelete, layoutFront, swipeLayout, textAmount, textDescription, textSubtitle, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
