/*
 * Adapts OperationsMapper.map to a one-argument function that turns a raw keys response into the
 * keys model. The receiver given to the constructor is cast back to OperationsMapper on each call.
 */
package app.documents;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import mapper2.OperationsMapper;
import app.account.CertKeyRequest;
import api.response.CertKeyResponse;

final class EmployeeKeysMapperReference extends FunctionReferenceImpl implements Function1<CertKeyResponse, CertKeyRequest> {

    EmployeeKeysMapperReference(Object receiver) {
        super(1, receiver, OperationsMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/CertKeyResponse;)Lcom/melrinia/mobile/domain/model/CertKeyRequest;",
                0);
    }

    @Override
    public CertKeyRequest invoke(CertKeyResponse employeeKeysResponse) {
        return ((OperationsMapper) receiver).map(employeeKeysResponse);
    }
}
