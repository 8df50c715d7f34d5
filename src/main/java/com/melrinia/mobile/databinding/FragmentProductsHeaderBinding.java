package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.melrinia.mobile.presentation.component.view.indicator.NotificationIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_products_header.xml.
 */
public final class FragmentProductsHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout llMain;

    @NonNull
    public final NotificationIndicatorView notificationCounter;

    private FragmentProductsHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout llMain, @NonNull NotificationIndicatorView notificationCounter) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.notificationCounter = notificationCounter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_products_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductsHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_main;
            FrameLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }
            id = R.id.notification_counter;
            NotificationIndicatorView notificationCounter = ViewBindings.findChildViewById(rootView, id);
            if (notificationCounter == null) {
                break missingId;
            }

            return new FragmentProductsHeaderBinding((LinearLayout) rootView, llMain, notificationCounter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
