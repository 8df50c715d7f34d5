/*
 * Adapts PairMapper.map into a Function1, so LoginRepositoryImpl can turn the server's
 * BindResponse into a BindModel as the last step of its bind chain.
 */
package app.documents3;

import app.account.BindModel;
import api.response.BindResponse;
import mapper2.PairMapper;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

// Делегат преобразования ответа сервера в доменную модель
final class BindResponseMapper extends FunctionReferenceImpl implements
        Function1<BindResponse, BindModel> {
    BindResponseMapper(Object receiver) {
        super(1, receiver, PairMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/BindResponse;)Lcom/melrinia/mobile/domain/model/BindModel;", 0);
    }

    @Override
    public final BindModel invoke(BindResponse p0) {
        // The receiver is the object given to the constructor, so it must be a PairMapper,
        // otherwise this cast throws ClassCastException.
        return ((PairMapper)this.receiver).map(p0);
    }
}
