package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_archive_adapter_item.xml.
 */
public final class ItemArchiveAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llArchive;

    private ItemArchiveAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llArchive) {
        this.rootView = rootView;
        this.llArchive = llArchive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArchiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArchiveAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_archive_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArchiveAdapterItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_archive;
            LinearLayout llArchive = ViewBindings.findChildViewById(rootView, id);
            if (llArchive == null) {
                break missingId;
            }

            return new ItemArchiveAdapterItemBinding((LinearLayout) rootView, llArchive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
