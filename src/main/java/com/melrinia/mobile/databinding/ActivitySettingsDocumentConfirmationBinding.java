package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_settings_document_confirmation.xml.
 */
public final class ActivitySettingsDocumentConfirmationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout choiceVsk;

    @NonNull
    public final ImageButton ibVskChangeArrow;

    @NonNull
    public final RadioButton rbRadioSms;

    @NonNull
    public final RadioButton rbRadioVsk;

    @NonNull
    public final RadioGroup rgConfirmation;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvVskDescription;

    private ActivitySettingsDocumentConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout choiceVsk, @NonNull ImageButton ibVskChangeArrow, @NonNull RadioButton rbRadioSms, @NonNull RadioButton rbRadioVsk, @NonNull RadioGroup rgConfirmation, @NonNull MaterialToolbar toolbar, @NonNull TextView tvPhoneNumber, @NonNull TextView tvVskDescription) {
        this.rootView = rootView;
        this.choiceVsk = choiceVsk;
        this.ibVskChangeArrow = ibVskChangeArrow;
        this.rbRadioSms = rbRadioSms;
        this.rbRadioVsk = rbRadioVsk;
        this.rgConfirmation = rgConfirmation;
        this.toolbar = toolbar;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvVskDescription = tvVskDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsDocumentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsDocumentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings_document_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsDocumentConfirmationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.choice_vsk;
            ConstraintLayout choiceVsk = ViewBindings.findChildViewById(rootView, id);
            if (choiceVsk == null) {
                break missingId;
            }
            id = R.id.ib_vsk_change_arrow;
            ImageButton ibVskChangeArrow = ViewBindings.findChildViewById(rootView, id);
            if (ibVskChangeArrow == null) {
                break missingId;
            }
            id = R.id.rb_radio_sms;
            RadioButton rbRadioSms = ViewBindings.findChildViewById(rootView, id);
            if (rbRadioSms == null) {
                break missingId;
            }
            id = R.id.rb_radio_vsk;
            RadioButton rbRadioVsk = ViewBindings.findChildViewById(rootView, id);
            if (rbRadioVsk == null) {
                break missingId;
            }
            id = R.id.rg_confirmation;
            RadioGroup rgConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (rgConfirmation == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_phone_number;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.tv_vsk_description;
            TextView tvVskDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvVskDescription == null) {
                break missingId;
            }

            return new ActivitySettingsDocumentConfirmationBinding((LinearLayout) rootView, choiceVsk, ibVskChangeArrow, rbRadioSms, rbRadioVsk, rgConfirmation, toolbar, tvPhoneNumber, tvVskDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
