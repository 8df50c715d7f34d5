/*
 * Adapts AccountMapper2.map into a one-argument Kotlin function bound to a receiver, so a reactive
 * map step can turn an EmployeeInfoResponse into an EmployeeInfoModel.
 */
package app.documents3;

import api.response.EmployeeInfoResponse;

import app.account.EmployeeInfoModel;

import internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mapper2.AccountMapper2;

final class EmployeeInfoMapper extends FunctionReferenceImpl implements Function1<EmployeeInfoResponse, EmployeeInfoModel> {
    EmployeeInfoMapper(Object receiver) {
        super(1, receiver, AccountMapper2.class, "map", "map(Lcom/melrinia/mobile/data/model/response/EmployeeInfoResponse;)Lcom/melrinia/mobile/domain/model/EmployeeInfoModel;", 0);
    }

    @Override
    public final EmployeeInfoModel invoke(EmployeeInfoResponse response) {
        Intrinsics.checkNotNullParameter(response, "p0");
        // The receiver passed to the constructor must be an AccountMapper2, or this cast throws
        // ClassCastException.
        return ((AccountMapper2)this.receiver).map(response);
    }
}
