/*
 * Wraps an AccountMapper2 as a Function1 so EmployeeInfoGateway can pass its map method to
 * Single.map, turning an EmployeeInfoResponse into an EmployeeInfoModel.
 */
package app.documents3;

import api.response.EmployeeInfoResponse;
import app.account.EmployeeInfoModel;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.AccountMapper2;

final class EmployeeInfoMapping extends FunctionReferenceImpl implements Function1<EmployeeInfoResponse, EmployeeInfoModel> {
    EmployeeInfoMapping(Object receiver) {
        super(1, receiver, AccountMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/EmployeeInfoResponse;)Lcom/melrinia/mobile/domain/model/EmployeeInfoModel;", 0);
    }

    @Override
    public final EmployeeInfoModel invoke(EmployeeInfoResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");

        // The receiver is cast on each call, so constructing this with any object other than an
        // AccountMapper2 makes invoke throw ClassCastException.
        return ((AccountMapper2) this.receiver).map(p0);
    }
}
