package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_product_feed_view.xml.
 */
public final class ActivityProductFeedViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton btnReplenish;

    @NonNull
    public final MaterialCardView cvOverdue;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final View headerBackground;

    @NonNull
    public final LinearLayout layoutClient;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final View toolbarContent;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvOverdue;

    @NonNull
    public final TextView tvTitle;

    private ActivityProductFeedViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialButton btnReplenish, @NonNull MaterialCardView cvOverdue, @NonNull FrameLayout fragmentContainer, @NonNull View headerBackground, @NonNull LinearLayout layoutClient, @NonNull MaterialToolbar toolbar, @NonNull View toolbarContent, @NonNull TextView tvAmount, @NonNull TextView tvDetails, @NonNull TextView tvInfo, @NonNull TextView tvLabel, @NonNull TextView tvOverdue, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnReplenish = btnReplenish;
        this.cvOverdue = cvOverdue;
        this.fragmentContainer = fragmentContainer;
        this.headerBackground = headerBackground;
        this.layoutClient = layoutClient;
        this.toolbar = toolbar;
        this.toolbarContent = toolbarContent;
        this.tvAmount = tvAmount;
        this.tvDetails = tvDetails;
        this.tvInfo = tvInfo;
        this.tvLabel = tvLabel;
        this.tvOverdue = tvOverdue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductFeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_product_feed_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductFeedViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.btn_replenish;
            MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
            if (btnReplenish == null) {
                break missingId;
            }
            id = R.id.cv_overdue;
            MaterialCardView cvOverdue = ViewBindings.findChildViewById(rootView, id);
            if (cvOverdue == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.header_background;
            View headerBackground = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missingId;
            }
            id = R.id.layout_client;
            LinearLayout layoutClient = ViewBindings.findChildViewById(rootView, id);
            if (layoutClient == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_content;
            View toolbarContent = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContent == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_details;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tv_overdue;
            TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdue == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityProductFeedViewBinding((LinearLayout) rootView, appBar, btnReplenish, cvOverdue, fragmentContainer, headerBackground, layoutClient, toolbar, toolbarContent, tvAmount, tvDetails, tvInfo, tvLabel, tvOverdue, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
