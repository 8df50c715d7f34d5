package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_qr_info_row.xml.
 */
public final class ItemQrInfoRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final ImageButton copyBtn;

    private ItemQrInfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvValue, @NonNull ImageButton copyBtn) {
        this.rootView = rootView;
        this.tvValue = tvValue;
        this.copyBtn = copyBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQrInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQrInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_qr_info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQrInfoRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            id = R.id.copy_btn;
            ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyBtn == null) {
                break missingId;
            }

            return new ItemQrInfoRowBinding((LinearLayout) rootView, tvValue, copyBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The row's text; a row (with its caption) without a value is hidden, as RowDocumentValueView does. */
    public void setValue(CharSequence value) {
        tvValue.setText(value);
        rootView.setVisibility(value == null || value.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setText(String value) {
        tvValue.setText(value);
    }
}
