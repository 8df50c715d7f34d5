package app.splash;

/**
 * How urgently the bank asks for a newer app: ERROR blocks a version below the minimum, WARNING
 * only advises, NONE asks nothing.
 */
public enum UpdateStatus {
    NONE,
    WARNING,
    ERROR;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The bank's code of the status ("ERROR", "WARNING"); anything else, or none, is NONE. */
        public UpdateStatus fromCode(String code) {
            for (UpdateStatus status : values()) {
                if (status.name().equalsIgnoreCase(code)) {
                    return status;
                }
            }
            return NONE;
        }
    }
}
