/*
 * Implements GroupReader by forwarding each call to an injected source: the credit list use case,
 * the document access use case, the client info use case, a system property, or the signed-in
 * client's role. It holds no state beyond its five dependencies, and each reactive method builds
 * its request on every call.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.ProductData;
import app.account.PaymentItemModel;
import app.account.types.EmployeeRole;
import app.config.SystemProperties;
import app.data.api.GroupReader;
import app.documents.CreditListUseCase;
import app.documents.GetClientInfoUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.base.BaseRepository;
import app.session.SessionManager;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Single;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClientInfoRepository extends BaseRepository implements GroupReader {

    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final CreditListUseCase clientICreditListUseCase;
    private final GetClientInfoUseCase clientInfoUseCase;

    /**
     * All five dependencies are required, and a null one throws here before any field is set.
     */
    public ClientInfoRepository(SystemProperties systemProperties, SessionManager sessionManager, DocumentAccessUseCase checkDocumentRightUseCase, CreditListUseCase getClientICreditListUseCase, GetClientInfoUseCase getClientInfoUseCase) {
        super();
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientICreditListUseCase, "getClientICreditListUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.clientICreditListUseCase = getClientICreditListUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public Single<List<Pair<ProductData, List<PaymentItemModel>>>> getGroups() {
        // Asks the credit list use case for every status (filter ALL) and casts the result to the
        // grouped product and payment list without a check, so the use case result must already
        // have that shape.
        Single<List<Pair<ProductData, List<PaymentItemModel>>>> groups = (Single<List<Pair<ProductData, List<PaymentItemModel>>>>) (Single) clientICreditListUseCase.execute(new CreditListUseCase.CreditListParam(CreditListUseCase.StatusFilter.ALL));
        return groups;
    }

    @Override
    public Single<Boolean> checkPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Checks one document type against one action through the document access use case.
        return checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Boolean> isOnline() {
        // Runs the same access use case with the parameter from createNotDocument instead of a
        // document type and action.
        return checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public Single<ClientInfo> getSettings() {
        return ObservableUseCase.execute$default(clientInfoUseCase, null, 1, null);
    }

    @Override
    public boolean hasUpdates() {
        // Returns true only when the property text is "true" in any letter case; a missing
        // property or any other text gives false, as Boolean.parseBoolean does.
        String property = systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE");
        return Boolean.parseBoolean(property);
    }

    @Override
    public boolean hasPending() {
        // The result is true only for the BOSS role, and the session must already hold a client to
        // read the role from.
        return sessionManager.getClient().getClientInfo().getRole() == EmployeeRole.BOSS;
    }
}
