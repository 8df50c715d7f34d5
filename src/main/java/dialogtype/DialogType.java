package dialogtype;

import com.melrinia.mobile.R;

/**
 * What a tap on the access message of the employee's access tab opens. purpose is the part of the message (a
 * string resource whose text stands inside the message) that is made a link.
 */
public enum DialogType {
    /** The biometric log-in permission: opens the password information. */
    PASSWORD_INFO(R.string.employee_access_purpose_permission),
    /** Who may change the service: opens the list of the responsible employees. */
    ACCOUNT_MANAGERS(R.string.employee_access_purpose_managers);

    private final int purpose;

    DialogType(int purpose) {
        this.purpose = purpose;
    }

    public final int getPurpose() {
        return purpose;
    }
}
