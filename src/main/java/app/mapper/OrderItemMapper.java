/*
 * Function object that copies a DocResponse.Signer into a SignerScreenModel; OrderMapper applies
 * the shared INSTANCE to each signer in sequence.
 */
package app.mapper;

import api.response.DocResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import orderinfo.SignerScreenModel;

 final class OrderItemMapper extends Lambda<SignerScreenModel> implements Function1<DocResponse.Signer, SignerScreenModel> {
    public static final OrderItemMapper INSTANCE = new OrderItemMapper();

    OrderItemMapper() {
        // Arity 1 matches the single-argument invoke.
        super(1);
    }

    @Override
    public final SignerScreenModel invoke(DocResponse.Signer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A null key id becomes "", while every other field is passed through unchanged.
        String keyId = it.getKeyId();
        return new SignerScreenModel(it.getType(), it.getGroup(), it.getOwner(),
                it.getTimestamp(), keyId == null ? "" : keyId,
                it.getPrincipal(),it.getOwnerPosition());
    }
}
