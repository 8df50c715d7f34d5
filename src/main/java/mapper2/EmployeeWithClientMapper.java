/*
 * Builds an employee model from a response, using the signed-in user from the client info given at
 * construction to set two flags: whether the employee is that user, and whether the user may
 * modify the employee. Role, document status and account status are converted to their types, and
 * resignation and registration come from the response.
 */
package mapper2;

import java.util.Objects;

import api.response.EmployeeResponse;
import app.account.ClientInfo;
import app.account.EmployeeModel;
import app.account.types.EmployeeRole;
import app.document.status.AccountStatus;
import app.document.status.DocumentStatus;
import app.mapper3.ListMapper;

/**
 * Маппер сотрудников
 */
public final class EmployeeWithClientMapper extends ListMapper<EmployeeResponse, EmployeeModel> {

    /**
     * Source of the current user's id and role; read again on each map call.
     */
    private final ClientInfo client;

    /**
     * Конструктор
     *
     * @param client информация о клиенте
     */
    public EmployeeWithClientMapper(ClientInfo client) {
        super();
        this.client = client;
    }

    /**
     * True only for an administrator looking at a boss; that pair blocks modification whatever the
     * response allows.
     */
    private boolean isAdminOverBoss(EmployeeRole performerRole, EmployeeRole employeeRole) {
        return performerRole == EmployeeRole.ADMINISTRATOR && employeeRole == EmployeeRole.BOSS;
    }

    @Override
    public EmployeeModel map(EmployeeResponse from) {
        // valueOf throws IllegalArgumentException for a position name that is not an EmployeeRole
        // constant.
        EmployeeRole employeeRole = EmployeeRole.valueOf(from.getPosition());

        long id = from.getId();
        String code = from.getCode();
        String name = from.getName();
        EmployeeRole position = EmployeeRole.valueOf(from.getPosition());

        boolean isResigned = from.isResigned();
        // The document status comes as its number; the account status goes through valueOf, so a null or unknown
        // name throws instead of falling back to NONE.
        DocumentStatus documentStatus = DocumentStatus.Companion.fromValue(DocumentStatus.COMPANION, from.getDocumentStatus(), null, null, null, null, 30, null);
        AccountStatus accountStatus = AccountStatus.valueOf(from.getAccountStatus());

        // Example: the response allows edits, the user is ADMINISTRATOR and the employee BOSS, so
        // the result is false; a BOSS user looking at the same employee gets true.
        boolean isModifiable = from.isModifiable() && !isAdminOverBoss(client.getUser().getRole(), employeeRole);

        // Registered means that a registration date is present; its value is not checked.
        boolean isRegistered = from.getRegistrationDate() != null;
        // The user id is a string and the response id a long, so the id is turned into text before
        // comparing; 42 becomes "42".
        boolean isCurrent = Objects.equals(client.getUser().getId(), String.valueOf(from.getId()));
        return new EmployeeModel(id, code, name, position, isResigned, isRegistered, documentStatus, accountStatus, isModifiable, isCurrent,
                from.hasSalaryProject(), from.getSignRight());
    }
}
