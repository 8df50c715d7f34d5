/*
 * Singleton Kotlin function object that maps an account ClientInfo to its details and throws on a
 * null argument; RecallDocumentUseCase applies INSTANCE to the client-info result in a map step.
 */
package app.docs.recall;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

final class ClientDetailsMapper extends Lambda<ClientInfo.ClientInfoDetails> implements Function1<ClientInfo, ClientInfo.ClientInfoDetails> {
    public static final ClientDetailsMapper INSTANCE = new ClientDetailsMapper();

    ClientDetailsMapper() {
        super(1);
    }

    @Override
    public final ClientInfo.ClientInfoDetails invoke(ClientInfo r) {
        Intrinsics.checkNotNullParameter(r, "r");
        return r.getDetails();
    }
}
