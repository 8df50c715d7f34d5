package app.account;

import app.account.types.EmployeeRole;
import app.document.status.AccountStatus;
import app.document.status.DocumentStatus;

/**
 * An employee of the client as the employee list loads him: id, position code, full name, role, whether he has
 * resigned and is registered, the state of his documents and of his access to the bank, whether the signed-in user
 * may change him, whether he is the signed-in user, whether he has a salary project and his signing right (the
 * employee list's categories).
 */
public final class EmployeeModel {
    private final long id;
    private final String code;
    private final String name;
    private final EmployeeRole position;
    private final boolean resigned;
    private final boolean registered;
    private final DocumentStatus documentStatus;
    private final AccountStatus accountStatus;
    private final boolean modifiable;
    private final boolean current;
    private final boolean salaryProject;
    private final String signRight;

    public EmployeeModel(long id, String code, String name, EmployeeRole position, boolean resigned, boolean registered,
                         DocumentStatus documentStatus, AccountStatus accountStatus, boolean modifiable,
                         boolean current) {
        this(id, code, name, position, resigned, registered, documentStatus, accountStatus, modifiable, current, false, null);
    }

    public EmployeeModel(long id, String code, String name, EmployeeRole position, boolean resigned, boolean registered,
                         DocumentStatus documentStatus, AccountStatus accountStatus, boolean modifiable,
                         boolean current, boolean salaryProject, String signRight) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.position = position;
        this.resigned = resigned;
        this.registered = registered;
        this.documentStatus = documentStatus;
        this.accountStatus = accountStatus;
        this.modifiable = modifiable;
        this.current = current;
        this.salaryProject = salaryProject;
        this.signRight = signRight;
    }

    public long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public EmployeeRole getPosition() {
        return position;
    }

    public boolean isResigned() {
        return resigned;
    }

    public boolean isRegistered() {
        return registered;
    }

    public DocumentStatus getDocumentStatus() {
        return documentStatus;
    }

    public AccountStatus getAccountStatus() {
        return accountStatus;
    }

    public boolean isModifiable() {
        return modifiable;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean hasSalaryProject() {
        return salaryProject;
    }

    public String getSignRight() {
        return signRight;
    }
}
