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
public final class EmployeeMapper extends ListMapper<EmployeeResponse, EmployeeModel> {

    /**
     * This supplies the signed-in user, whose id marks which employee is the current one.
     */
    private final ClientInfo client;

    /**
     * Конструктор
     *
     * @param client информация о клиенте
     */
    public EmployeeMapper(ClientInfo client) {
        super();
        this.client = client;
    }

    @Override
    public EmployeeModel map(EmployeeResponse from) {
        long id = from.getId();
        String code = from.getCode();
        String name = from.getName();
        // valueOf throws when the position name is not in EmployeeRole.
        EmployeeRole position = EmployeeRole.valueOf(from.getPosition());
        DocumentStatus documentStatus = DocumentStatus.Unknown.INSTANCE;
        AccountStatus accountStatus = AccountStatus.NONE;
        // The user id is text and the response id is a long, so the long is turned into text
        // first: user id "42" matches response id 42.
        boolean isCurrent = Objects.equals(client.getUser().getId(), String.valueOf(from.getId()));
        // This response has no resignation, registration or edit data, so those flags are always
        // false, the document status is Unknown and the account status NONE.
        return new EmployeeModel(id, code, name, position, false, false, documentStatus, accountStatus, false, isCurrent);
    }
}
