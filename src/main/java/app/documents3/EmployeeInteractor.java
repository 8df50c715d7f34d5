/*
 * Backs ItemRepository with corporate employee data, session details and a few delegated actions.
 * Loading the list is a two-step chain: client info is obtained from GetClientInfoUseCase first,
 * then flatMapped into EmployeeListLoader. The loader requests the raw employee list and maps it
 * with a mapper built from that client info, so the list request waits for client info. The other
 * methods read the session's current client, a system property, the fingerprint key handler, the
 * document-access use case or the delete-employee use case. All fields are set once in the
 * constructor and never reassigned.
 */
package app.documents3;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.api.ItemRepository;

import mapper2.EmployeeWithClientMapper;

import app.documents.DeleteEmployeeUseCase;
import app.documents.GetClientInfoUseCase;

import app.scenario.usecase.ObservableUseCase;

import java.util.List;

import app.account.ClientInfo;
import app.account.EmployeeModel;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;


import app.account.types.EmployeeRole;
import app.account.types.SignMode;

import app.config.SystemProperties;

import app.request.EmptyRequest6;

import api.response.EmployeeResponse;

import app.model.CacheSource;

import app.session.SessionManager;

public final class EmployeeInteractor implements ItemRepository {

    /**
     * Consulted only by isValid, to ask whether a key id exists.
     */
    private final FingerprintSignKeyHandler setFingerprintEsPasswordInteractor;

    private final GetClientInfoUseCase getClientInfoUseCase;

    /**
     * Provides the executor that fetches the corporate employee list.
     */
    private final CacheSource employeeRepository;

    private final SystemProperties systemProperties;

    private final SessionManager sessionManager;

    private final DocumentAccessUseCase checkDocumentRightUseCase;

    private final DeleteEmployeeUseCase deleteEmployeeUseCase;

    public EmployeeInteractor(FingerprintSignKeyHandler setFingerprintEsPasswordInteractor, GetClientInfoUseCase getClientInfoUseCase, CacheSource employeeRepository, SystemProperties systemProperties, SessionManager sessionManager, DocumentAccessUseCase checkDocumentRightUseCase, DeleteEmployeeUseCase deleteEmployeeUseCase) {
        Intrinsics.checkNotNullParameter(setFingerprintEsPasswordInteractor, "setFingerprintEsPasswordInteractor");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(deleteEmployeeUseCase, "deleteEmployeeUseCase");
        this.setFingerprintEsPasswordInteractor = setFingerprintEsPasswordInteractor;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.employeeRepository = employeeRepository;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.deleteEmployeeUseCase = deleteEmployeeUseCase;
    }

    /* Loads the employee list and maps it using the given client info. */
    final class EmployeeListLoader extends Lambda<SingleSource<? extends List<? extends EmployeeModel>>> implements Function1<ClientInfo, SingleSource<? extends List<? extends EmployeeModel>>> {

        /**
         * Adapts an EmployeeWithClientMapper into a one-argument function; the receiver is the
         * mapper passed to the constructor, and each call goes to that mapper's mapList.
         */
        static final class EmployeeMapperReference extends FunctionReferenceImpl implements Function1 {
            EmployeeMapperReference(Object obj) {
                super(1, obj, EmployeeWithClientMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
            }

            @Override
            public Object invoke(Object obj) {
                // The untyped entry point casts its argument to List, so any other input throws
                // ClassCastException here.
                return invoke((List) obj);
            }

            public final List<EmployeeModel> invoke(List<EmployeeResponse> p02) {
                Intrinsics.checkNotNullParameter(p02, "p0");
                return ((EmployeeWithClientMapper) this.receiver).mapList(p02);
            }
        }

        /**
         * Arity 1: the loader takes exactly one argument, the client info.
         */
        EmployeeListLoader() {
            super(1);
        }

        /**
         * Bridges the function into Rx's map callback; a null input fails the check, and a
         * non-List result fails the cast.
         */
        private static final List applyMapper(Function1 function, Object obj) {
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            Intrinsics.checkNotNullParameter(obj, "p0");
            return (List) function.invoke(obj);
        }

        @Override
        public final SingleSource<? extends List<EmployeeModel>> invoke(ClientInfo clientInfo) {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            // A new employee list request is sent on every invocation, with no reuse of an earlier
            // result.
            Single employees = (Single) EmployeeInteractor.this.employeeRepository.getCorporateEmployeeListDs().execute(new EmptyRequest6());
            // A new mapper is built on each call, so each list is mapped against the client info
            // that triggered this load.
            final Function1 mapper = new EmployeeMapperReference(new EmployeeWithClientMapper(clientInfo));
            // The Single emits the mapped list, or passes on the request's error without calling
            // the mapper.
            return employees.map(obj -> applyMapper(mapper, obj));
        }
    }

    @Override // app.data.api.ItemRepository
    public boolean isFiltered() {
        boolean parseBoolean;
        // parseBoolean gives true only for "true" in any letter case; a missing (null) property or
        // any other text gives false.
        parseBoolean = Boolean.parseBoolean(this.systemProperties.getProperty("CORPORATE.EMPLOYEE.CAN_CREATE"));
        return parseBoolean;
    }

    @Override // app.data.api.ItemRepository
    public Single<List<EmployeeModel>> getItemList() {
        // Mask 1 marks the first argument as defaulted, so the use case runs with its default
        // parameters and yields a Single of client info.
        Single observable = ObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
        final EmployeeListLoader loader = new EmployeeListLoader();
        // The loader runs inside flatMap, so the employee request is sent only after client info
        // arrives; a client-info error skips the request entirely.
        Single employees = observable.flatMap(obj -> applyFlatMap(loader, obj));
        Intrinsics.checkNotNullExpressionValue(employees, "flatMap(...)");
        return employees;
    }

    @Override // app.data.api.ItemRepository
    public boolean isEmpty() {
        // True only when the session client's role is exactly ORDINARY_EMPLOYEE; every other role
        // gives false. The role is read afresh on each call.
        return this.sessionManager.getClient().getClientInfo().getEmployeeRole() == EmployeeRole.ORDINARY_EMPLOYEE;
    }

    @Override // app.data.api.ItemRepository
    public Single<Boolean> hasPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Mask 4 leaves the third Param field at its default, as in the other document-access
        // checks.
        return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override // app.data.api.ItemRepository
    public boolean isValid(String keyId) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        return this.setFingerprintEsPasswordInteractor.exists(keyId);
    }

    @Override // app.data.api.ItemRepository
    public Single<Integer> countItems(String employeeId, String employeeFio, String employeePosition, String signKeyId, Long signKeyNumber, String signKeyPassword, String signKeyStorageType, String signKeyType) {
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");
        Intrinsics.checkNotNullParameter(employeePosition, "employeePosition");
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
        Intrinsics.checkNotNullParameter(signKeyType, "signKeyType");
        // Signing-key data comes first in the param and employee data after it. The key type text
        // is converted by SignMode.fromValue. signKeyNumber is the only argument not null-checked,
        // so it may be null. The emitted Integer is whatever the delete use case produces.
        return this.deleteEmployeeUseCase.execute(new DeleteEmployeeUseCase.DeleteEmployeeParam(signKeyId, signKeyNumber, signKeyPassword, signKeyStorageType, SignMode.Companion.fromValue(signKeyType), employeeId, employeeFio, employeePosition));
    }

    @Override // app.data.api.ItemRepository
    public String getLabel() {
        // Reads the name from the session's current client on each call, so it follows any change
        // of client.
        return this.sessionManager.getClient().getClientInfo().getName();
    }

    @Override // app.data.api.ItemRepository
    public boolean isReady() {
        // Returns the session's registration-needed flag unchanged.
        return this.sessionManager.isDeviceRegistrationNeeded();
    }

    /**
     * The loader's result is cast to SingleSource, so the loader must return that type.
     */
    private static final SingleSource applyFlatMap(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function.invoke(obj);
    }
}
