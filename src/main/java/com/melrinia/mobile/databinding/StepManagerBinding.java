package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.WizardIndicator;

/**
 * Binding for res/layout/activity_create_es_step_manager.xml.
 */
public final class StepManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WizardIndicator stepIndicator;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 vpSteps;

    private StepManagerBinding(@NonNull LinearLayout rootView, @NonNull WizardIndicator stepIndicator, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 vpSteps) {
        this.rootView = rootView;
        this.stepIndicator = stepIndicator;
        this.toolbar = toolbar;
        this.vpSteps = vpSteps;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_es_step_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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
            id = R.id.vp_steps;
            ViewPager2 vpSteps = ViewBindings.findChildViewById(rootView, id);
            if (vpSteps == null) {
                break missingId;
            }

            return new StepManagerBinding((LinearLayout) rootView, stepIndicator, toolbar, vpSteps);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
