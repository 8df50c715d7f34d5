/*
 * Maps a Client to a ClientFilterModel through one shared instance, passing the id, name,
 * description and code straight through.
 */
package app.payments.mapping;

import app.account.Client;
import app.client.filter.ClientFilterModel;
import app.mapper3.ListMapper;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleItemMapper extends ListMapper<Client, ClientFilterModel> {
    public static final SimpleItemMapper INSTANCE = new SimpleItemMapper();

    private SimpleItemMapper() {
    }

    @Override
    public ClientFilterModel map(Client from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The false flag and the trailing 16 and null are fixed arguments to ClientFilterModel's
        // constructor and are the same for every client.
        return new ClientFilterModel(
                from.getId(),
                from.getName(),
                from.getDescription(),
                from.getCode(),
                false,
                16, null);
    }
}
