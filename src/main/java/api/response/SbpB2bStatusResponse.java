package api.response;

/** A fast-payments (SBP) B2B transfer's state as the bank sends it: the transfer's id and its status. */
public final class SbpB2bStatusResponse {
    private String id;
    private Status status;

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    /** The status: its code and state, the bank's message and description, and when it last changed. */
    public static final class Status {
        private String code;
        private String message;
        private String state;
        private String description;
        private String updatedAt;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getState() {
            return state;
        }

        public String getDescription() {
            return description;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }
    }
}
