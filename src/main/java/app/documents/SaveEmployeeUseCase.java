/*
 * Creates an employee by sending a signed employee_management transaction. Callers put the
 * employee details and the signing-key data in SaveEmployeeParams. createObservable passes the key
 * data straight to SignTransactionUseCase, and buildEmployeeParams packs the employee details into
 * the nested map that travels as the transaction's payload. The returned Completable discards the
 * transaction's result and reports only completion or the error.
 */
package app.documents;

import app.account.types.SignMode;
import app.docsign.SignTransactionUseCase;
import app.document.status.EmployeeActionType;
import app.scenario.usecase.CompletableUseCase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import kotlin.text.StringsKt;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

public final class SaveEmployeeUseCase extends CompletableUseCase<SaveEmployeeUseCase.SaveEmployeeParams> {

    /**
     * Immutable value holder whose equals, hashCode and toString cover all eleven fields.
     */
    public static final class SaveEmployeeParams {

        /**
         * The five signing-key fields pass unchanged into the sign transaction request.
         */
        private final String signKeyId;
        /**
         * Nullable, unlike the string fields; a null id adds 0 to hashCode.
         */
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        /**
         * Nullable; equals compares it by identity, and hashCode uses 0 when it is null.
         */
        private final SignMode signMode;
        private final String employeeFirstName;
        private final String employeeLastName;
        private final String employeePatronymic;
        private final String employeeOccupation;
        private final String employeeSnils;
        private final boolean isAdministrator;

        /**
         * Only signKeyExternalId and signMode may be null; every other reference argument throws
         * if null. Empty strings are accepted, and buildEmployeeParams treats an empty SNILS or
         * patronymic specially.
         */
        public SaveEmployeeParams(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, String employeeFirstName, String employeeLastName, String employeePatronymic, String employeeOccupation, String employeeSnils, boolean isAdministrator) {
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
            Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
            Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
            Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
            Intrinsics.checkNotNullParameter(employeeSnils, "employeeSnils");
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeFirstName = employeeFirstName;
            this.employeeLastName = employeeLastName;
            this.employeePatronymic = employeePatronymic;
            this.employeeOccupation = employeeOccupation;
            this.employeeSnils = employeeSnils;
            this.isAdministrator = isAdministrator;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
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

        public final String getEmployeeFirstName() {
            return this.employeeFirstName;
        }

        public final String getEmployeeLastName() {
            return this.employeeLastName;
        }

        public final String getEmployeePatronymic() {
            return this.employeePatronymic;
        }

        public final String getEmployeeOccupation() {
            return this.employeeOccupation;
        }

        public final String getEmployeeSnils() {
            return this.employeeSnils;
        }

        public final boolean getIsAdministrator() {
            return this.isAdministrator;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveEmployeeParams)) {
                return false;
            }
            SaveEmployeeParams saveEmployeeParams = (SaveEmployeeParams) other;
            if (!Intrinsics.areEqual(this.signKeyId, saveEmployeeParams.signKeyId)) {
                return false;
            }
            Long externalId = this.signKeyExternalId;
            Long otherExternalId = saveEmployeeParams.signKeyExternalId;
            return Intrinsics.areEqual(externalId, otherExternalId) && Intrinsics.areEqual(this.signKeyPassword, saveEmployeeParams.signKeyPassword) && Intrinsics.areEqual(this.signKeyStorageType, saveEmployeeParams.signKeyStorageType) && this.signMode == saveEmployeeParams.signMode && Intrinsics.areEqual(this.employeeFirstName, saveEmployeeParams.employeeFirstName) && Intrinsics.areEqual(this.employeeLastName, saveEmployeeParams.employeeLastName) && Intrinsics.areEqual(this.employeePatronymic, saveEmployeeParams.employeePatronymic) && Intrinsics.areEqual(this.employeeOccupation, saveEmployeeParams.employeeOccupation) && Intrinsics.areEqual(this.employeeSnils, saveEmployeeParams.employeeSnils) && this.isAdministrator == saveEmployeeParams.isAdministrator;
        }

        public int hashCode() {
            // Standard 31-multiplier chain in field order, so equal objects hash alike.
            int iHashCode = ((this.signKeyId.hashCode() * 31) + (this.signKeyExternalId == null ? 0 : this.signKeyExternalId.hashCode())) * 31;
            return ((((((((((((((((iHashCode + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31) + (this.signMode != null ? this.signMode.hashCode() : 0)) * 31) + this.employeeFirstName.hashCode()) * 31) + this.employeeLastName.hashCode()) * 31) + this.employeePatronymic.hashCode()) * 31) + this.employeeOccupation.hashCode()) * 31) + this.employeeSnils.hashCode()) * 31) + Boolean.hashCode(this.isAdministrator);
        }

        public String toString() {
            return "Param(signKeyId=" + this.signKeyId + ", signKeyExternalId=" + this.signKeyExternalId + ", signKeyPassword=" + this.signKeyPassword + ", signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ", employeeFirstName=" + this.employeeFirstName + ", employeeLastName=" + this.employeeLastName + ", employeePatronymic=" + this.employeePatronymic + ", employeeOccupation=" + this.employeeOccupation + ", employeeSnils=" + this.employeeSnils + ", isAdministrator=" + this.isAdministrator + ")";
        }
    }

    private final SignTransactionUseCase saveAndSignDocumentUseCase;

    /**
     * All saving and signing is delegated to this use case; this class only shapes the request.
     */
    public SaveEmployeeUseCase(SignTransactionUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    @Override // app.scenario.usecase.CompletableUseCase
    protected Completable createObservable(SaveEmployeeParams params) {
        // A null params goes to missingParams, and the throw keeps the method from continuing.
        if (params == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // Only the transaction type, the built payload and the five signing-key fields come from
        // this class; the other arguments are passed as null or false. ignoreElement drops the
        // emitted value, so subscribers see only completion or the error.
        Completable completable = this.saveAndSignDocumentUseCase.execute(new SignTransactionUseCase.SignTransactionParams("employee_management", null, buildEmployeeParams(params), null, null, null, params.getSignKeyId(), params.getSignKeyExternalId(), params.getSignKeyPassword(), params.getSignKeyStorageType(), params.getSignMode(), null, false, 6202, null)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        return completable;
    }

    /**
     * Builds the payload: EMPLOYEE_ID set to null, EMPLOYEE_FIO, EMPLOYEE_POSITION, ACTION_TYPE
     * holding the CREATE_EMPLOYEE code as a string, and PARAMS, a list of PARAM_KEY/PARAM_VALUE
     * maps. The list always holds FIRST_NAME, LAST_NAME, SNILS and ROLE in that order, and
     * PATRONYMIC is appended fifth only when non-empty.
     */
    private final Map<String, Object> buildEmployeeParams(SaveEmployeeParams params) {
        Map[] maps = new Map[4];
        // Names go in untrimmed here, while EMPLOYEE_FIO below uses trimmed copies.
        maps[0] = MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "FIRST_NAME"), TuplesKt.to("PARAM_VALUE", params.getEmployeeFirstName()));
        maps[1] = MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "LAST_NAME"), TuplesKt.to("PARAM_VALUE", params.getEmployeeLastName()));
        Pair[] snilsPairs = new Pair[2];
        snilsPairs[0] = TuplesKt.to("PARAM_KEY", "SNILS");
        CharSequence snils = params.getEmployeeSnils();
        // An empty SNILS is sent as a placeholder value
        snilsPairs[1] = TuplesKt.to("PARAM_VALUE", snils.length() == 0 ? "<EMPTY>" : snils);
        maps[2] = MapsKt.mapOf(snilsPairs);
        // ROLE is "1" for an administrator and "0" otherwise.
        maps[3] = MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "ROLE"), TuplesKt.to("PARAM_VALUE", params.getIsAdministrator() ? "1" : "0"));
        // The array is spread into a mutable list so the optional patronymic entry can be
        // appended.
        List paramList = CollectionsKt.mutableListOf(maps);
        // The check is on raw length, so a patronymic of only spaces still adds an entry with the
        // spaces kept, yet contributes nothing to EMPLOYEE_FIO.
        if (params.getEmployeePatronymic().length() > 0) {
            paramList.add(MapsKt.mapOf(TuplesKt.to("PARAM_KEY", "PATRONYMIC"), TuplesKt.to("PARAM_VALUE", params.getEmployeePatronymic())));
        }
        // EMPLOYEE_FIO joins last name, first name and patronymic, each trimmed, with single
        // spaces, then trims the whole. For example, last " A ", first "B" and patronymic "" give
        // "A B " and then "A B". An empty first name between two others leaves a double space, as
        // in "A  C". EMPLOYEE_POSITION takes the occupation unchanged.
        return MapsKt.mapOf(TuplesKt.to("EMPLOYEE_ID", null), TuplesKt.to("EMPLOYEE_FIO", StringsKt.trim(StringsKt.trim(params.getEmployeeLastName()).toString() + " " + StringsKt.trim(params.getEmployeeFirstName()).toString() + " " + StringsKt.trim(params.getEmployeePatronymic()).toString()).toString()), TuplesKt.to("EMPLOYEE_POSITION", params.getEmployeeOccupation()), TuplesKt.to("ACTION_TYPE", String.valueOf(EmployeeActionType.CREATE_EMPLOYEE.getCode())), TuplesKt.to("PARAMS", paramList));
    }
}
