package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.binding.IndicatorBinding;

/**
 * Binding for res/layout/activity_contractor_add.xml.
 */
public final class ActivityContractorAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final EditFieldView editComment;

    @NonNull
    public final EditFieldView editInn;

    @NonNull
    public final EditFieldView editKpp;

    @NonNull
    public final EditFieldView editName;

    @NonNull
    public final TextView indicatorLabel;

    @NonNull
    public final TextView indicatorText;

    @NonNull
    public final IndicatorBinding layoutIndicators;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityContractorAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull EditFieldView editComment, @NonNull EditFieldView editInn, @NonNull EditFieldView editKpp, @NonNull EditFieldView editName, @NonNull TextView indicatorLabel, @NonNull TextView indicatorText, @NonNull IndicatorBinding layoutIndicators, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.editComment = editComment;
        this.editInn = editInn;
        this.editKpp = editKpp;
        this.editName = editName;
        this.indicatorLabel = indicatorLabel;
        this.indicatorText = indicatorText;
        this.layoutIndicators = layoutIndicators;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContractorAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractorAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contractor_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractorAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.edit_comment;
            EditFieldView editComment = ViewBindings.findChildViewById(rootView, id);
            if (editComment == null) {
                break missingId;
            }
            id = R.id.edit_inn;
            EditFieldView editInn = ViewBindings.findChildViewById(rootView, id);
            if (editInn == null) {
                break missingId;
            }
            id = R.id.edit_kpp;
            EditFieldView editKpp = ViewBindings.findChildViewById(rootView, id);
            if (editKpp == null) {
                break missingId;
            }
            id = R.id.edit_name;
            EditFieldView editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }
            id = R.id.indicator_label;
            TextView indicatorLabel = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLabel == null) {
                break missingId;
            }
            id = R.id.indicator_text;
            TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
            if (indicatorText == null) {
                break missingId;
            }
            id = R.id.layout_indicators;
            View layoutIndicators = ViewBindings.findChildViewById(rootView, id);
            if (layoutIndicators == null) {
                break missingId;
            }
            IndicatorBinding binding_layoutIndicators = IndicatorBinding.bind(layoutIndicators);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityContractorAddBinding((LinearLayout) rootView, btnAdd, editComment, editInn, editKpp, editName, indicatorLabel, indicatorText, binding_layoutIndicators, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
