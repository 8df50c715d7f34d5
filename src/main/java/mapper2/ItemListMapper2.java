package mapper2;

import api.response.ClientDto;

import app.account.Client;

import java.util.ArrayList;
import java.util.List;

/**
 * The organisations that the bank lists for the user, in its order; a missing name or employee's name becomes empty.
 */
public final class ItemListMapper2 {
    public static final ItemListMapper2 INSTANCE = new ItemListMapper2();

    private ItemListMapper2() {
    }

    public List<Client> map(List<ClientDto> clients) {
        List<Client> result = new ArrayList<>(clients.size());
        for (ClientDto client : clients) {
            result.add(new Client(client.getId(), orEmpty(client.getName()), orEmpty(client.getEmployeeFio()), client.isBlocked()));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
