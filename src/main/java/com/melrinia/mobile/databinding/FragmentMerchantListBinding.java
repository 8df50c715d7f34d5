package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_merchant_list.xml.
 */
public final class FragmentMerchantListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final CheckBox cbActiveOnly;

    @NonNull
    public final RecyclerView rvMerchants;

    @NonNull
    public final TextView tvEmpty;

    private FragmentMerchantListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditText etSearch, @NonNull CheckBox cbActiveOnly, @NonNull RecyclerView rvMerchants, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etSearch = etSearch;
        this.cbActiveOnly = cbActiveOnly;
        this.rvMerchants = rvMerchants;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_merchant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerchantListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.cb_active_only;
            CheckBox cbActiveOnly = ViewBindings.findChildViewById(rootView, id);
            if (cbActiveOnly == null) {
                break missingId;
            }
            id = R.id.rv_merchants;
            RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
            if (rvMerchants == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new FragmentMerchantListBinding((LinearLayout) rootView, toolbar, etSearch, cbActiveOnly, rvMerchants, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
