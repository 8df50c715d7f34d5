package api.response;

import java.util.List;
import java.util.Map;

import app.account.ClientInfo;

/**
 * The bank's answer to client info (GET clientInfo): the organisation that the session is open for, its bank
 * accounts, the employee, and the permissions and properties of the session. The nested parts have the app's own
 * shape (app.account.ClientInfo's classes); field names are the JSON keys.
 */
public final class ClientInfoResponse {
    private long id;
    private long clientId;
    private List<ClientInfo.Account> accounts;
    private ClientInfo.Client client;
    private ClientInfo.Organization organization;
    private ClientInfo.ClientInfoDetails details;
    private ClientInfo.Defaults defaults;
    private ClientInfo.Employee employee;
    private ClientInfo.Settings settings;
    private Map<String, String> properties;
    private Map<String, String> permissions;
    private ClientInfo.Addresses addresses;
    private ClientInfo.Address address;
    private ClientInfo.Director director;

    public ClientInfo toClientInfo() {
        return new ClientInfo(id, clientId, accounts == null ? List.of() : accounts, client, organization, details, defaults,
                employee, settings, properties == null ? Map.of() : properties, permissions == null ? Map.of() : permissions, addresses, address, director);
    }
}
