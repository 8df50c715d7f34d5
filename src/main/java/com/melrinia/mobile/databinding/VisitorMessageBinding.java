package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for res/layout/visitor_message.xml.
 */
public final class VisitorMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar imageProgress;

    @NonNull
    public final AppCompatImageView ivFileDownload;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final LinearLayout llQuote;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView quoteSenderText;

    @NonNull
    public final TextView quoteTextView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView timeText;

    private VisitorMessageBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar imageProgress, @NonNull AppCompatImageView ivFileDownload, @NonNull LinearLayout llMessage, @NonNull LinearLayout llQuote, @NonNull TextView messageText, @NonNull TextView quoteSenderText, @NonNull TextView quoteTextView, @NonNull ImageView statusIcon, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.imageProgress = imageProgress;
        this.ivFileDownload = ivFileDownload;
        this.llMessage = llMessage;
        this.llQuote = llQuote;
        this.messageText = messageText;
        this.quoteSenderText = quoteSenderText;
        this.quoteTextView = quoteTextView;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.visitor_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorMessageBinding bind(@NonNull View rootView) {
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
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.quote_sender_text;
            TextView quoteSenderText = ViewBindings.findChildViewById(rootView, id);
            if (quoteSenderText == null) {
                break missingId;
            }
            id = R.id.quote_text_view;
            TextView quoteTextView = ViewBindings.findChildViewById(rootView, id);
            if (quoteTextView == null) {
                break missingId;
            }
            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new VisitorMessageBinding((LinearLayout) rootView, imageProgress, ivFileDownload, llMessage, llQuote, messageText, quoteSenderText, quoteTextView, statusIcon, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
