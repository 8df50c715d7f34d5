/*
 * Adapts ItemListMapper2.map to Function1, so MainInteractor.getSession can turn a list of
 * ClientDto into Client models. invoke casts the raw argument to a List, and i rejects null before
 * delegating to the bound mapper.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import java.util.List;

import mapper2.ItemListMapper2;

import app.account.Client;

import api.response.ClientDto;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class NotificationsMapperRef extends FunctionReferenceImpl implements Function1 {
    NotificationsMapperRef(Object obj) {
        super(1, obj, ItemListMapper2.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return i((List) o);
    }

    public final List<Client> i(List<ClientDto> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ItemListMapper2) receiver).map(p0);
    }
}
