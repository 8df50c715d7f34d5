package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_employee_list.xml.
 */
public final class ActivityEmployeeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout filterContainer;

    @NonNull
    public final LinearLayout lnEmptyMessage;

    @NonNull
    public final RecyclerView rvEmployees;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityEmployeeListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout filterContainer, @NonNull LinearLayout lnEmptyMessage, @NonNull RecyclerView rvEmployees, @NonNull FrameLayout searchContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.filterContainer = filterContainer;
        this.lnEmptyMessage = lnEmptyMessage;
        this.rvEmployees = rvEmployees;
        this.searchContainer = searchContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_employee_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmployeeListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            id = R.id.ln_empty_message;
            LinearLayout lnEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyMessage == null) {
                break missingId;
            }
            id = R.id.rv_employees;
            RecyclerView rvEmployees = ViewBindings.findChildViewById(rootView, id);
            if (rvEmployees == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityEmployeeListBinding((LinearLayout) rootView, filterContainer, lnEmptyMessage, rvEmployees, searchContainer, swipeRefreshLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
