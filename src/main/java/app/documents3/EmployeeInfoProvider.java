/*
 * Answers account queries for the documents area by delegating to injected collaborators. Employee
 * details are fetched from the cache source's employee data source and converted to
 * EmployeeInfoModel through the AccountMapper2 wrapper. Permission checks go to the document
 * access use case, and the verified flag is read from the current session's employee role. Apart
 * from the three collaborators set in the constructor, the class keeps no state between calls.
 */
package app.documents3;

import app.account.EmployeeInfoModel;
import app.account.types.EmployeeRole;
import app.data.api.AccountRepository;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.model.CacheSource;
import app.request.EmployeeRequest;
import app.session.SessionManager;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import mapper2.AccountMapper2;

public final class EmployeeInfoProvider implements AccountRepository {
    private final CacheSource employeeRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final SessionManager sessionManager;

    public EmployeeInfoProvider(
        CacheSource employeeRepository, 
        DocumentAccessUseCase checkDocumentRightUseCase, 
        SessionManager sessionManager
    ) {
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.employeeRepository = employeeRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.sessionManager = sessionManager;
    }

    @Override
    public Single<EmployeeInfoModel> getAccountById(long employeeId) {
        // The data source result is treated as a raw Single, and each emitted value goes through
        // the mapper wrapper. A value that is not an EmployeeInfoResponse fails only at mapping
        // time.
        Single response = (Single) this.employeeRepository.getEmployeeInfoDs().execute(new EmployeeRequest(employeeId));
        Function1 mapper = new EmployeeInfoMapper(AccountMapper2.INSTANCE);
        return response.map(value -> mapEmployeeInfo(mapper, value));
    }

    @Override
    public Single<Boolean> hasPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Boolean> isEnabled() {
        // Checks a right that is not tied to any document type, using the parameters from
        // createNotDocument.
        return this.checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public boolean isVerified() {
        // True only when the session employee's role is exactly BOSS; every other role yields
        // false.
        return this.sessionManager.getClient().getEmployee().getRole() == EmployeeRole.BOSS;
    }

    /**
     * Used by the map lambda in getAccountById: applies the given function to a non-null value and
     * casts the result to EmployeeInfoModel.
     */
    private static EmployeeInfoModel mapEmployeeInfo(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (EmployeeInfoModel) function.invoke(value);
    }
}
