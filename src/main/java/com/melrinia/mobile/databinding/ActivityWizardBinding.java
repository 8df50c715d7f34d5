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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;

/**
 * Binding for res/layout/activity_wizard.xml.
 */
public final class ActivityWizardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final WizardIndicator stepIndicator;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvGlobalErrors;

    @NonNull
    public final ViewPager2 vpSteps;

    private ActivityWizardBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull WizardIndicator stepIndicator, @NonNull MaterialToolbar toolbar, @NonNull TextView tvGlobalErrors, @NonNull ViewPager2 vpSteps) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.stepIndicator = stepIndicator;
        this.toolbar = toolbar;
        this.tvGlobalErrors = tvGlobalErrors;
        this.vpSteps = vpSteps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWizardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }
            id = R.id.step_indicator;
            WizardIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_global_errors;
            TextView tvGlobalErrors = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalErrors == null) {
                break missingId;
            }
            id = R.id.vp_steps;
            ViewPager2 vpSteps = ViewBindings.findChildViewById(rootView, id);
            if (vpSteps == null) {
                break missingId;
            }

            return new ActivityWizardBinding((LinearLayout) rootView, appbarLayout, stepIndicator, toolbar, tvGlobalErrors, vpSteps);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
