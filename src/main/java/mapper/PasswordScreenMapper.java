package mapper;

import app.auth.password.PasswordValidateResult;
import com.melrinia.mobile.presentation.feature.es.confirm.model.PasswordValidateScreenModel;

/** The check of a cloud key's password (PasswordValidateResult) as the confirm screen shows it. */
public final class PasswordScreenMapper {
    public static final PasswordScreenMapper INSTANCE = new PasswordScreenMapper();

    private PasswordScreenMapper() {
    }

    public final PasswordValidateScreenModel map(PasswordValidateResult from) {
        return new PasswordValidateScreenModel(from.getMoreMinSymbols(), from.getContainsUppercase(), from.getContainsLowercase(),
                from.getContainsNumber(), from.getContainsSpecialChar(), from.isValid());
    }
}
