/*
 * Implements LabelService on top of two request sources. The client list comes from the theme
 * source and is mapped from ClientDto items to Client through ItemListMapper2. Push-message
 * removal and notification queries go to the action source. Each method only builds a request and
 * returns the reactive result, so nothing runs until the caller subscribes. The two sources are
 * fixed at construction and are the only state.
 */
package app.documents3;

import app.account.Client;
import api.response.ClientDto;
import app.base.BaseRepository;
import app.data.api.LabelService;
import app.model.ActionSource;
import app.model.ThemeSource;
import app.notifications.Notification;
import app.requests.NotificationsRequest;
import app.request.EmptyRequest7;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

import io.reactivex.Completable;

import mapper2.ItemListMapper2;

import java.util.List;

public final class ClientPushGateway extends BaseRepository implements LabelService {

    /**
     * Source of the client list request used by listLabels.
     */
    private final ThemeSource clientRepository;
    /**
     * Source of both the push-message removal request and the notification query.
     */
    private final ActionSource pushRepository;

    public ClientPushGateway(final ThemeSource clientRepository, final ActionSource pushRepository) {
        super();
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
        this.clientRepository = clientRepository;
        this.pushRepository = pushRepository;
    }

    @Override
    public Single<List<Client>> listLabels() {
        // EmptyRequest7 carries no parameters. The response is expected to be a list of ClientDto,
        // and ClientListMapper casts it to that.
        final Single observable = this.clientRepository.getTheme().request(new EmptyRequest7());
        final Function1 mapper = new ClientListMapper(ItemListMapper2.INSTANCE);
        // Each emitted response passes through mapList, which invokes the bound mapper and casts
        // its result to List.
        final Single mapped = observable.map((o) -> mapList(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Adapter for the map lambda: it rejects a null function or value, then returns the function's
     * result as a raw List.
     */
    private static final List mapList(final Function1 $tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List)$tmp0.invoke(p0);
    }

    @Override
    public Completable addLabels(final List<String> messageIds) {
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        // Passes the ids straight to the remove-messages request; the returned Completable
        // completes or fails with that request.
        return this.pushRepository.getPushRemoveMessages().request(messageIds);
    }

    @Override
    public Single<List<Notification>> queryLabels(final String filter, final int skip, final List<Long> kinds, final String fromDate, final String toDate) {
        // All five query values go unchanged into one NotificationsRequest, and the result is cast
        // to Single without checking its element type.
        return (Single) this.pushRepository.getNotifications().request(new NotificationsRequest(filter, skip, kinds, fromDate, toDate));
    }

    /**
     * Bound to an ItemListMapper2 receiver; invoke() casts its argument to a List, which mapClients
     * then treats as ClientDto items.
     */
    static final class ClientListMapper extends FunctionReferenceImpl implements Function1 {
        ClientListMapper(Object receiver) {
            super(1, receiver, ItemListMapper2.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object o) {
            // Unchecked cast, so an argument that is not a List throws ClassCastException here.
            return mapClients((List) o);
        }

        public final List<Client> mapClients(List<ClientDto> p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((ItemListMapper2) this.receiver).map(p0);
        }
    }
}
