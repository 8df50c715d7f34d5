package utils;

/**
 * Switches of the bank's document forms that differ between banks. The bank this build serves gives the person
 * of a cash request in its FIRST_NAME, MIDDLE_NAME and LAST_NAME fields, not in one EMPLOYEE field.
 */
public final class BankFeatures {
    public static final BankFeatures INSTANCE = new BankFeatures();

    private BankFeatures() {
    }

    /** Whether a cash request names its person in the one EMPLOYEE field. */
    public boolean usesEmployeeField() {
        return false;
    }
}
