package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_qr_codes_filter.xml.
 */
public final class ActivityQrCodesFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialRadioButton allQrCodesRadioButton;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialRadioButton editQrCodesRadioButton;

    @NonNull
    public final RadioGroup filterRadioGroup;

    @NonNull
    public final MaterialRadioButton oneTimeQrCodesRadioButton;

    @NonNull
    public final MaterialRadioButton permanentQrCodesRadioButton;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityQrCodesFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialRadioButton allQrCodesRadioButton, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel, @NonNull MaterialRadioButton editQrCodesRadioButton, @NonNull RadioGroup filterRadioGroup, @NonNull MaterialRadioButton oneTimeQrCodesRadioButton, @NonNull MaterialRadioButton permanentQrCodesRadioButton, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.allQrCodesRadioButton = allQrCodesRadioButton;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.editQrCodesRadioButton = editQrCodesRadioButton;
        this.filterRadioGroup = filterRadioGroup;
        this.oneTimeQrCodesRadioButton = oneTimeQrCodesRadioButton;
        this.permanentQrCodesRadioButton = permanentQrCodesRadioButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrCodesFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrCodesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qr_codes_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrCodesFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.allQrCodesRadioButton;
            MaterialRadioButton allQrCodesRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (allQrCodesRadioButton == null) {
                break missingId;
            }
            id = R.id.btn_apply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.editQrCodesRadioButton;
            MaterialRadioButton editQrCodesRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (editQrCodesRadioButton == null) {
                break missingId;
            }
            id = R.id.filter_radio_group;
            RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (filterRadioGroup == null) {
                break missingId;
            }
            id = R.id.oneTimeQrCodesRadioButton;
            MaterialRadioButton oneTimeQrCodesRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (oneTimeQrCodesRadioButton == null) {
                break missingId;
            }
            id = R.id.permanentQrCodesRadioButton;
            MaterialRadioButton permanentQrCodesRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (permanentQrCodesRadioButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityQrCodesFilterBinding((LinearLayout) rootView, allQrCodesRadioButton, btnApply, btnCancel, editQrCodesRadioButton, filterRadioGroup, oneTimeQrCodesRadioButton, permanentQrCodesRadioButton, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
