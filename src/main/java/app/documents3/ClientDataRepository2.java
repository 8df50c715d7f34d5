/*
 * Implements DocumentApi by turning each call into a parameter object for one of four injected use
 * cases and returning that use case's Single, cast to the interface's type. The credit, investment
 * and filtered-account queries all ask only for closed products through ONLY_CLOSE, while the
 * rights check forwards its arguments unchanged. No state is kept beyond the use cases, so the
 * calls are independent of each other and can run in any order.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.Investment;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.types.AccountType;
import app.base.BaseRepository;
import app.data.api.DocumentApi;
import app.documents.CreditListUseCase;
import app.documents.GetClientInvestmentListUseCase;
import app.documents.GetFilteredClientAccountsUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import io.reactivex.Single;
import java.util.List;
import kotlin.Pair;

public final class ClientDataRepository2 extends BaseRepository implements DocumentApi {
    /**
     * Each injected use case backs exactly one DocumentApi method.
     */
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final GetClientInvestmentListUseCase clientInvestmentListUseCase;
    private final CreditListUseCase clientCreditListUseCase;
    private final GetFilteredClientAccountsUseCase filteredClientAccountsUseCase;

    public ClientDataRepository2(
            DocumentAccessUseCase checkDocumentRightUseCase,
            GetClientInvestmentListUseCase getClientInvestmentListUseCase,
            CreditListUseCase getClientICreditListUseCase,
            GetFilteredClientAccountsUseCase getFilteredClientAccountsUseCase
    ) {
        super();

        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.clientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.clientCreditListUseCase = getClientICreditListUseCase;
        this.filteredClientAccountsUseCase = getFilteredClientAccountsUseCase;
    }

    @Override
    public Single<List<Pair<ProductData, List<PaymentItemModel>>>> getGroupedDocuments() {
        // Groups are built only from closed credits, and the credit use case's result is cast to
        // the grouped-documents shape.
        CreditListUseCase.CreditListParam param = new CreditListUseCase.CreditListParam(CreditListUseCase.StatusFilter.ONLY_CLOSE);
        return (Single) clientCreditListUseCase.observable(param);
    }

    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocumentAction docRightType, String cashRequestType) {
        // The three arguments go into the parameter object unchanged, and the Boolean comes from
        // DocumentAccessUseCase.
        DocumentAccessUseCase.Param param = new DocumentAccessUseCase.Param(docType, docRightType, cashRequestType);
        return checkDocumentRightUseCase.observable(param);
    }

    @Override
    public Single<List<Investment>> getInvestments() {
        // Only closed investments are requested.
        GetClientInvestmentListUseCase.Param param = new GetClientInvestmentListUseCase.Param(GetClientInvestmentListUseCase.CloseMode.ONLY_CLOSE, null, 2, null);
        return (Single) clientInvestmentListUseCase.observable(param);
    }

    @Override
    public Single<List<ClientInfo.Account.StatementAccount>> filterDocuments(List<? extends AccountType> accountTypeList, boolean hasGroup) {
        // The caller's account types and the hasGroup flag are passed through unchanged. The close
        // mode is fixed to closed accounts, and the three flags are false.
        GetFilteredClientAccountsUseCase.Params param = new GetFilteredClientAccountsUseCase.Params(
                accountTypeList,
                false, false, false,
                GetFilteredClientAccountsUseCase.CloseMode.ONLY_CLOSE,
                hasGroup,
                14, null
        );
        // The use case's result is cast to a list of statement accounts.
        return (Single) filteredClientAccountsUseCase.observable(param);
    }
}
