/*
 * Decides whether the current user may perform one action on one document type, emitting a single
 * Boolean through a Single. createObservable first runs checkSignModes: for SIGN it asks the
 * sign-mode use case and yields true only when at least one mode comes back, and for any other
 * action it yields true at once. That value is then mapped through a per-action check against
 * DocumentFlags, using the type returned by DeliveryDocTypes.getPermissionDocType. Save and read
 * add further rules for doc types containing "sbp_" and for "cash_request", read from
 * SystemProperties and the session's client.
 */
package app.documents.access;

import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.docs.usecase.DocumentSignModesUseCase;
import app.scenario.usecase.ObservableUseCase;
import app.session.SessionManager;
import app.document.status.DeliveryDocTypes;
import app.account.types.OperationDirection;

import io.reactivex.Single;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

import app.util.StringUtils;

public final class DocumentAccessUseCase extends ObservableUseCase<Boolean, DocumentAccessUseCase.Param> {

    /**
     * Answers canEdit, canSign, canModify and isReadOnly per permission doc type; consulted once
     * per query, after the sign-mode stage.
     */
    private final DocumentFlags systemPermissions;
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    /**
     * Subscribed only when the action is SIGN; its emitted list is reduced to "is non-empty".
     */
    private final DocumentSignModesUseCase getAvailableSignModeUseCase;

    public static final class Param {

        public static final Companion Companion = new Companion(null);

        private final String docType;

        private final DocumentAction docAction;

        /**
         * Nullable; read only for a "cash_request" SAVE, where null is treated like any
         * non-deposit type.
         */
        private final String cashRequestType;

        public Param(String docType, DocumentAction docAction, String cashRequestType) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docAction, "docAction");
            this.docType = docType;
            this.docAction = docAction;
            this.cashRequestType = cashRequestType;
        }

        public final String getCashRequestType() {
            return this.cashRequestType;
        }

        public final DocumentAction getDocAction() {
            return this.docAction;
        }

        public final String getDocType() {
            return this.docType;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            // docAction is an enum, so reference comparison is enough; the two string fields go
            // through null-tolerant areEqual.
            if (!Intrinsics.areEqual(this.docType, param.docType) || this.docAction != param.docAction || !Intrinsics.areEqual(this.cashRequestType, param.cashRequestType)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: docType hash h, action hash a and a null cashRequestType give (h*31 + a)*31
            // + 0; int overflow wraps silently.
            int result = ((this.docType.hashCode() * 31) + this.docAction.hashCode()) * 31;
            String requestType = this.cashRequestType;
            return result + (requestType == null ? 0 : requestType.hashCode());
        }

        public String toString() {
            return "Param(docType=" + this.docType + ", docAction=" + this.docAction + ", cashRequestType=" + this.cashRequestType + ")";
        }

        /**
         * Bit 4 of mask marks the third argument as omitted: mask 4 forces cashRequestType to null
         * whatever was passed, while mask 0 keeps it.
         */
        public /* synthetic */ Param(String docType, DocumentAction docAction, String cashRequestType, int mask, DefaultConstructorMarker marker) {
            this(docType, docAction, (mask & 4) != 0 ? null : cashRequestType);
        }

        public static final class Companion {

            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Traced through createObservable: SAVE skips the sign-mode call, and "not_document"
             * neither contains "sbp_" nor equals "cash_request", so the answer is just canEdit for
             * its permission doc type.
             */
            public final Param createNotDocument() {
                return new Param("not_document", DocumentAction.SAVE, null);
            }
        }
    }

    public DocumentAccessUseCase(DocumentFlags systemPermissions, SystemProperties systemProperties, SessionManager sessionManager, DocumentSignModesUseCase getAvailableSignModeUseCase) {
        super();
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(getAvailableSignModeUseCase, "getAvailableSignModeUseCase");
        this.systemPermissions = systemPermissions;
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.getAvailableSignModeUseCase = getAvailableSignModeUseCase;
    }

    // Accessors used by the access check function built in createObservable.
    public static final boolean checkSaveAllowed(DocumentAccessUseCase useCase, Param param) {
        return useCase.isSaveAllowedFor(param);
    }

    public static final boolean checkReadAllowed(DocumentAccessUseCase useCase, Param param) {
        return useCase.isReadAllowedFor(param);
    }

    public static final DocumentFlags getSystemPermissions(DocumentAccessUseCase useCase) {
        return useCase.systemPermissions;
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava map callback; a null item fails the parameter
     * check.
     */
    private static final Boolean createObservable$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) tmp0.invoke(p0);
    }

    private static final Boolean checkSignModes$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) tmp0.invoke(p0);
    }

    private final boolean isCashRequestAllowed(String cashRequestType) {
        // A deposit request needs the DEPOSIT value listed in "DOCUMENTS.CASH_REQUEST.TYPES"; any
        // other value, null included, goes to the withdrawal rule below.
        if (Intrinsics.areEqual(cashRequestType, OperationDirection.DEPOSIT.getCode())) {
            return StringUtils.containsValue(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), OperationDirection.DEPOSIT.getValue());
        }
        // Withdrawal needs its value listed and "DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED" not
        // parsing as true; parseBoolean yields true only for "true" in any case, so a missing
        // property allows it.
        if (!StringUtils.containsValue(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), OperationDirection.WITHDRAWAL.getValue()) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED"))) {
            return false;
        }
        return true;
    }

    private final boolean isSaveAllowedFor(Param param) {
        // Case-sensitive match anywhere in the type, tested before the cash-request rule.
        if (StringsKt.contains(param.getDocType(), "sbp_", false)) {
            return isSbpAllowed();
        }
        if (Intrinsics.areEqual(param.getDocType(), "cash_request")) {
            return isCashRequestAllowed(param.getCashRequestType());
        }
        return true;
    }

    private final boolean isReadAllowedFor(Param param) {
        if (StringsKt.contains(param.getDocType(), "sbp_", false)) {
            return isSbpAllowed();
        }
        return true;
    }

    private final boolean isSbpAllowed() {
        // Exact, case-sensitive "true"; a missing property counts as unlicensed.
        boolean sbpApiLicensed = Intrinsics.areEqual(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.SBP.API"), "true");
        // Read even when the license check has already failed; both conditions must hold.
        int sbpIdLength = this.sessionManager.getClient().getClient().getSbpId().length();
        return sbpApiLicensed && sbpIdLength > 0;
    }

    private final Single<Boolean> checkSignModes(Param param) {
        Single<Boolean> observableJust;
        // A null param yields true here, and createObservable then turns that null into false.
        if ((param != null ? param.getDocAction() : null) == DocumentAction.SIGN) {
            // The null and 1 are the default-argument mask, so the sign-mode use case runs with
            // its default parameter.
            Single observableObservable = ObservableUseCase.observable$default(this.getAvailableSignModeUseCase, null, 1, null);
            final Function1 signModesNotEmptyCheck = SignModesNotEmptyCheck.INSTANCE;
            observableJust = observableObservable.map(obj -> checkSignModes$lambda$0(signModesNotEmptyCheck, obj));
        } else {
            observableJust = Single.just(Boolean.TRUE);
        }
        Intrinsics.checkNotNull(observableJust);
        return observableJust;
    }

    @Override
    protected Single<Boolean> createObservable(Param param) {
        // Sign modes are always checked first, so a SIGN request with no modes is denied before
        // DocumentFlags is read.
        Single<Boolean> observable2CheckSignModes = checkSignModes(param);
        final Function1<Boolean, Boolean> accessCheck = new Function1<Boolean, Boolean>() {

            @Override
            public Boolean invoke(Boolean isSignModesChecked) {
                Intrinsics.checkNotNullParameter(isSignModesChecked, "isSignModesChecked");
                if (!isSignModesChecked) {
                    return Boolean.FALSE;
                }
                if (param == null) {
                    return Boolean.FALSE;
                }
                // Every action checks the mapped permission type, not the raw docType; the raw
                // docType is kept for the "sbp_" and cash-request rules.
                String permissionDocType = DeliveryDocTypes.INSTANCE.getPermissionDocType(param.getDocType());
                DocumentAccessUseCase documentAccessUseCase = DocumentAccessUseCase.this;
                Param checkedParam = param;
                switch (checkedParam.getDocAction()) {
                    case SAVE:
                        // Both edit permission and the extra save rules are required.
                        return Boolean.valueOf(DocumentAccessUseCase.getSystemPermissions(documentAccessUseCase).canEdit(permissionDocType) && DocumentAccessUseCase.checkSaveAllowed(documentAccessUseCase, checkedParam));
                    case SIGN:
                        return Boolean.valueOf(DocumentAccessUseCase.getSystemPermissions(documentAccessUseCase).canSign(permissionDocType));
                    case DELETE:
                        return Boolean.valueOf(DocumentAccessUseCase.getSystemPermissions(documentAccessUseCase).canModify(permissionDocType));
                    case READ:
                        // READ requires isReadOnly true for the type and, for "sbp_" types, the
                        // license and a non-empty id.
                        return Boolean.valueOf(DocumentAccessUseCase.getSystemPermissions(documentAccessUseCase).isReadOnly(permissionDocType) && DocumentAccessUseCase.checkReadAllowed(documentAccessUseCase, checkedParam));
                    default:
                        // Reached only by a constant not listed in the cases; all four current
                        // DocumentAction constants are listed.
                        throw new NoWhenBranchMatchedException();
                }
            }
        };
        Single<Boolean> map = observable2CheckSignModes.map(obj -> createObservable$lambda$1(accessCheck, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
