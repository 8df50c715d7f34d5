package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/operator_message.xml.
 */
public final class OperatorMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar imageProgress;

    @NonNull
    public final AppCompatImageView ivFileDownload;

    @NonNull
    public final AppCompatImageView ivOperatorAvatar;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llQuote;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    private OperatorMessageBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar imageProgress, @NonNull AppCompatImageView ivFileDownload, @NonNull AppCompatImageView ivOperatorAvatar, @NonNull LinearLayout llMessage, @NonNull LinearLayout llQuote, @NonNull TextView hintText, @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView subtitleText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.imageProgress = imageProgress;
        this.ivFileDownload = ivFileDownload;
        this.ivOperatorAvatar = ivOperatorAvatar;
        this.llMessage = llMessage;
        this.llQuote = llQuote;
        this.hintText = hintText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperatorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperatorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.operator_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperatorMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_progress;
            ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
            if (imageProgress == null) {
                break missingId;
            }
            id = R.id.iv_file_download;
            AppCompatImageView ivFileDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivFileDownload == null) {
                break missingId;
            }
            id = R.id.iv_operator_avatar;
            AppCompatImageView ivOperatorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivOperatorAvatar == null) {
                break missingId;
            }
            id = R.id.ll_message;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }
            id = R.id.ll_quote;
            LinearLayout llQuote = ViewBindings.findChildViewById(rootView, id);
            if (llQuote == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            return new OperatorMessageBinding((LinearLayout) rootView, imageProgress, ivFileDownload, ivOperatorAvatar, llMessage, llQuote, hintText, titleText, valueText, subtitleText, countText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
