package app.account;

/**
 * An employee responsible for the organisation's service settings (the bank's responsible-employees list): id,
 * full name and occupation.
 */
public final class EmployeeCertModel {
    private final String id;
    private final String fullName;
    private final String occupation;

    public EmployeeCertModel(String id, String fullName, String occupation) {
        this.id = id;
        this.fullName = fullName;
        this.occupation = occupation;
    }

    public final String getId() {
        return id;
    }

    public final String getFullName() {
        return fullName;
    }

    public final String getOccupation() {
        return occupation;
    }
}
