package api.response;

public final class EmployeeResponse {
    private long id;
    private String code;
    private String name;
    private String position;
    private boolean resigned;
    private String documentStatus;
    private String accountStatus;
    private boolean modifiable;
    private String registrationDate;
    private boolean salaryProject;
    private String signRight;

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public boolean isResigned() {
        return resigned;
    }

    public String getDocumentStatus() {
        return documentStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public boolean hasSalaryProject() {
        return salaryProject;
    }

    /** NONE, SIGN or SIGN_AND_ORDER (employeerights.SignRight); null when the bank does not say. */
    public String getSignRight() {
        return signRight;
    }
}
