package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for res/layout/fragment_sbp_b2b_payment_links.xml.
 */
public final class FragmentSbpB2bPaymentLinksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCreatePaymentLink;

    @NonNull
    public final FrameLayout containerPeriod;

    @NonNull
    public final FrameLayout containerSearch;

    @NonNull
    public final LinearLayout lnEmptyPaymentLinks;

    @NonNull
    public final RecyclerView rvPaymentLinks;

    @NonNull
    public final SwipeRefreshLayout srlPaymentLinks;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSbpB2bPaymentLinksBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreatePaymentLink, @NonNull FrameLayout containerPeriod, @NonNull FrameLayout containerSearch, @NonNull LinearLayout lnEmptyPaymentLinks, @NonNull RecyclerView rvPaymentLinks, @NonNull SwipeRefreshLayout srlPaymentLinks, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnCreatePaymentLink = btnCreatePaymentLink;
        this.containerPeriod = containerPeriod;
        this.containerSearch = containerSearch;
        this.lnEmptyPaymentLinks = lnEmptyPaymentLinks;
        this.rvPaymentLinks = rvPaymentLinks;
        this.srlPaymentLinks = srlPaymentLinks;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sbp_b2b_payment_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinksBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_create_payment_link;
            Button btnCreatePaymentLink = ViewBindings.findChildViewById(rootView, id);
            if (btnCreatePaymentLink == null) {
                break missingId;
            }
            id = R.id.container_period;
            FrameLayout containerPeriod = ViewBindings.findChildViewById(rootView, id);
            if (containerPeriod == null) {
                break missingId;
            }
            id = R.id.container_search;
            FrameLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
            if (containerSearch == null) {
                break missingId;
            }
            id = R.id.ln_empty_payment_links;
            LinearLayout lnEmptyPaymentLinks = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyPaymentLinks == null) {
                break missingId;
            }
            id = R.id.rv_payment_links;
            RecyclerView rvPaymentLinks = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentLinks == null) {
                break missingId;
            }
            id = R.id.srl_payment_links;
            SwipeRefreshLayout srlPaymentLinks = ViewBindings.findChildViewById(rootView, id);
            if (srlPaymentLinks == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSbpB2bPaymentLinksBinding((LinearLayout) rootView, btnCreatePaymentLink, containerPeriod, containerSearch, lnEmptyPaymentLinks, rvPaymentLinks, srlPaymentLinks, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
