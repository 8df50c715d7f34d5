package app.account;

/**
 * The state of an SBP B2B operation as the bank reports it: the operation's id and the details of its status.
 */
public final class SbpB2bStatusInfo {
    private final Details details;
    private final String id;

    public SbpB2bStatusInfo(Details details, String id) {
        this.details = details;
        this.id = id;
    }

    public final Details getDetails() {
        return details;
    }

    public final String getId() {
        return id;
    }

    /** The status: its code, message, state, description and when it was last updated. */
    public static final class Details {
        private final String code;
        private final String message;
        private final String state;
        private final String description;
        private final String updatedAt;

        public Details(String code, String message, String state, String description, String updatedAt) {
            this.code = code;
            this.message = message;
            this.state = state;
            this.description = description;
            this.updatedAt = updatedAt;
        }

        public final String getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }

        public final String getState() {
            return state;
        }

        public final String getDescription() {
            return description;
        }

        public final String getUpdatedAt() {
            return updatedAt;
        }
    }
}
