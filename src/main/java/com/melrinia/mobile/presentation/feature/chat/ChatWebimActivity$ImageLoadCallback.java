/*
 * Picasso callback that ends the loading state of a file quote preview. On success and on failure
 * alike, it shows the binding's file icon and hides its image progress bar, so the spinner never
 * outlives the request.
 */
package com.melrinia.mobile.presentation.feature.chat;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Callback;

import app.ui.binding.ConstraintBinding;
import app.payment.util.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class ChatWebimActivity$ImageLoadCallback implements Callback {
    /**
     * The quote layout whose icon and progress bar are toggled. It is fixed at construction, so
     * each callback serves exactly one inflated quote.
     */
    final ConstraintBinding binding;

    ChatWebimActivity$ImageLoadCallback(ConstraintBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onError(Exception e) {
        // The exception is only null-checked and otherwise ignored. The icon is still made
        // visible, so whatever image Picasso placed on it for the failure is what the user sees.
        Intrinsics.checkNotNullParameter(e, "e");
        AppCompatImageView view = binding.fileIcon;
        Intrinsics.checkNotNullExpressionValue(view, "ivFileIcon");
        ViewExtensions.setVisible(view, true);
        ProgressBar bar = binding.imageProgress;
        Intrinsics.checkNotNullExpressionValue(bar, "imageProgress");
        ViewExtensions.setVisible(bar, false);
    }

    @Override
    public void onSuccess() {
        AppCompatImageView view = binding.fileIcon;
        Intrinsics.checkNotNullExpressionValue(view, "ivFileIcon");
        ViewExtensions.setVisible(view, true);
        ProgressBar bar = binding.imageProgress;
        Intrinsics.checkNotNullExpressionValue(bar, "imageProgress");
        ViewExtensions.setVisible(bar, false);
    }
}
