package com.melrinia.mobile.presentation.feature.es.confirm.model;

/** What the client typed to confirm a cloud key: the new password, its repeat, and the key's name (code). */
public class PasswordInput {
    private final String password;
    private final String repeatPassword;
    private final String code;

    public PasswordInput(String password, String repeatPassword, String code) {
        this.password = password == null ? "" : password;
        this.repeatPassword = repeatPassword == null ? "" : repeatPassword;
        this.code = code == null ? "" : code;
    }

    public final String getPassword() {
        return password;
    }

    public final String getRepeatPassword() {
        return repeatPassword;
    }

    public final String getCode() {
        return code;
    }
}
