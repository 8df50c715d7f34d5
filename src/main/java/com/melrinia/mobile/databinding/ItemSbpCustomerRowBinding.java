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
 * Binding for res/layout/item_sbp_customer_row.xml.
 */
public final class ItemSbpCustomerRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoValue;

    @NonNull
    public final ImageButton copyBtn;

    private ItemSbpCustomerRowBinding(@NonNull LinearLayout rootView, @NonNull TextView infoValue, @NonNull ImageButton copyBtn) {
        this.rootView = rootView;
        this.infoValue = infoValue;
        this.copyBtn = copyBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSbpCustomerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSbpCustomerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sbp_customer_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSbpCustomerRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.info_value;
            TextView infoValue = ViewBindings.findChildViewById(rootView, id);
            if (infoValue == null) {
                break missingId;
            }
            id = R.id.copy_btn;
            ImageButton copyBtn = ViewBindings.findChildViewById(rootView, id);
            if (copyBtn == null) {
                break missingId;
            }

            return new ItemSbpCustomerRowBinding((LinearLayout) rootView, infoValue, copyBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The row's text; a row (with its caption) without a value is hidden. */
    public void setData(String value) {
        infoValue.setText(value);
        rootView.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The text that the row shows and its copy button copies (the button shows with a text to copy). */
    public void setShareData(String value) {
        setData(value);
        copyBtn.setVisibility(rootView.getVisibility());
    }
}
