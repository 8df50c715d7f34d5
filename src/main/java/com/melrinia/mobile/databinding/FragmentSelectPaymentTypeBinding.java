package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_select_payment_type.xml.
 */
public final class FragmentSelectPaymentTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View byAccount;

    @NonNull
    public final TextView byAccountDescription;

    @NonNull
    public final TextView byAccountTitle;

    @NonNull
    public final View bySbp;

    @NonNull
    public final TextView bySbpDescription;

    @NonNull
    public final TextView bySbpTitle;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSelectPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull View byAccount, @NonNull TextView byAccountDescription, @NonNull TextView byAccountTitle, @NonNull View bySbp, @NonNull TextView bySbpDescription, @NonNull TextView bySbpTitle, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.byAccount = byAccount;
        this.byAccountDescription = byAccountDescription;
        this.byAccountTitle = byAccountTitle;
        this.bySbp = bySbp;
        this.bySbpDescription = bySbpDescription;
        this.bySbpTitle = bySbpTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_payment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectPaymentTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.by_account;
            View byAccount = ViewBindings.findChildViewById(rootView, id);
            if (byAccount == null) {
                break missingId;
            }
            id = R.id.by_account_description;
            TextView byAccountDescription = ViewBindings.findChildViewById(rootView, id);
            if (byAccountDescription == null) {
                break missingId;
            }
            id = R.id.by_account_title;
            TextView byAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (byAccountTitle == null) {
                break missingId;
            }
            id = R.id.by_sbp;
            View bySbp = ViewBindings.findChildViewById(rootView, id);
            if (bySbp == null) {
                break missingId;
            }
            id = R.id.by_sbp_description;
            TextView bySbpDescription = ViewBindings.findChildViewById(rootView, id);
            if (bySbpDescription == null) {
                break missingId;
            }
            id = R.id.by_sbp_title;
            TextView bySbpTitle = ViewBindings.findChildViewById(rootView, id);
            if (bySbpTitle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSelectPaymentTypeBinding((LinearLayout) rootView, byAccount, byAccountDescription, byAccountTitle, bySbp, bySbpDescription, bySbpTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
