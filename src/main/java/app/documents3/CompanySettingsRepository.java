/*
 * Implements AccountInfo over seven injected sources: the document access use case, three other
 * use cases, system properties, the password-requirement storage, an action-required count query
 * and a push sender pair. The reactive methods return Singles built on each call, and several of
 * them cast an untyped request or sender result to the declared Single type. isVerified and
 * getCount add a map step whose Kotlin function is adapted to the RxJava mapper by the static
 * mapToBoolean and mapToInteger helpers.
 */
package app.documents3;

import api.AccountQuery;
import api.response.ActionRequiredCountResponse;
import app.requests.BooleanRequest;
import app.requests.FlagRequest;
import app.account.types.ConfirmationPolicy;
import app.account.types.ContactMode;
import app.config.SystemProperties;
import app.data.api.AccountInfo;
import app.documents.AppNameUseCase;
import app.documents.EnvironmentUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.model.ActionSource;
import app.request.StatusRequest;
import app.storage.PasswordRequirementStorage;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompanySettingsRepository implements AccountInfo {

    private final AccountQuery actionRequiredDs;
    private final PasswordRequirementStorage requestSignKeyPasswordStorage;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final EnvironmentUseCase notificationsTypeUseCase;
    private final SystemProperties systemProperties;
    private final ActionSource pushRepository;
    private final AppNameUseCase localeNameUseCase;

    /**
     * Every argument is required, and a null one throws before any field is assigned.
     */
    public CompanySettingsRepository(
        AccountQuery actionRequiredDs,
        PasswordRequirementStorage requestSignKeyPasswordStorage,
        DocumentAccessUseCase checkDocumentRightUseCase,
        EnvironmentUseCase notificationsTypeUseCase,
        SystemProperties systemProperties,
        ActionSource pushRepository,
        AppNameUseCase getVskAppLocaleNameUseCase
    ) {
        Intrinsics.checkNotNullParameter(actionRequiredDs, "actionRequiredDs");
        Intrinsics.checkNotNullParameter(requestSignKeyPasswordStorage, "requestSignKeyPasswordStorage");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(notificationsTypeUseCase, "notificationsTypeUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        this.actionRequiredDs = actionRequiredDs;
        this.requestSignKeyPasswordStorage = requestSignKeyPasswordStorage;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.notificationsTypeUseCase = notificationsTypeUseCase;
        this.systemProperties = systemProperties;
        this.pushRepository = pushRepository;
        this.localeNameUseCase = getVskAppLocaleNameUseCase;
    }

    /**
     * Adapts a Kotlin function to the RxJava map callback: it rejects a null function or value,
     * applies the function and casts the result to Boolean.
     */
    private static final Boolean mapToBoolean(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) function.invoke(value);
    }

    /**
     * Same adapter as mapToBoolean, with the result cast to Integer; getCount uses it.
     */
    private static final Integer mapToInteger(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Integer) function.invoke(value);
    }

    @Override
    public Single<ContactMode> getProfile() {
        return ObservableUseCase.execute$default(notificationsTypeUseCase, null, 1, null);
    }

    // True when the base right is granted and confirmation is not switched off by the "never" mode.
    @Override
    public Single<Boolean> isVerified() {
        // The base right comes from the access check built by createNotDocument, the same request
        // as checkPermission but without a document type.
        Single basePermission = checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
        final class MapBasePermission extends Lambda<Boolean> implements Function1<Boolean, Boolean> {

            MapBasePermission() {
                super(1);
            }

            @Override
            public final Boolean invoke(Boolean hasBasePermission) {
                Intrinsics.checkNotNullParameter(hasBasePermission, "hasBasePermission");
                // The property is read on each emission and not once at construction, so a changed
                // confirmation mode applies to the next check.
                String confirmationMode = systemProperties.getProperty("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE");
                // The comparison is case-sensitive and null-safe, so neither a missing property
                // nor "Never" counts as never.
                boolean isNever = Intrinsics.areEqual(confirmationMode, "never");
                // Example: a base right of true with mode "never" gives false; a base right of
                // true with any other mode, or with none, gives true; a base right of false always
                // gives false.
                return hasBasePermission && !isNever;
            }
        }
        Function1<Boolean, Boolean> mapper = new MapBasePermission();
        Single isVerified = basePermission.map(o -> mapToBoolean(mapper, o));
        Intrinsics.checkNotNullExpressionValue(isVerified, "map(...)");
        return isVerified;
    }

    @Override
    public Single<Integer> getCount() {
        // This cast is unchecked. The request result must be a single stream of ActionRequiredCountResponse, or
        // the next line fails.
        Single count = (Single) actionRequiredDs.request(new StatusRequest());
        // The shared ActionCountMapper instance extracts the count from each response.
        Function1<ActionRequiredCountResponse, Integer> mapper = ActionCountMapper.INSTANCE;
        Single count2 = count.map(o -> mapToInteger(mapper, o));
        Intrinsics.checkNotNullExpressionValue(count2, "map(...)");
        return count2;
    }

    @Override
    public Single<String> getName() {
        return ObservableUseCase.execute$default(localeNameUseCase, null, 1, null);
    }

    @Override
    public boolean isLocked() {
        // Returns true only when the property text is "true" in any letter case; null or any other
        // text gives false.
        String property = systemProperties.getProperty("MOBILE_BANKING.COMPANY.SCREENSHOTS_ALWAYS_AVAILABLE");
        return Boolean.parseBoolean(property);
    }

    @Override
    public ConfirmationPolicy getSettings() {
        // Reads the stored confirmation policy synchronously; RequestSignKeyStore reads and writes
        // the same storage type.
        return requestSignKeyPasswordStorage.getRequestPassword();
    }

    @Override
    public Single<Boolean> checkPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Same document access request as ClientInfoRepository.checkPermission.
        return checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Boolean> hasAccess() {
        // The status sender's result is cast to Single without a check, so the sender must return
        // a Single of Boolean.
        Object sent = pushRepository.getStatusSender().send(new BooleanRequest());
        return (Single) sent;
    }

    @Override
    public Single<Boolean> setEnabled(boolean enabled) {
        // Sends the new enabled flag through the enabled sender, with the same unchecked Single
        // cast as hasAccess.
        Object send = pushRepository.getEnabledSender().send(new FlagRequest(enabled));
        return (Single) send;
    }
}
