package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_notification_vsk_content.xml.
 */
public final class ActivityNotificationVskContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View fabScroll;

    @NonNull
    public final LinearLayout llEmptyList;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvMessages;

    private ActivityNotificationVskContentBinding(@NonNull LinearLayout rootView, @NonNull View fabScroll, @NonNull LinearLayout llEmptyList, @NonNull ProgressBar progress, @NonNull RecyclerView rvMessages) {
        this.rootView = rootView;
        this.fabScroll = fabScroll;
        this.llEmptyList = llEmptyList;
        this.progress = progress;
        this.rvMessages = rvMessages;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationVskContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationVskContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification_vsk_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationVskContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fab_scroll;
            View fabScroll = ViewBindings.findChildViewById(rootView, id);
            if (fabScroll == null) {
                break missingId;
            }
            id = R.id.ll_empty_list;
            LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyList == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rv_messages;
            RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missingId;
            }

            return new ActivityNotificationVskContentBinding((LinearLayout) rootView, fabScroll, llEmptyList, progress, rvMessages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
