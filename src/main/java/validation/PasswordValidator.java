package validation;

import java.util.regex.Pattern;

/**
 * Checks the e-mail address of a counterparty's contact: a name, "@", and a domain with a dot.
 */
public final class PasswordValidator {
    public static final Companion Companion = new Companion();
    private static final PasswordValidator INSTANCE = new PasswordValidator();
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

    private PasswordValidator() {
    }

    public final boolean isValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static final class Companion {
        private Companion() {
        }

        public final PasswordValidator getInstance() {
            return INSTANCE;
        }
    }
}
