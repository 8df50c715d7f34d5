package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_obra_dor.xml.
 */
public final class FragmentObraDorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentMerchantQrCodesLayoutFiltersBinding filters;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final TextView tvEmpty;

    private FragmentObraDorBinding(@NonNull LinearLayout rootView, @NonNull FragmentMerchantQrCodesLayoutFiltersBinding filters, @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView rvEvents, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.filters = filters;
        this.layoutEmpty = layoutEmpty;
        this.rvEvents = rvEvents;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObraDorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObraDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_obra_dor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObraDorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.filters;
            View filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }
            FragmentMerchantQrCodesLayoutFiltersBinding binding_filters = FragmentMerchantQrCodesLayoutFiltersBinding.bind(filters);
            id = R.id.layout_empty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            id = R.id.rv_events;
            RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
            if (rvEvents == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new FragmentObraDorBinding((LinearLayout) rootView, binding_filters, layoutEmpty, rvEvents, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
