package converter;

import app.account.Client;

import client.ClientModel;

/**
 * An organisation of the user's list as the more screen shows it. The list gives only the id and the name: the name is
 * the short name, the full name is unknown (null: the more screen shows no details of the user's authority), the access
 * level is the lowest (0: no restriction) and no end of the user's authority is known (0 days).
 */
public final class ClientModelMapper {
    public static final ClientModelMapper INSTANCE = new ClientModelMapper();

    private ClientModelMapper() {
    }

    public ClientModel map(Client client) {
        return new ClientModel(client.getId(), client.getName(), null, 0, 0);
    }
}
