package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.account.ConfirmTypesModel;
import app.resources.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choice of the phone that confirms documents by VSK: one row per entry, showing its phone; the chosen
 * entry goes to onPhoneSelected.
 */
public final class PhoneSelectDialog extends DialogFragment {

    public static final Companion Companion = new Companion();

    private List<ConfirmTypesModel.AccountInfo> phones = new ArrayList<>();
    private Function1<? super ConfirmTypesModel.AccountInfo, Unit> onPhoneSelected;

    public void setOnPhoneSelected(Function1<? super ConfirmTypesModel.AccountInfo, Unit> onPhoneSelected) {
        this.onPhoneSelected = onPhoneSelected;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null && onPhoneSelected == null) {
            // re-created without its list and callback: nothing to choose from
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
        String[] labels = new String[phones.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = phones.get(i).getPhone();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(Strings.document_confirmation_title)
                .setItems(labels, (dialog, which) -> {
                    if (onPhoneSelected != null) {
                        onPhoneSelected.invoke(phones.get(which));
                    }
                })
                .create();
    }

    public static final class Companion {
        private Companion() {
        }

        public PhoneSelectDialog newInstance(List<ConfirmTypesModel.AccountInfo> phones) {
            PhoneSelectDialog dialog = new PhoneSelectDialog();
            dialog.phones = new ArrayList<>(phones);
            return dialog;
        }
    }
}
