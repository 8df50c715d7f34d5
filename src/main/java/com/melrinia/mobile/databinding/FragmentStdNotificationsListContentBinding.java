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
 * Binding for res/layout/fragment_std_notifications_list_content.xml.
 */
public final class FragmentStdNotificationsListContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View fabScrollUp;

    @NonNull
    public final FragmentMerchantQrCodesLayoutFiltersBinding filters;

    @NonNull
    public final LinearLayout llEmptyList;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView rvMessages;

    private FragmentStdNotificationsListContentBinding(@NonNull LinearLayout rootView, @NonNull View fabScrollUp, @NonNull FragmentMerchantQrCodesLayoutFiltersBinding filters, @NonNull LinearLayout llEmptyList, @NonNull ProgressBar progress, @NonNull RecyclerView rvMessages) {
        this.rootView = rootView;
        this.fabScrollUp = fabScrollUp;
        this.filters = filters;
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
    public static FragmentStdNotificationsListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStdNotificationsListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_std_notifications_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStdNotificationsListContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fab_scroll_up;
            View fabScrollUp = ViewBindings.findChildViewById(rootView, id);
            if (fabScrollUp == null) {
                break missingId;
            }
            id = R.id.filters;
            View filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }
            FragmentMerchantQrCodesLayoutFiltersBinding binding_filters = FragmentMerchantQrCodesLayoutFiltersBinding.bind(filters);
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

            return new FragmentStdNotificationsListContentBinding((LinearLayout) rootView, fabScrollUp, binding_filters, llEmptyList, progress, rvMessages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
