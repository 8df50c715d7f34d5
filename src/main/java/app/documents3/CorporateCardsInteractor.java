/*
 * Implements DepositProductApi for corporate cards by forwarding each call to one of three
 * collaborators. Renaming runs an alias request through an executor from the clock source. Both
 * access checks go to the document-access use case, and listing goes to the card-list use case. No
 * state is kept beyond these collaborators, so calls have no required order.
 */
package app.documents3;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import app.data.api.DepositProductApi;

import app.documents.CorporateCardsUseCase;

import app.base.BaseRepository;

import java.util.List;

import app.account.CorporateCardModel;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;


import app.request.SetCorporateCardAliasRequest;

import app.model.ClockSource;

public final class CorporateCardsInteractor extends BaseRepository implements DepositProductApi {

    private final CorporateCardsUseCase getCorporateCardListUseCase;
    private final ClockSource corporateCardsRepository;

    private final DocumentAccessUseCase checkDocumentRightUseCase;

    public CorporateCardsInteractor(CorporateCardsUseCase getCorporateCardListUseCase, ClockSource corporateCardsRepository, DocumentAccessUseCase checkDocumentRightUseCase) {
        Intrinsics.checkNotNullParameter(getCorporateCardListUseCase, "getCorporateCardListUseCase");
        Intrinsics.checkNotNullParameter(corporateCardsRepository, "corporateCardsRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.getCorporateCardListUseCase = getCorporateCardListUseCase;
        this.corporateCardsRepository = corporateCardsRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override // app.data.api.DepositProductApi
    public Completable renameDeposit(long cardId, String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        // SetCorporateCardAliasRequest takes the id as text, so the card id is converted to its
        // decimal form; for example 1024 becomes "1024".
        return this.corporateCardsRepository.getApi().execute(new SetCorporateCardAliasRequest(String.valueOf(cardId), alias));
    }

    @Override // app.data.api.DepositProductApi
    public Single<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The mask 4 marks the third Param argument as defaulted, so the null passed in its place
        // is replaced by Param's own default. Only document type and action are set explicitly.
        return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override // app.data.api.DepositProductApi
    public Single<Boolean> isAvailable() {
        // Builds the parameters with the companion's createNotDocument factory, so this check is
        // not tied to any document type.
        return this.checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override // app.data.api.DepositProductApi
    public Single<List<CorporateCardModel>> getDepositProducts(boolean flag, String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // The flag is boxed because the params take a Boolean. The raw cast to the card-list type
        // is unchecked, so a wrong element type fails only when list items are read.
        return (Single<List<CorporateCardModel>>) (Single) this.getCorporateCardListUseCase.execute(new CorporateCardsUseCase.CorporateCardsParams(accountId, Boolean.valueOf(flag)));
    }
}
