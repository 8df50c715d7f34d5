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
import com.melrinia.mobile.presentation.component.view.expandable.ExpandableLayout;

/**
 * Binding for res/layout/item_grouped_product.xml.
 */
public final class ItemGroupedProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableLayout header;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RecyclerView rvHiddenProducts;

    @NonNull
    public final RecyclerView rvShownProducts;

    @NonNull
    public final TextView tvGroupTitle;

    @NonNull
    public final TextView tvProductAll;

    private ItemGroupedProductBinding(@NonNull LinearLayout rootView, @NonNull ExpandableLayout header, @NonNull LinearLayout llContainer, @NonNull RecyclerView rvHiddenProducts, @NonNull RecyclerView rvShownProducts, @NonNull TextView tvGroupTitle, @NonNull TextView tvProductAll) {
        this.rootView = rootView;
        this.header = header;
        this.llContainer = llContainer;
        this.rvHiddenProducts = rvHiddenProducts;
        this.rvShownProducts = rvShownProducts;
        this.tvGroupTitle = tvGroupTitle;
        this.tvProductAll = tvProductAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupedProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_grouped_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupedProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            ExpandableLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }
            id = R.id.rv_hidden_products;
            RecyclerView rvHiddenProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvHiddenProducts == null) {
                break missingId;
            }
            id = R.id.rv_shown_products;
            RecyclerView rvShownProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvShownProducts == null) {
                break missingId;
            }
            id = R.id.tv_group_title;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }
            id = R.id.tv_product_all;
            TextView tvProductAll = ViewBindings.findChildViewById(rootView, id);
            if (tvProductAll == null) {
                break missingId;
            }

            return new ItemGroupedProductBinding((LinearLayout) rootView, header, llContainer, rvHiddenProducts, rvShownProducts, tvGroupTitle, tvProductAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
