/*
 * Wraps a loaded document in a present Optional so loadDocWithMeta matches the empty Optional used
 * for new documents; Optional.of throws NullPointerException if given null.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Optional;

import app.document.status.ClientInfo;

final class WrapOptionalDoc extends Lambda<Optional<ClientInfo>> implements Function1<ClientInfo, Optional<ClientInfo>> {

    public static final WrapOptionalDoc instance = new WrapOptionalDoc();

    WrapOptionalDoc() {
        super(1);
    }

    @Override
    public final Optional<ClientInfo> invoke(ClientInfo it) {
        return Optional.of(it);
    }
}
