package errors;

/**
 * The messages and codes of the environment checks that app.security2.SecurityGuard runs.
 */
public final class SecurityErrors {

    public static final SecurityErrors INSTANCE = new SecurityErrors();

    private SecurityErrors() {
    }

    public String environmentMessage() {
        return "The app's signature does not match: install the app from the bank's store.";
    }

    public int environmentCode() {
        return 1;
    }

    public String hookMessage() {
        return "A program that changes other apps is running on the device.";
    }

    public int hookCode() {
        return 2;
    }

    public String debuggerMessage() {
        return "A debugger is attached to the app.";
    }

    public int debuggerCode() {
        return 3;
    }

    public String rootMessageTemplate() {
        return "The device has root access (%d signs found).";
    }

    public String formatRootMessage(String template, Integer indicatorCount) {
        return String.format(template, indicatorCount);
    }

    public int rootCode() {
        return 4;
    }
}
