package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Binding for res/layout/activity_obra_dor_filter.xml.
 */
public final class ActivityObraDorFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialRadioButton rbEventsAll;

    @NonNull
    public final MaterialRadioButton rbEventsDocuments;

    @NonNull
    public final RadioButton rbEventsDraft;

    @NonNull
    public final MaterialRadioButton rbEventsExpense;

    @NonNull
    public final MaterialRadioButton rbEventsIncome;

    @NonNull
    public final MaterialRadioButton rbEventsNews;

    @NonNull
    public final RadioGroup rgEvents;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityObraDorFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply, @NonNull MaterialButton btnCancel, @NonNull MaterialRadioButton rbEventsAll, @NonNull MaterialRadioButton rbEventsDocuments, @NonNull RadioButton rbEventsDraft, @NonNull MaterialRadioButton rbEventsExpense, @NonNull MaterialRadioButton rbEventsIncome, @NonNull MaterialRadioButton rbEventsNews, @NonNull RadioGroup rgEvents, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.rbEventsAll = rbEventsAll;
        this.rbEventsDocuments = rbEventsDocuments;
        this.rbEventsDraft = rbEventsDraft;
        this.rbEventsExpense = rbEventsExpense;
        this.rbEventsIncome = rbEventsIncome;
        this.rbEventsNews = rbEventsNews;
        this.rgEvents = rgEvents;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityObraDorFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityObraDorFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_obra_dor_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityObraDorFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.rb_events_all;
            MaterialRadioButton rbEventsAll = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsAll == null) {
                break missingId;
            }
            id = R.id.rb_events_documents;
            MaterialRadioButton rbEventsDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsDocuments == null) {
                break missingId;
            }
            id = R.id.rb_events_draft;
            RadioButton rbEventsDraft = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsDraft == null) {
                break missingId;
            }
            id = R.id.rb_events_expense;
            MaterialRadioButton rbEventsExpense = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsExpense == null) {
                break missingId;
            }
            id = R.id.rb_events_income;
            MaterialRadioButton rbEventsIncome = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsIncome == null) {
                break missingId;
            }
            id = R.id.rb_events_news;
            MaterialRadioButton rbEventsNews = ViewBindings.findChildViewById(rootView, id);
            if (rbEventsNews == null) {
                break missingId;
            }
            id = R.id.rg_events;
            RadioGroup rgEvents = ViewBindings.findChildViewById(rootView, id);
            if (rgEvents == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityObraDorFilterBinding((LinearLayout) rootView, btnApply, btnCancel, rbEventsAll, rbEventsDocuments, rbEventsDraft, rbEventsExpense, rbEventsIncome, rbEventsNews, rgEvents, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
