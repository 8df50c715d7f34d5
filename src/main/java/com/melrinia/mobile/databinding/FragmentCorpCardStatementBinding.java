package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Binding for res/layout/fragment_corp_card_statement.xml.
 */
public final class FragmentCorpCardStatementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final FrameLayout filterContainer;

    @NonNull
    public final MaterialRadioButton rbCsv;

    @NonNull
    public final MaterialRadioButton rbPdf;

    @NonNull
    public final RadioGroup rgFormat;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentCorpCardStatementBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload, @NonNull FrameLayout filterContainer, @NonNull MaterialRadioButton rbCsv, @NonNull MaterialRadioButton rbPdf, @NonNull RadioGroup rgFormat, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.filterContainer = filterContainer;
        this.rbCsv = rbCsv;
        this.rbPdf = rbPdf;
        this.rgFormat = rgFormat;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCorpCardStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCorpCardStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_corp_card_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCorpCardStatementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_download;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }
            id = R.id.filter_container;
            FrameLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            id = R.id.rb_csv;
            MaterialRadioButton rbCsv = ViewBindings.findChildViewById(rootView, id);
            if (rbCsv == null) {
                break missingId;
            }
            id = R.id.rb_pdf;
            MaterialRadioButton rbPdf = ViewBindings.findChildViewById(rootView, id);
            if (rbPdf == null) {
                break missingId;
            }
            id = R.id.rg_format;
            RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
            if (rgFormat == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentCorpCardStatementBinding((LinearLayout) rootView, btnDownload, filterContainer, rbCsv, rbPdf, rgFormat, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
