/*
 * Builds the enter button's click action for one contact type, fixed when the action is created.
 * On each click it reads the current field text from the binding and passes it to the presenter's
 * phone or email login. A new instance is needed whenever the contact type changes.
 */
package com.melrinia.mobile.presentation.feature.authorization.login;

import com.melrinia.mobile.databinding.ActivityLoginBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.account.types.ContactType;

import mask.PhoneMaskWatcher;

import kotlin.text.StringsKt;

import kotlin.Unit;

/** Click handler of the enter button, logs in by the current auth type */
final class EnterClickAction extends Lambda<Unit> implements Function0<Unit> {
    final ContactType authType;
    final LoginActivity activity;
    final ActivityLoginBinding binding;

    EnterClickAction(ContactType authType, LoginActivity activity, ActivityLoginBinding binding) {
        super(0);
        this.authType = authType;
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * The type is read from the final field, so a listener built for PHONE keeps logging in by
     * phone until setupAuthType installs a new one.
     */
    public final void onEnterClick() {
        ContactType contactType = authType;
        switch (contactType) {
            case PHONE:
                // The field text is passed through PhoneMaskWatcher.unmask and a leading "+" is
                // added to the result before it reaches the presenter.
                this.activity.getPresenter().loginByPhone("+" + PhoneMaskWatcher.Companion
                        .unmask(this.binding.efUserPhone.getText()));
                break;
            case EMAIL:
                // Surrounding whitespace is trimmed from the user name only; the password text is
                // passed exactly as entered.
                this.activity.getPresenter().loginByEmail(StringsKt.trim(this.binding.efUserName.getText()).toString(), this.binding.efUserPassword.getText());
                break;
            // Any other contact type does nothing on click.
            default:
        }
    }

    @Override
    public Unit invoke() {
        onEnterClick();
        return Unit.INSTANCE;
    }
}
