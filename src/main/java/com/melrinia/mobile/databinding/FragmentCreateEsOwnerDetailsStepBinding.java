package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_create_es_owner_details_step.xml.
 */
public final class FragmentCreateEsOwnerDetailsStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditFieldView efBranch;

    @NonNull
    public final EditFieldView efIdCardIssueDate;

    @NonNull
    public final EditFieldView efIdCardIssuer;

    @NonNull
    public final EditFieldView efIdCardNumber;

    @NonNull
    public final EditFieldView efIdCardSerial;

    @NonNull
    public final EditFieldView efIdCardSubdivisionCode;

    @NonNull
    public final EditFieldView efIdCardType;

    @NonNull
    public final EditFieldView efOtherIdCardName;

    private FragmentCreateEsOwnerDetailsStepBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext, @NonNull EditFieldView efBranch, @NonNull EditFieldView efIdCardIssueDate, @NonNull EditFieldView efIdCardIssuer, @NonNull EditFieldView efIdCardNumber, @NonNull EditFieldView efIdCardSerial, @NonNull EditFieldView efIdCardSubdivisionCode, @NonNull EditFieldView efIdCardType, @NonNull EditFieldView efOtherIdCardName) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.efBranch = efBranch;
        this.efIdCardIssueDate = efIdCardIssueDate;
        this.efIdCardIssuer = efIdCardIssuer;
        this.efIdCardNumber = efIdCardNumber;
        this.efIdCardSerial = efIdCardSerial;
        this.efIdCardSubdivisionCode = efIdCardSubdivisionCode;
        this.efIdCardType = efIdCardType;
        this.efOtherIdCardName = efOtherIdCardName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateEsOwnerDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateEsOwnerDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_es_owner_details_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateEsOwnerDetailsStepBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.ef_branch;
            EditFieldView efBranch = ViewBindings.findChildViewById(rootView, id);
            if (efBranch == null) {
                break missingId;
            }
            id = R.id.ef_id_card_issue_date;
            EditFieldView efIdCardIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardIssueDate == null) {
                break missingId;
            }
            id = R.id.ef_id_card_issuer;
            EditFieldView efIdCardIssuer = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardIssuer == null) {
                break missingId;
            }
            id = R.id.ef_id_card_number;
            EditFieldView efIdCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardNumber == null) {
                break missingId;
            }
            id = R.id.ef_id_card_serial;
            EditFieldView efIdCardSerial = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardSerial == null) {
                break missingId;
            }
            id = R.id.ef_id_card_subdivision_code;
            EditFieldView efIdCardSubdivisionCode = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardSubdivisionCode == null) {
                break missingId;
            }
            id = R.id.ef_id_card_type;
            EditFieldView efIdCardType = ViewBindings.findChildViewById(rootView, id);
            if (efIdCardType == null) {
                break missingId;
            }
            id = R.id.ef_other_id_card_name;
            EditFieldView efOtherIdCardName = ViewBindings.findChildViewById(rootView, id);
            if (efOtherIdCardName == null) {
                break missingId;
            }

            return new FragmentCreateEsOwnerDetailsStepBinding((LinearLayout) rootView, btnNext, efBranch, efIdCardIssueDate, efIdCardIssuer, efIdCardNumber, efIdCardSerial, efIdCardSubdivisionCode, efIdCardType, efOtherIdCardName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
