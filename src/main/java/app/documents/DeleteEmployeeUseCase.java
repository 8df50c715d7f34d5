/*
 * Deletes an employee by submitting a signed transaction. createObservable packs the employee's
 * id, name, position and the delete action code into a string map. It passes that map and the
 * signing key details to SignTransactionUseCase under the "employee_management" type, then
 * converts the string half of the resulting pair to an Integer. DeleteEmployeeParam holds the key
 * and employee data, with equals, hashCode and toString over all eight fields.
 */
package app.documents;

import app.account.types.SignMode;
import app.docsign.SignTransactionUseCase;
import app.document.status.EmployeeActionType;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;

import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteEmployeeUseCase extends ObservableUseCase<Integer, DeleteEmployeeUseCase.DeleteEmployeeParam> {
    /**
     * Value object for one delete request. signKeyExternalId and signMode may be null. The
     * constructor rejects a null for any of the six other fields.
     */
    public static final class DeleteEmployeeParam {
        private final String employeeFio;
        private final String employeeId;
        private final String employeeOccupation;
        private final Long signKeyExternalId;
        private final String signKeyId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final SignMode signMode;

        public DeleteEmployeeParam(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, String employeeId, String employeeFio, String employeeOccupation) {
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeId, "employeeId");
            Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");
            Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeId = employeeId;
            this.employeeFio = employeeFio;
            this.employeeOccupation = employeeOccupation;
        }

        /**
         * Two params are equal only when all eight fields match. areEqual treats two null
         * externalIds as equal, and signMode is compared by reference.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteEmployeeParam)) {
                return false;
            }
            DeleteEmployeeParam deleteEmployeeParam = (DeleteEmployeeParam) other;
            return Intrinsics.areEqual(this.signKeyId, deleteEmployeeParam.signKeyId) && Intrinsics.areEqual(this.signKeyExternalId, deleteEmployeeParam.signKeyExternalId) && Intrinsics.areEqual(this.signKeyPassword, deleteEmployeeParam.signKeyPassword) && Intrinsics.areEqual(this.signKeyStorageType, deleteEmployeeParam.signKeyStorageType) && this.signMode == deleteEmployeeParam.signMode && Intrinsics.areEqual(this.employeeId, deleteEmployeeParam.employeeId) && Intrinsics.areEqual(this.employeeFio, deleteEmployeeParam.employeeFio) && Intrinsics.areEqual(this.employeeOccupation, deleteEmployeeParam.employeeOccupation);
        }

        public final String getEmployeeFio() {
            return this.employeeFio;
        }

        public final String getEmployeeId() {
            return this.employeeId;
        }

        public final String getEmployeeOccupation() {
            return this.employeeOccupation;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final SignMode getSignMode() {
            return this.signMode;
        }

        /**
         * Folds the fields in constructor order with multiplier 31, using 0 for a null externalId
         * or signMode. This keeps it consistent with equals, and int overflow simply wraps.
         */
        public int hashCode() {
            int hash = this.signKeyId.hashCode() * 31;
            Long externalId = this.signKeyExternalId;
            int partialHash = (((((hash + (externalId == null ? 0 : externalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            SignMode signMode = this.signMode;
            return ((((((partialHash + (signMode != null ? signMode.hashCode() : 0)) * 31) + this.employeeId.hashCode()) * 31) + this.employeeFio.hashCode()) * 31) + this.employeeOccupation.hashCode();
        }

        /**
         * Lists all eight fields in constructor order under the label Param.
         */
        public String toString() {
            return "Param(signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=" + this.signKeyPassword + ", signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ", employeeId=" + this.employeeId + ", employeeFio=" + this.employeeFio + ", employeeOccupation=" + this.employeeOccupation + ")";
        }
    }

    private final SignTransactionUseCase saveAndSignUseCase;

    public DeleteEmployeeUseCase(SignTransactionUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * Adapter that lets the Rx lambda call the untyped Function1. It rejects a null item and casts
     * the function's result to Integer.
     */
    private static final Integer invokeMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Integer) tmp0.invoke(p0);
    }

    /**
     * Builds the four request entries. ACTION_TYPE carries the delete action's code as a decimal
     * string, so a code of 3 would be sent as "3". mapOf with several pairs keeps insertion order
     * and gives a read-only map.
     */
    private final Map<String, String> buildRequestData(DeleteEmployeeParam param) {
        return MapsKt.mapOf(TuplesKt.to("EMPLOYEE_ID", param.getEmployeeId()), TuplesKt.to("EMPLOYEE_FIO", param.getEmployeeFio()), TuplesKt.to("EMPLOYEE_POSITION", param.getEmployeeOccupation()), TuplesKt.to("ACTION_TYPE", String.valueOf(EmployeeActionType.DELETE_EMPLOYEE.getCode())));
    }

    @Override
    protected Single<Integer> createObservable(DeleteEmployeeParam params) {
        // A null param never reaches the sign request. missingParams() is called, and if it
        // returns, KotlinNothingValueException is thrown instead.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Only the document type, the request map and the five key fields come from this use case.
        // The remaining positions are passed as null or false.
        Single observableSign = this.saveAndSignUseCase.observable(new SignTransactionUseCase.SignTransactionParams("employee_management", null, buildRequestData(params), null, null, null, params.getSignKeyId(), params.getSignKeyExternalId(), params.getSignKeyPassword(), params.getSignKeyStorageType(), params.getSignMode(), null, false, 6202, null));
        final Function1 employeeIdMapper = DeleteEmployeeUseCase$EmployeeIdMapper.INSTANCE;
        // Signing errors pass through unchanged. A non-numeric string in a successful result fails
        // the returned Single with NumberFormatException.
        Single observableMap = observableSign.map(o -> invokeMapper(employeeIdMapper, o));
        Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
        return observableMap;
    }
}
