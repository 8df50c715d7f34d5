package app.documents;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import mapper2.OperationsMapper;
import model.EmployeeKeysModel;
import response.EmployeeKeysResponse;

/**
 * Function object calling OperationsMapper.map on the given receiver. The name and descriptor
 * strings identify that target method.
 */
final class EmployeeKeysMapperReference extends FunctionReferenceImpl implements Function1<EmployeeKeysResponse, EmployeeKeysModel> {

    EmployeeKeysMapperReference(Object receiver) {
        super(1, receiver, OperationsMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/EmployeeKeysResponse;)Lcom/melrinia/mobile/domain/model/EmployeeKeysModel;",
                0);
    }

    @Override
    public EmployeeKeysModel invoke(EmployeeKeysResponse employeeKeysResponse) {
        return ((OperationsMapper) receiver).map(employeeKeysResponse);
    }
}
