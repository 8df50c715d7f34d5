package com.melrinia.mobile.presentation.feature.es.confirm.model;

import app.cloudkey.PasswordValidateModel;

/** The check of the typed password as the confirm screen shows it, with the verdict. */
public final class PasswordValidateScreenModel extends PasswordValidateModel {
    private final boolean valid;

    public PasswordValidateScreenModel(boolean minLengthDone, boolean uppercaseDone, boolean lowercaseDone, boolean numberDone,
                                       boolean specialCharDone, boolean valid) {
        super(minLengthDone, uppercaseDone, lowercaseDone, numberDone, specialCharDone);
        this.valid = valid;
    }

    public final boolean isValid() {
        return valid;
    }
}
