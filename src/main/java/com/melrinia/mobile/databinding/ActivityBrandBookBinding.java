package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_brand_book.xml.
 */
public final class ActivityBrandBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar backToolbar;

    @NonNull
    public final MaterialButton btnDialogProgress;

    @NonNull
    public final MaterialButton btnDialogSimple;

    @NonNull
    public final MaterialButton btnDialogTextInputs;

    @NonNull
    public final MaterialButton btnDialogWarning;

    @NonNull
    public final MaterialButton btnLinkPressed;

    @NonNull
    public final MaterialButton btnPrimaryPressed;

    @NonNull
    public final MaterialButton btnSecondaryPressed;

    @NonNull
    public final MaterialButton btnSurfacePressed;

    @NonNull
    public final MaterialToolbar closeToolbar;

    @NonNull
    public final TextView primaryHex;

    @NonNull
    public final TextView primaryName;

    @NonNull
    public final View primarySwatch;

    @NonNull
    public final TextView secondaryHex;

    @NonNull
    public final TextView secondaryName;

    @NonNull
    public final View secondarySwatch;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityBrandBookBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar backToolbar, @NonNull MaterialButton btnDialogProgress, @NonNull MaterialButton btnDialogSimple, @NonNull MaterialButton btnDialogTextInputs, @NonNull MaterialButton btnDialogWarning, @NonNull MaterialButton btnLinkPressed, @NonNull MaterialButton btnPrimaryPressed, @NonNull MaterialButton btnSecondaryPressed, @NonNull MaterialButton btnSurfacePressed, @NonNull MaterialToolbar closeToolbar, @NonNull TextView primaryHex, @NonNull TextView primaryName, @NonNull View primarySwatch, @NonNull TextView secondaryHex, @NonNull TextView secondaryName, @NonNull View secondarySwatch, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.backToolbar = backToolbar;
        this.btnDialogProgress = btnDialogProgress;
        this.btnDialogSimple = btnDialogSimple;
        this.btnDialogTextInputs = btnDialogTextInputs;
        this.btnDialogWarning = btnDialogWarning;
        this.btnLinkPressed = btnLinkPressed;
        this.btnPrimaryPressed = btnPrimaryPressed;
        this.btnSecondaryPressed = btnSecondaryPressed;
        this.btnSurfacePressed = btnSurfacePressed;
        this.closeToolbar = closeToolbar;
        this.primaryHex = primaryHex;
        this.primaryName = primaryName;
        this.primarySwatch = primarySwatch;
        this.secondaryHex = secondaryHex;
        this.secondaryName = secondaryName;
        this.secondarySwatch = secondarySwatch;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrandBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrandBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_brand_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrandBookBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_toolbar;
            MaterialToolbar backToolbar = ViewBindings.findChildViewById(rootView, id);
            if (backToolbar == null) {
                break missingId;
            }
            id = R.id.btn_dialog_progress;
            MaterialButton btnDialogProgress = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogProgress == null) {
                break missingId;
            }
            id = R.id.btn_dialog_simple;
            MaterialButton btnDialogSimple = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSimple == null) {
                break missingId;
            }
            id = R.id.btn_dialog_text_inputs;
            MaterialButton btnDialogTextInputs = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogTextInputs == null) {
                break missingId;
            }
            id = R.id.btn_dialog_warning;
            MaterialButton btnDialogWarning = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogWarning == null) {
                break missingId;
            }
            id = R.id.btn_link_pressed;
            MaterialButton btnLinkPressed = ViewBindings.findChildViewById(rootView, id);
            if (btnLinkPressed == null) {
                break missingId;
            }
            id = R.id.btn_primary_pressed;
            MaterialButton btnPrimaryPressed = ViewBindings.findChildViewById(rootView, id);
            if (btnPrimaryPressed == null) {
                break missingId;
            }
            id = R.id.btn_secondary_pressed;
            MaterialButton btnSecondaryPressed = ViewBindings.findChildViewById(rootView, id);
            if (btnSecondaryPressed == null) {
                break missingId;
            }
            id = R.id.btn_surface_pressed;
            MaterialButton btnSurfacePressed = ViewBindings.findChildViewById(rootView, id);
            if (btnSurfacePressed == null) {
                break missingId;
            }
            id = R.id.close_toolbar;
            MaterialToolbar closeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (closeToolbar == null) {
                break missingId;
            }
            id = R.id.primary_hex;
            TextView primaryHex = ViewBindings.findChildViewById(rootView, id);
            if (primaryHex == null) {
                break missingId;
            }
            id = R.id.primary_name;
            TextView primaryName = ViewBindings.findChildViewById(rootView, id);
            if (primaryName == null) {
                break missingId;
            }
            id = R.id.primary_swatch;
            View primarySwatch = ViewBindings.findChildViewById(rootView, id);
            if (primarySwatch == null) {
                break missingId;
            }
            id = R.id.secondary_hex;
            TextView secondaryHex = ViewBindings.findChildViewById(rootView, id);
            if (secondaryHex == null) {
                break missingId;
            }
            id = R.id.secondary_name;
            TextView secondaryName = ViewBindings.findChildViewById(rootView, id);
            if (secondaryName == null) {
                break missingId;
            }
            id = R.id.secondary_swatch;
            View secondarySwatch = ViewBindings.findChildViewById(rootView, id);
            if (secondarySwatch == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityBrandBookBinding((LinearLayout) rootView, backToolbar, btnDialogProgress, btnDialogSimple, btnDialogTextInputs, btnDialogWarning, btnLinkPressed, btnPrimaryPressed, btnSecondaryPressed, btnSurfacePressed, closeToolbar, primaryHex, primaryName, primarySwatch, secondaryHex, secondaryName, secondarySwatch, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
