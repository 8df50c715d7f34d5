/*
 * Adapts ItemAmountMapper.map into a Function1, so ClientRightsRepositoryImpl.getRestrictions can
 * map a RestrictionsResponse to a RestrictionsModel.
 */
package app.documents3;

import app.account.RestrictionsModel;
import api.response.RestrictionsResponse;
import mapper2.ItemAmountMapper;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

// Делегат преобразования ответа сервера в доменную модель RestrictionsModel
final class RestrictionsMapper extends FunctionReferenceImpl implements Function1<RestrictionsResponse, RestrictionsModel> {
    RestrictionsMapper(Object receiver) {
        super(1, receiver, ItemAmountMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/RestrictionsResponse;)Lcom/melrinia/mobile/domain/model/RestrictionsModel;", 0);
    }

    @Override
    public final RestrictionsModel invoke(RestrictionsResponse p0) {
        // The receiver must be an ItemAmountMapper; any other object makes this cast throw
        // ClassCastException.
        return ((ItemAmountMapper) this.receiver).map(p0);
    }
}
