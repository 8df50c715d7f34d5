package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_jalne_vel_tasks_list.xml.
 */
public final class FragmentJalneVelTasksListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout filterContainer;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlEmptyMessage;

    @NonNull
    public final RecyclerView rvTasks;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final ScrollView svJalneVelNotAvailable;

    @NonNull
    public final TextView tvJalneVelNotAvailable;

    private FragmentJalneVelTasksListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout filterContainer, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmptyMessage, @NonNull RecyclerView rvTasks, @NonNull FrameLayout searchContainer, @NonNull ScrollView svJalneVelNotAvailable, @NonNull TextView tvJalneVelNotAvailable) {
        this.rootView = rootView;
        this.filterContainer = filterContainer;
        this.refreshLayout = refreshLayout;
        this.rlEmptyMessage = rlEmptyMessage;
        this.rvTasks = rvTasks;
        this.searchContainer = searchContainer;
        this.svJalneVelNotAvailable = svJalneVelNotAvailable;
        this.tvJalneVelNotAvailable = tvJalneVelNotAvailable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJalneVelTasksListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJalneVelTasksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_jalne_vel_tasks_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJalneVelTasksListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rl_empty_message;
            RelativeLayout rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyMessage == null) {
                break missingId;
            }
            id = R.id.rv_tasks;
            RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
            if (rvTasks == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.sv_jalne_vel_not_available;
            ScrollView svJalneVelNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (svJalneVelNotAvailable == null) {
                break missingId;
            }
            id = R.id.tv_jalne_vel_not_available;
            TextView tvJalneVelNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvJalneVelNotAvailable == null) {
                break missingId;
            }

            return new FragmentJalneVelTasksListBinding((LinearLayout) rootView, filterContainer, refreshLayout, rlEmptyMessage, rvTasks, searchContainer, svJalneVelNotAvailable, tvJalneVelNotAvailable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
