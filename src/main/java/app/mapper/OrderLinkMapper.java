/*
 * Function object that copies the type and address of a DocResponse.ObserveAddress into a
 * ClientInfo.ObserveAddress; OrderMapper runs INSTANCE over the non-null addresses.
 */
package app.mapper;

import api.response.DocResponse;
import app.document.status.ClientInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

 final class OrderLinkMapper extends Lambda<ClientInfo.ObserveAddress> implements Function1<DocResponse.ObserveAddress, ClientInfo.ObserveAddress> {
    public static final OrderLinkMapper INSTANCE = new OrderLinkMapper();

    OrderLinkMapper() {
        super(1);
    }

    @Override
    public final ClientInfo.ObserveAddress invoke(DocResponse.ObserveAddress it) {
        // A null argument throws here, though OrderMapper filters nulls out before calling.
        Intrinsics.checkNotNullParameter(it, "it");
        return new ClientInfo.ObserveAddress(it.getType(), it.getAddress());
    }
}
