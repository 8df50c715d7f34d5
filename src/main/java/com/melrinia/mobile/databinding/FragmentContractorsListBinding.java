package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_contractors_list.xml.
 */
public final class FragmentContractorsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView rlEmptyMessage;

    @NonNull
    public final RecyclerView rvContractors;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final LayoutContractorsFilterContainersBinding containers;

    private FragmentContractorsListBinding(@NonNull LinearLayout rootView, @NonNull ScrollView rlEmptyMessage, @NonNull RecyclerView rvContractors, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar, @NonNull LayoutContractorsFilterContainersBinding containers) {
        this.rootView = rootView;
        this.rlEmptyMessage = rlEmptyMessage;
        this.rvContractors = rvContractors;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.containers = containers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContractorsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contractors_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContractorsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_empty_message;
            ScrollView rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyMessage == null) {
                break missingId;
            }
            id = R.id.rv_contractors;
            RecyclerView rvContractors = ViewBindings.findChildViewById(rootView, id);
            if (rvContractors == null) {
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
            id = R.id.containers;
            View containers = ViewBindings.findChildViewById(rootView, id);
            if (containers == null) {
                break missingId;
            }
            LayoutContractorsFilterContainersBinding binding_containers = LayoutContractorsFilterContainersBinding.bind(containers);

            return new FragmentContractorsListBinding((LinearLayout) rootView, rlEmptyMessage, rvContractors, swipeRefreshLayout, toolbar, binding_containers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
