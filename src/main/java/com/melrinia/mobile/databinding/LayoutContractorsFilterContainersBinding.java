package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/layout_contractors_filter_containers.xml.
 */
public final class LayoutContractorsFilterContainersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout filterContainer;

    @NonNull
    public final FrameLayout categoryContainer;

    @NonNull
    public final FrameLayout searchContainer;

    private LayoutContractorsFilterContainersBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout filterContainer, @NonNull FrameLayout categoryContainer, @NonNull FrameLayout searchContainer) {
        this.rootView = rootView;
        this.filterContainer = filterContainer;
        this.categoryContainer = categoryContainer;
        this.searchContainer = searchContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutContractorsFilterContainersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContractorsFilterContainersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_contractors_filter_containers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContractorsFilterContainersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            id = R.id.category_container;
            FrameLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoryContainer == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            return new LayoutContractorsFilterContainersBinding((LinearLayout) rootView, filterContainer, categoryContainer, searchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
