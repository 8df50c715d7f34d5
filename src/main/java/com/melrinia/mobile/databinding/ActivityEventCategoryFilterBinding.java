package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_event_category_filter.xml.
 */
public final class ActivityEventCategoryFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final MaterialRadioButton fifthRadio;

    @NonNull
    public final MaterialRadioButton firstRadio;

    @NonNull
    public final MaterialRadioButton fourthRadio;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final MaterialRadioButton secondRadio;

    @NonNull
    public final MaterialRadioButton thirdRadio;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityEventCategoryFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply, @NonNull Button btnCancel, @NonNull MaterialRadioButton fifthRadio, @NonNull MaterialRadioButton firstRadio, @NonNull MaterialRadioButton fourthRadio, @NonNull RadioGroup optionGroup, @NonNull MaterialRadioButton secondRadio, @NonNull MaterialRadioButton thirdRadio, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.fifthRadio = fifthRadio;
        this.firstRadio = firstRadio;
        this.fourthRadio = fourthRadio;
        this.optionGroup = optionGroup;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_event_category_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEventCategoryFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.fifth_radio;
            MaterialRadioButton fifthRadio = ViewBindings.findChildViewById(rootView, id);
            if (fifthRadio == null) {
                break missingId;
            }
            id = R.id.first_radio;
            MaterialRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }
            id = R.id.fourth_radio;
            MaterialRadioButton fourthRadio = ViewBindings.findChildViewById(rootView, id);
            if (fourthRadio == null) {
                break missingId;
            }
            id = R.id.option_group;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }
            id = R.id.second_radio;
            MaterialRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }
            id = R.id.third_radio;
            MaterialRadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
            if (thirdRadio == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityEventCategoryFilterBinding((LinearLayout) rootView, btnApply, btnCancel, fifthRadio, firstRadio, fourthRadio, optionGroup, secondRadio, thirdRadio, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
