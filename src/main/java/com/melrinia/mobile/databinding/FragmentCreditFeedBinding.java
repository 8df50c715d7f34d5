package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_credit_feed.xml.
 */
public final class FragmentCreditFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialRadioButton rbLeft;

    @NonNull
    public final MaterialRadioButton rbMiddle;

    @NonNull
    public final MaterialRadioButton rbRight;

    @NonNull
    public final RadioGroup rgTabs;

    private FragmentCreditFeedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull MaterialRadioButton rbLeft, @NonNull MaterialRadioButton rbMiddle, @NonNull MaterialRadioButton rbRight, @NonNull RadioGroup rgTabs) {
        this.rootView = rootView;
        this.container = container;
        this.rbLeft = rbLeft;
        this.rbMiddle = rbMiddle;
        this.rbRight = rbRight;
        this.rgTabs = rgTabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_credit_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditFeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.rb_left;
            MaterialRadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
            if (rbLeft == null) {
                break missingId;
            }
            id = R.id.rb_middle;
            MaterialRadioButton rbMiddle = ViewBindings.findChildViewById(rootView, id);
            if (rbMiddle == null) {
                break missingId;
            }
            id = R.id.rb_right;
            MaterialRadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
            if (rbRight == null) {
                break missingId;
            }
            id = R.id.rg_tabs;
            RadioGroup rgTabs = ViewBindings.findChildViewById(rootView, id);
            if (rgTabs == null) {
                break missingId;
            }

            return new FragmentCreditFeedBinding((LinearLayout) rootView, container, rbLeft, rbMiddle, rbRight, rgTabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
