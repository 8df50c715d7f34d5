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
 * Binding for res/layout/item_sbp_info_row.xml.
 */
public final class ItemSbpInfoRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textPresentationRow;

    @NonNull
    public final ImageButton copyBtn;

    private ItemSbpInfoRowBinding(@NonNull LinearLayout rootView, @NonNull TextView textPresentationRow, @NonNull ImageButton copyBtn) {
        this.rootView = rootView;
        this.textPresentationRow = textPresentationRow;
        this.copyBtn = copyBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSbpInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSbpInfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sbp_info_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSbpInfoRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_presentation_row;
            TextView textPresentationRow = ViewBindings.findChildViewById(rootView, id);
            if (textPresentationRow == null) {
                break missingId;
            }
            id = R.id.copy_btn;
            ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyBtn == null) {
                break missingId;
            }

            return new ItemSbpInfoRowBinding((LinearLayout) rootView, textPresentationRow, copyBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The row's text, shown at once; a row (with its caption) without a value is hidden, as RowDocumentValueView does. */
    public void setValue(CharSequence value) {
        textPresentationRow.setText(value);
        rootView.setVisibility(value == null || value.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public CharSequence getValue() {
        return textPresentationRow.getText();
    }
}
