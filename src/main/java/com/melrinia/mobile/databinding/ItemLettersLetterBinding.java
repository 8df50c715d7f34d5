package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_letters_letter.xml.
 */
public final class ItemLettersLetterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton buttonMenuCopy;

    @NonNull
    public final ImageButton buttonMenuDelete;

    @NonNull
    public final ImageButton buttonMenuPrint;

    @NonNull
    public final ImageButton buttonMenuReply;

    @NonNull
    public final ImageView ivAttachments;

    @NonNull
    public final ImageView ivImportant;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final LinearLayout layoutBack;

    @NonNull
    public final LinearLayout layoutFront;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView tvCorrespondent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvText;

    private ItemLettersLetterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonMenuCopy, @NonNull ImageButton buttonMenuDelete, @NonNull ImageButton buttonMenuPrint, @NonNull ImageButton buttonMenuReply, @NonNull ImageView ivAttachments, @NonNull ImageView ivImportant, @NonNull ImageView ivStar, @NonNull LinearLayout layoutBack, @NonNull LinearLayout layoutFront, @NonNull SwipeLayout swipeLayout, @NonNull TextView tvCorrespondent, @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvStatus, @NonNull TextView tvSubject, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.buttonMenuCopy = buttonMenuCopy;
        this.buttonMenuDelete = buttonMenuDelete;
        this.buttonMenuPrint = buttonMenuPrint;
        this.buttonMenuReply = buttonMenuReply;
        this.ivAttachments = ivAttachments;
        this.ivImportant = ivImportant;
        this.ivStar = ivStar;
        this.layoutBack = layoutBack;
        this.layoutFront = layoutFront;
        this.swipeLayout = swipeLayout;
        this.tvCorrespondent = tvCorrespondent;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvStatus = tvStatus;
        this.tvSubject = tvSubject;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLettersLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLettersLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_letters_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLettersLetterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_menu_copy;
            ImageButton buttonMenuCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuCopy == null) {
                break missingId;
            }
            id = R.id.button_menu_delete;
            ImageButton buttonMenuDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuDelete == null) {
                break missingId;
            }
            id = R.id.button_menu_print;
            ImageButton buttonMenuPrint = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuPrint == null) {
                break missingId;
            }
            id = R.id.button_menu_reply;
            ImageButton buttonMenuReply = ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuReply == null) {
                break missingId;
            }
            id = R.id.iv_attachments;
            ImageView ivAttachments = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachments == null) {
                break missingId;
            }
            id = R.id.iv_important;
            ImageView ivImportant = ViewBindings.findChildViewById(rootView, id);
            if (ivImportant == null) {
                break missingId;
            }
            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }
            id = R.id.layout_back;
            LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBack == null) {
                break missingId;
            }
            id = R.id.layout_front;
            LinearLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
            if (layoutFront == null) {
                break missingId;
            }
            id = R.id.swipe_layout;
            SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }
            id = R.id.tv_correspondent;
            TextView tvCorrespondent = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrespondent == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_subject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ItemLettersLetterBinding((LinearLayout) rootView, buttonMenuCopy, buttonMenuDelete, buttonMenuPrint, buttonMenuReply, ivAttachments, ivImportant, ivStar, layoutBack, layoutFront, swipeLayout, tvCorrespondent, tvDate, tvDescription, tvStatus, tvSubject, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
