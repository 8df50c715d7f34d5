package app.cloudkey;

import com.melrinia.mobile.presentation.feature.es.confirm.model.PasswordInput;

/** The confirm screen's three fields as it reads them: the key's name, the password and its repeat. */
public final class ConfirmCloudKeyInput extends PasswordInput {
    public ConfirmCloudKeyInput(String name, String password, String passwordConfirm) {
        super(password, passwordConfirm, name);
    }

    public final String getName() {
        return getCode();
    }
}
