/*
 * Builds an employee-management signing request from employee details and login contact data, then
 * runs it through SignTransactionUseCase and exposes only completion or error. createObservable
 * rejects null params and passes the map from buildRequestParams, together with the signing-key
 * fields of EmployeeSignParams, into a SignTransactionParams. It then executes the injected use
 * case and drops its result with ignoreElement. buildRequestParams chooses between creating a
 * login request and changing account data by testing whether both old email and old phone are
 * empty.
 */
package app.documents;

import app.account.types.SignMode;
import app.docsign.SignTransactionUseCase;
import app.document.status.EmployeeActionType;
import app.scenario.usecase.CompletableUseCase;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;
import io.reactivex.Completable;
import kotlin.text.StringsKt;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Holds no state besides the injected use case, so one instance can serve many calls; each
 * createObservable call builds a new request.
 */
public final class EmployeeDocumentSigning extends CompletableUseCase<EmployeeDocumentSigning.EmployeeSignParams> {

    /**
     * All signing and sending is delegated to this use case.
     */
    private final SignTransactionUseCase useCase;

    public EmployeeDocumentSigning(
        SignTransactionUseCase saveAndSignDocumentUseCase
    ) {
        // Fails at construction instead of at the first signing call when no use case is given.
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.useCase = saveAndSignDocumentUseCase;
    }

    /**
     * Produces the payload map with keys EMPLOYEE_ID, EMPLOYEE_FIO, EMPLOYEE_POSITION, ACTION_TYPE
     * and PARAMS, where PARAMS is a list of small maps, each with a PARAM_KEY and a PARAM_VALUE.
     */
    private Map<String, Object> buildRequestParams(final EmployeeSignParams param) {
        // The EMAIL and PHONE_NUMBER entries are always sent, even when the new values are empty
        // strings; the list is mutable so the OLD_ entries can be appended after them.
        List<Map<String, String>> requestParams = CollectionsKt.mutableListOf(MapsKt.mapOf(
                new Pair<>("PARAM_KEY", "EMAIL"),
                new Pair<>("PARAM_VALUE", param.getNewEmail())
            ),
            MapsKt.mapOf(
                new Pair<>("PARAM_KEY", "PHONE_NUMBER"),
                new Pair<>("PARAM_VALUE", param.getNewPhoneNumber())
            ));

        // Old values are added only when both are non-empty; with oldEmail set but oldPhoneNumber
        // empty, neither OLD_EMAIL nor OLD_PHONE_NUMBER is sent.
        if (param.getOldEmail().length() > 0 && param.getOldPhoneNumber().length() > 0) {
            requestParams.add(MapsKt.mapOf(
                new Pair<>("PARAM_KEY", "OLD_EMAIL"),
                new Pair<>("PARAM_VALUE", param.getOldEmail())
            ));
            requestParams.add(MapsKt.mapOf(
                new Pair<>("PARAM_KEY", "OLD_PHONE_NUMBER"),
                new Pair<>("PARAM_VALUE", param.getOldPhoneNumber())
            ));
        }

        // CREATE_LOGIN_AUTH_REQUEST is chosen only when both old values are empty; every other
        // case, including exactly one non-empty old value, gives CHANGE_LOGIN_AUTH_ACCOUNT_DATA,
        // so in that one-value case the action is a change while PARAMS carries no OLD_ entries.
        EmployeeActionType actionType = param.getOldEmail().length() == 0 && param.getOldPhoneNumber().length() == 0 ?
                EmployeeActionType.CREATE_LOGIN_AUTH_REQUEST : EmployeeActionType.CHANGE_LOGIN_AUTH_ACCOUNT_DATA;

        // The action code is sent as its decimal string form rather than as a number.
        String actionTypeCode = String.valueOf(actionType.getCode());

        // Joins last name, first name and patronymic with single spaces and trims only the ends:
        // last "A", first "B" and patronymic "" give "A B ", trimmed to "A B", but an empty first
        // name leaves an inner double space, as in "A  C".
        String fullNameWithoutExtraSpaces = StringsKt.trim(
                param.getEmployeeLastName() + " " +
                        param.getEmployeeFirstName() + " " +
                        param.getEmployeePatronymic()
        ).toString();

        // Kotlin mapOf returns a read-only map that keeps this insertion order.
        return MapsKt.mapOf(
                new Pair<>("EMPLOYEE_ID", param.getEmployeeId()),
                new Pair<>("EMPLOYEE_FIO", fullNameWithoutExtraSpaces),
                new Pair<>("EMPLOYEE_POSITION", param.getEmployeeOccupation()),
                new Pair<>("ACTION_TYPE", actionTypeCode),
                new Pair<>("PARAMS", requestParams)
        );
    }

    @Override
    protected Completable createObservable(EmployeeSignParams param) {
        // Same null handling as elsewhere: missingParams() is expected to throw, and the throw
        // after it covers the case where it returns.
        if (param == null) {
            missingParams();

            throw new KotlinNothingValueException();
        }

        // 6202 is the mask of the constructor arguments left at their defaults
        SignTransactionUseCase.SignTransactionParams params = new SignTransactionUseCase.SignTransactionParams(
                "employee_management",
                null,
                buildRequestParams(param),
                null,
                null,
                null,
                param.getSignKeyId(),
                param.getSignKeyExternalId(),
                param.getSignKeyPassword(),
                param.getSignKeyStorageType(),
                param.getSignMode(),
                null,
                false,
                6202,
                null
        );

        // Any value that execute emits is dropped by ignoreElement, so the caller learns only
        // whether the signing transaction succeeded or failed.
        Completable completable = useCase.execute(params)
                .ignoreElement();

        Intrinsics.checkNotNullExpressionValue(
                completable,
                "ignoreElement(...)"
        );

        return completable;
    }

    /**
     * Twelve of the fourteen fields must be non-null; signKeyExternalId and signMode may be null,
     * and equals, hashCode and toString all handle that.
     */
    public static final class EmployeeSignParams {
        private final String signKeyId;
        /**
         * May be null and is passed to the signing request unchanged.
         */
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        /**
         * May be null; it is forwarded as the sign mode of the transaction.
         */
        private final SignMode signMode;
        private final String employeeId;
        private final String employeeFirstName;
        private final String employeeLastName;
        private final String employeePatronymic;
        private final String employeeOccupation;
        /**
         * oldEmail and oldPhoneNumber use the empty string, not null, for "no previous value",
         * because buildRequestParams tests their length.
         */
        private final String oldEmail;
        private final String newEmail;
        private final String oldPhoneNumber;
        private final String newPhoneNumber;

        public EmployeeSignParams(
            String signKeyId,
            Long signKeyExternalId,
            String signKeyPassword,
            String signKeyStorageType,
            SignMode signMode,
            String employeeId,
            String employeeFirstName,
            String employeeLastName,
            String employeePatronymic,
            String employeeOccupation,
            String oldEmail,
            String newEmail,
            String oldPhoneNumber,
            String newPhoneNumber
        )   {
            // Every null check runs before any field is assigned, so a rejected call leaves no
            // partly built object.
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            Intrinsics.checkNotNullParameter(employeeId, "employeeId");
            Intrinsics.checkNotNullParameter(employeeFirstName, "employeeFirstName");
            Intrinsics.checkNotNullParameter(employeeLastName, "employeeLastName");
            Intrinsics.checkNotNullParameter(employeePatronymic, "employeePatronymic");
            Intrinsics.checkNotNullParameter(employeeOccupation, "employeeOccupation");
            Intrinsics.checkNotNullParameter(oldEmail, "oldEmail");
            Intrinsics.checkNotNullParameter(newEmail, "newEmail");
            Intrinsics.checkNotNullParameter(oldPhoneNumber, "oldPhoneNumber");
            Intrinsics.checkNotNullParameter(newPhoneNumber, "newPhoneNumber");

            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.employeeId = employeeId;
            this.employeeFirstName = employeeFirstName;
            this.employeeLastName = employeeLastName;
            this.employeePatronymic = employeePatronymic;
            this.employeeOccupation = employeeOccupation;
            this.oldEmail = oldEmail;
            this.newEmail = newEmail;
            this.oldPhoneNumber = oldPhoneNumber;
            this.newPhoneNumber = newPhoneNumber;
        }

        public final String getEmployeeFirstName() {
            return this.employeeFirstName;
        }

        public final String getEmployeeId() {
            return this.employeeId;
        }

        public final String getEmployeeLastName() {
            return this.employeeLastName;
        }

        public final String getEmployeeOccupation() {
            return this.employeeOccupation;
        }

        public final String getEmployeePatronymic() {
            return this.employeePatronymic;
        }

        /**
         * Compares all fourteen fields in declaration order and stops at the first mismatch;
         * signMode is compared by identity with !=, the others through Intrinsics.areEqual, which
         * also accepts two nulls as equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof app.documents.EmployeeDocumentSigning.EmployeeSignParams)) {
                return false;
            }
            app.documents.EmployeeDocumentSigning.EmployeeSignParams employeeSignParams = (app.documents.EmployeeDocumentSigning.EmployeeSignParams) obj;
            if (!Intrinsics.areEqual(this.signKeyId, employeeSignParams.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyExternalId, employeeSignParams.signKeyExternalId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, employeeSignParams.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyStorageType, employeeSignParams.signKeyStorageType)) {
                return false;
            }
            if (this.signMode != employeeSignParams.signMode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeId, employeeSignParams.employeeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeFirstName, employeeSignParams.employeeFirstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeLastName, employeeSignParams.employeeLastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeePatronymic, employeeSignParams.employeePatronymic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.employeeOccupation, employeeSignParams.employeeOccupation)) {
                return false;
            }
            return Intrinsics.areEqual(this.oldEmail, employeeSignParams.oldEmail) &&
                    Intrinsics.areEqual(this.newEmail, employeeSignParams.newEmail) &&
                    Intrinsics.areEqual(this.oldPhoneNumber, employeeSignParams.oldPhoneNumber) &&
                    Intrinsics.areEqual(this.newPhoneNumber, employeeSignParams.newPhoneNumber);
        }

        public final String getNewEmail() {
            return this.newEmail;
        }

        public final String getNewPhoneNumber() {
            return this.newPhoneNumber;
        }

        public final String getOldEmail() {
            return this.oldEmail;
        }

        /**
         * Folds all fourteen fields in declaration order with the usual 31 multiplier and uses 0
         * for a null signKeyExternalId or signMode, so objects that are equal under equals get
         * equal hashes.
         */
        public int hashCode() {
            int signKeyHash = this.signKeyId.hashCode() * 31;
            Long externalId = this.signKeyExternalId;

            // Intermediate products can overflow int and wrap around, which does not matter for a
            // hash value.
            int keyPartHash = (((((signKeyHash + (externalId == null ? 0 : externalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            SignMode signMode = this.signMode;

            return ((((((((((((((((((keyPartHash + (signMode != null ? signMode.hashCode() : 0)) * 31) + this.employeeId.hashCode()) * 31) + this.employeeFirstName.hashCode()) * 31) + this.employeeLastName.hashCode()) * 31) + this.employeePatronymic.hashCode()) * 31) + this.employeeOccupation.hashCode()) * 31) + this.oldEmail.hashCode()) * 31) + this.newEmail.hashCode()) * 31) + this.oldPhoneNumber.hashCode()) * 31) + this.newPhoneNumber.hashCode();
        }

        public final String getOldPhoneNumber() {
            return this.oldPhoneNumber;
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
         * Lists all fourteen fields in declaration order under the label Param.
         */
        public String toString() {
            String signKeyId = this.signKeyId;
            Long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            String signKeyStorageType = this.signKeyStorageType;
            SignMode signMode = this.signMode;
            String employeeId = this.employeeId;
            String employeeFirstName = this.employeeFirstName;
            String employeeLastName = this.employeeLastName;
            String employeePatronymic = this.employeePatronymic;
            String employeeOccupation = this.employeeOccupation;
            String oldEmail = this.oldEmail;
            String newEmail = this.newEmail;

            return "Param(signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=" + signKeyPassword + ", signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode + ", employeeId=" + employeeId + ", employeeFirstName=" + employeeFirstName + ", employeeLastName=" + employeeLastName + ", employeePatronymic=" + employeePatronymic + ", employeeOccupation=" + employeeOccupation + ", oldEmail=" + oldEmail + ", newEmail=" + newEmail + ", oldPhoneNumber=" + this.oldPhoneNumber + ", newPhoneNumber=" + this.newPhoneNumber + ")";
        }
    }
}
