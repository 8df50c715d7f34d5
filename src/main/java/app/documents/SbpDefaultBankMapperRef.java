/*
 * Adapts CardMapper2's map method into a one-argument function that converts an
 * SbpDefaultBankResponse into an SbpDefaultBank.
 */
package app.documents;

import app.account.SbpDefaultBank;
import api.response.SbpDefaultBankResponse;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import mapper2.CardMapper2;

final class SbpDefaultBankMapperRef extends FunctionReferenceImpl implements Function1<SbpDefaultBankResponse, SbpDefaultBank> {
    SbpDefaultBankMapperRef(Object receiver) {
        super(1, receiver, CardMapper2.class, "map", "map(Lcom/example/mobile/data/model/response/SbpDefaultBankResponse;)Lcom/example/mobile/domain/model/SbpDefaultBank;", 0);
    }

    @Override
    public final SbpDefaultBank invoke(SbpDefaultBankResponse p0) {
        // The stored receiver is cast to CardMapper2 on each call, so it must be a CardMapper2
        // instance.
        return ((CardMapper2) this.receiver).map(p0);
    }
}
