package app.account;

/**
 * The bank's check of a fast-payment refund (app.data.api.LoanApi.getLoans): whether it passed, the details of the
 * operation to refund, or the bank's message when it did not. The refund step (TalleDorWizardStepPresenter, which
 * calls it TalleDorDetailsResult) fills its details fields from it.
 */
public final class TalleDorCheckModel {
    private final boolean success;
    private final Data data;
    private final String errorMessage;

    public TalleDorCheckModel(boolean success, Data data, String errorMessage) {
        this.success = success;
        this.data = data;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The operation to refund: its id, name, type and description. */
    public static final class Data {
        private final String id;
        private final String name;
        private final String type;
        private final String description;

        public Data(String id, String name, String type, String description) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getDescription() {
            return description;
        }
    }
}
