/*
 * Submits a change to an existing employee's record as a signed "employee_management" transaction
 * and completes when signing finishes. createObservable builds the payload with
 * buildEmployeeUpdateParams and hands it to SignTransactionUseCase, together with the signing key
 * fields of EmployeeUpdateParam; the emitted value is dropped. The payload pairs the employee's
 * current data, which identifies the record, with a list of field changes. Which changes appear
 * depends on the session user's role and on the record's flags. SessionManager is read while the
 * payload is built, so the role check reflects the session at that moment.
 */
package app.documents;

import app.document.status.EmployeeActionType;
import io.reactivex.Completable;
import java.util.List;
import java.util.Map;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.session.SessionManager;
import app.docsign.SignTransactionUseCase;
import app.account.types.EmployeeRole;
import app.account.types.SignMode;
import app.scenario.usecase.CompletableUseCase;

public final class EmployeeUpdateDocumentUseCase extends CompletableUseCase<EmployeeUpdateDocumentUseCase.EmployeeUpdateParam> {

    /**
     * Performs the actual save and sign; this class only shapes its input.
     */
    private final SignTransactionUseCase saveAndSignDocumentUseCase;
    /**
     * Read only in buildEmployeeUpdateParams, to get the current user's role and id.
     */
    private final SessionManager sessionManager;

    public EmployeeUpdateDocumentUseCase(SignTransactionUseCase saveAndSignDocumentUseCase,
            SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
        this.sessionManager = sessionManager;
    }

    @Override
    protected Completable createObservable(EmployeeUpdateParam paramT) {
        // A null parameter never reaches the builder. The throw stops execution even if
        // missingParams() returns.
        if (paramT == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        // buildEmployeeUpdateParams runs while this call is assembled, before anything subscribes
        // to the result. Besides the payload, only signKeyId, signKeyExternalId, signKeyPassword,
        // signKeyStorageType and signMode come from the parameter; every other argument is fixed.
        return saveAndSignDocumentUseCase
                .observable(new SignTransactionUseCase.SignTransactionParams(
                        "employee_management",
                        null,
                        buildEmployeeUpdateParams(paramT),
                        null,
                        null,
                        null,
                        paramT.getSignKeyId(),
                        paramT.getSignKeyExternalId(),
                        paramT.getSignKeyPassword(),
                        paramT.getSignKeyStorageType(),
                        paramT.getSignMode(),
                        null,
                        false,
                        6202,
                        null))
                .ignoreElement();
    }

    /**
     * Builds the payload map with five keys. EMPLOYEE_ID, EMPLOYEE_FIO and EMPLOYEE_POSITION come
     * from the id and the old values. ACTION_TYPE is the code of UPDATE_EMPLOYEE as a string.
     * PARAMS is a list of {PARAM_KEY, PARAM_VALUE} maps in the order SNILS, ROLE, LAST_NAME,
     * FIRST_NAME, POSITION, PATRONYMIC, where each entry after SNILS may be absent.
     */
    private Map<String, Object> buildEmployeeUpdateParams(EmployeeUpdateParam paramT) {
        // A mutable list builder that the conditional steps below append to, always in the same
        // order.
        List params = CollectionsKt.createListBuilder();

        // The SNILS entry is always added. An empty new value is sent as the literal "<EMPTY>"
        // instead of an empty string, while any non-empty value, even one of spaces, is sent
        // unchanged.
        String mSnilsValue = paramT.getNewEmployeeSnils();
        params.add(MapsKt.mapOf(
                new Pair<>("PARAM_KEY", "SNILS"),
                new Pair<>("PARAM_VALUE", mSnilsValue.length() == 0 ? "<EMPTY>" : mSnilsValue)));

        // ROLE is sent only when the session user is BOSS and the edited employee has a different
        // id from that user. For example, a BOSS editing another employee with isAdministrator
        // true adds ROLE "1", while a BOSS editing their own record adds no ROLE entry.
        if (sessionManager.getClient().getUser().getRole() == EmployeeRole.BOSS &&
                !Intrinsics.areEqual(paramT.getEmployeeId(), sessionManager.getClient().getUser().getId())) {
            params.add(MapsKt.mapOf(
                    new Pair<>("PARAM_KEY", "ROLE"),
                    new Pair<>("PARAM_VALUE", paramT.isAdministrator() ? "1" : "0")));
        }

        // Name and position changes are sent only for records that are editable and not created by
        // the bank. If either check fails, PARAMS holds just SNILS and possibly ROLE.
        if (!paramT.isCreatedByBank() && paramT.isEditable()) {
            params.add(MapsKt.mapOf(
                    new Pair<>("PARAM_KEY", "LAST_NAME"),
                    new Pair<>("PARAM_VALUE", paramT.getNewEmployeeLastName())));

            params.add(MapsKt.mapOf(
                    new Pair<>("PARAM_KEY", "FIRST_NAME"),
                    new Pair<>("PARAM_VALUE", paramT.getNewEmployeeFirstName())));

            params.add(MapsKt.mapOf(
                    new Pair<>("PARAM_KEY", "POSITION"),
                    new Pair<>("PARAM_VALUE", paramT.getNewEmployeeOccupation())));

            // An empty new patronymic adds no entry at all rather than an empty value, unlike the
            // other three fields, which are sent even when empty.
            if (paramT.getNewEmployeePatronymic().length() > 0) {
                params.add(MapsKt.mapOf(
                        new Pair<>("PARAM_KEY", "PATRONYMIC"),
                        new Pair<>("PARAM_VALUE", paramT.getNewEmployeePatronymic())));
            }
        }

        // EMPLOYEE_FIO trims each old name, joins them with single spaces and trims the result.
        // For example, " A ", "B", "" gives "A B " and then "A B", while an empty first name
        // leaves two inner spaces, as in "A  C". build finishes the list builder, which takes no
        // entries after that.
        return MapsKt.mapOf(
                new Pair<>("EMPLOYEE_ID", paramT.getEmployeeId()),
                new Pair<>("EMPLOYEE_FIO", StringsKt.trim(StringsKt.trim(paramT.getOldEmployeeLastName()).toString() + " " + StringsKt.trim(paramT.getOldEmployeeFirstName()).toString() + " " + StringsKt.trim(paramT.getOldEmployeePatronymic()).toString()).toString()),
                new Pair<>("EMPLOYEE_POSITION", paramT.getOldEmployeeOccupation()),
                new Pair<>("ACTION_TYPE", String.valueOf(EmployeeActionType.UPDATE_EMPLOYEE.getCode())),
                new Pair<>("PARAMS", CollectionsKt.build(params)));
    }

    /**
     * Input of one update: signing credentials, the employee id, old and new values of each
     * personal field, and three flags. Old values identify the record in the payload, while new
     * values become PARAMS entries.
     */
    public static final class EmployeeUpdateParam {
        /**
         * The fields from signKeyId to signMode go straight to the signing call and play no part
         * in the payload.
         */
        private final String signKeyId;
        /**
         * May be null, as may signMode. Every other reference field is checked non-null in the
         * constructor.
         */
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final SignMode signMode;
        private final String employeeId;
        private final String oldEmployeeFirstName;
        private final String newEmployeeFirstName;
        private final String oldEmployeeLastName;
        private final String newEmployeeLastName;
        private final String oldEmployeePatronymic;
        private final String newEmployeePatronymic;
        private final String oldEmployeeOccupation;
        private final String newEmployeeOccupation;
        private final String oldEmployeeSnils;
        private final String newEmployeeSnils;
        /**
         * Sent as ROLE "1" or "0", but only when the ROLE condition in buildEmployeeUpdateParams
         * holds.
         */
        private final boolean isAdministrator;
        /**
         * Together with isCreatedByBank, this decides whether LAST_NAME, FIRST_NAME, POSITION and
         * PATRONYMIC are sent. They go out only when isEditable is true and isCreatedByBank is
         * false.
         */
        private final boolean isEditable;
        private final boolean isCreatedByBank;

        /**
         * Rejects null for each of the fourteen non-nullable string arguments with an exception
         * before any field is assigned, so a partly built object never exists.
         */
        public EmployeeUpdateParam(String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, String employeeId, String oldEmployeeFirstName, String newEmployeeFirstName, String oldEmployeeLastName, String newEmployeeLastName, String oldEmployeePatronymic, String newEmployeePatronymic, String oldEmployeeOccupation, String newEmployeeOccupation, String oldEmployeeSnils, String newEmployeeSnils, boolean isAdministrator, boolean isEditable, boolean isCreatedByBank) {
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeId, "employeeId");
            Intrinsics.checkNotNullParameter(oldEmployeeFirstName, "oldEmployeeFirstName");
            Intrinsics.checkNotNullParameter(newEmployeeFirstName, "newEmployeeFirstName");
            Intrinsics.checkNotNullParameter(oldEmployeeLastName, "oldEmployeeLastName");
            Intrinsics.checkNotNullParameter(newEmployeeLastName, "newEmployeeLastName");
            Intrinsics.checkNotNullParameter(oldEmployeePatronymic, "oldEmployeePatronymic");
            Intrinsics.checkNotNullParameter(newEmployeePatronymic, "newEmployeePatronymic");
            Intrinsics.checkNotNullParameter(oldEmployeeOccupation, "oldEmployeeOccupation");
            Intrinsics.checkNotNullParameter(newEmployeeOccupation, "newEmployeeOccupation");
            Intrinsics.checkNotNullParameter(oldEmployeeSnils, "oldEmployeeSnils");
            Intrinsics.checkNotNullParameter(newEmployeeSnils, "newEmployeeSnils");
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeId = employeeId;
            this.oldEmployeeFirstName = oldEmployeeFirstName;
            this.newEmployeeFirstName = newEmployeeFirstName;
            this.oldEmployeeLastName = oldEmployeeLastName;
            this.newEmployeeLastName = newEmployeeLastName;
            this.oldEmployeePatronymic = oldEmployeePatronymic;
            this.newEmployeePatronymic = newEmployeePatronymic;
            this.oldEmployeeOccupation = oldEmployeeOccupation;
            this.newEmployeeOccupation = newEmployeeOccupation;
            this.oldEmployeeSnils = oldEmployeeSnils;
            this.newEmployeeSnils = newEmployeeSnils;
            this.isAdministrator = isAdministrator;
            this.isEditable = isEditable;
            this.isCreatedByBank = isCreatedByBank;
        }

        public final String getSignKeyId() {
            return signKeyId;
        }

        public final Long getSignKeyExternalId() {
            return signKeyExternalId;
        }

        public final String getSignKeyPassword() {
            return signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return signKeyStorageType;
        }

        public final SignMode getSignMode() {
            return signMode;
        }

        public final String getEmployeeId() {
            return employeeId;
        }

        public final String getOldEmployeeFirstName() {
            return oldEmployeeFirstName;
        }

        public final String getNewEmployeeFirstName() {
            return newEmployeeFirstName;
        }

        public final String getOldEmployeeLastName() {
            return oldEmployeeLastName;
        }

        public final String getNewEmployeeLastName() {
            return newEmployeeLastName;
        }

        public final String getOldEmployeePatronymic() {
            return oldEmployeePatronymic;
        }

        public final String getNewEmployeePatronymic() {
            return newEmployeePatronymic;
        }

        public final String getOldEmployeeOccupation() {
            return oldEmployeeOccupation;
        }

        public final String getNewEmployeeOccupation() {
            return newEmployeeOccupation;
        }

        public final String getOldEmployeeSnils() {
            return oldEmployeeSnils;
        }

        public final String getNewEmployeeSnils() {
            return newEmployeeSnils;
        }

        public final boolean isAdministrator() {
            return isAdministrator;
        }

        public final boolean isEditable() {
            return isEditable;
        }

        public final boolean isCreatedByBank() {
            return isCreatedByBank;
        }

        /**
         * Compares all 19 fields in declaration order. Strings and the Long use null-safe
         * equality, and signMode is compared by reference.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmployeeUpdateParam)) {
                return false;
            }
            EmployeeUpdateParam employeeUpdateParam = (EmployeeUpdateParam) obj;
            if (!Intrinsics.areEqual(this.signKeyId, employeeUpdateParam.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyExternalId, employeeUpdateParam.signKeyExternalId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, employeeUpdateParam.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyStorageType, employeeUpdateParam.signKeyStorageType)) {
                return false;
            }
            if (this.signMode != employeeUpdateParam.signMode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeId, employeeUpdateParam.employeeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oldEmployeeFirstName, employeeUpdateParam.oldEmployeeFirstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newEmployeeFirstName, employeeUpdateParam.newEmployeeFirstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oldEmployeeLastName, employeeUpdateParam.oldEmployeeLastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newEmployeeLastName, employeeUpdateParam.newEmployeeLastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oldEmployeePatronymic, employeeUpdateParam.oldEmployeePatronymic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newEmployeePatronymic, employeeUpdateParam.newEmployeePatronymic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oldEmployeeOccupation, employeeUpdateParam.oldEmployeeOccupation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newEmployeeOccupation, employeeUpdateParam.newEmployeeOccupation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oldEmployeeSnils, employeeUpdateParam.oldEmployeeSnils)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newEmployeeSnils, employeeUpdateParam.newEmployeeSnils)) {
                return false;
            }
            if (this.isAdministrator != employeeUpdateParam.isAdministrator) {
                return false;
            }
            if (this.isEditable != employeeUpdateParam.isEditable) {
                return false;
            }
            return this.isCreatedByBank == employeeUpdateParam.isCreatedByBank;
        }

        /**
         * A 31-multiplier fold over all 19 fields in declaration order, where a null
         * signKeyExternalId or signMode contributes 0. Int overflow wraps silently, which only
         * spreads the hash. Keep this in step with equals whenever fields change.
         */
        public int hashCode() {
            int result = ((this.signKeyId.hashCode() * 31) + (this.signKeyExternalId == null ? 0 : this.signKeyExternalId.hashCode())) * 31;
            int result2 = ((((result + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31) + (this.signMode != null ? this.signMode.hashCode() : 0);
            return (((((((((((((((((((((((((((result2 * 31) + this.employeeId.hashCode()) * 31) + this.oldEmployeeFirstName.hashCode()) * 31) + this.newEmployeeFirstName.hashCode()) * 31) + this.oldEmployeeLastName.hashCode()) * 31) + this.newEmployeeLastName.hashCode()) * 31) + this.oldEmployeePatronymic.hashCode()) * 31) + this.newEmployeePatronymic.hashCode()) * 31) + this.oldEmployeeOccupation.hashCode()) * 31) + this.newEmployeeOccupation.hashCode()) * 31) + this.oldEmployeeSnils.hashCode()) * 31) + this.newEmployeeSnils.hashCode()) * 31) + Boolean.hashCode(this.isAdministrator)) * 31) + Boolean.hashCode(this.isEditable)) * 31) + Boolean.hashCode(this.isCreatedByBank);
        }

        /**
         * Prints all 19 fields in declaration order, signKeyPassword included, under the label
         * Param.
         */
        public String toString() {
            String signKeyId = this.signKeyId;
            Long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            String signKeyStorageType = this.signKeyStorageType;
            SignMode signMode = this.signMode;
            String employeeId = this.employeeId;
            String oldEmployeeFirstName = this.oldEmployeeFirstName;
            String newEmployeeFirstName = this.newEmployeeFirstName;
            String oldEmployeeLastName = this.oldEmployeeLastName;
            String newEmployeeLastName = this.newEmployeeLastName;
            String oldEmployeePatronymic = this.oldEmployeePatronymic;
            String newEmployeePatronymic = this.newEmployeePatronymic;
            String oldEmployeeOccupation = this.oldEmployeeOccupation;
            String newEmployeeOccupation = this.newEmployeeOccupation;
            String oldEmployeeSnils = this.oldEmployeeSnils;
            String newEmployeeSnils = this.newEmployeeSnils;
            return "Param(signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=" + signKeyPassword + ", signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode + ", employeeId=" + employeeId + ", oldEmployeeFirstName=" + oldEmployeeFirstName + ", newEmployeeFirstName=" + newEmployeeFirstName + ", oldEmployeeLastName=" + oldEmployeeLastName + ", newEmployeeLastName=" + newEmployeeLastName + ", oldEmployeePatronymic=" + oldEmployeePatronymic + ", newEmployeePatronymic=" + newEmployeePatronymic + ", oldEmployeeOccupation=" + oldEmployeeOccupation + ", newEmployeeOccupation=" + newEmployeeOccupation + ", oldEmployeeSnils=" + oldEmployeeSnils + ", newEmployeeSnils=" + newEmployeeSnils + ", isAdministrator=" + this.isAdministrator + ", isEditable=" + this.isEditable + ", isCreatedByBank=" + this.isCreatedByBank + ")";
        }
    }
}
