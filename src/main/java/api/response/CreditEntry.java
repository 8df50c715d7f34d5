package api.response;

public final class CreditEntry {
    private String debt;
    private String dueDate;

    public String getDebt() {
        return debt;
    }

    public String getDueDate() {
        return dueDate;
    }
}
