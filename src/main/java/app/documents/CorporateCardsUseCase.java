/*
 * Builds the list of corporate cards the user may see. It first asks the document-access use case
 * whether the "corp_card_report" document may be read, and yields an empty list when it may not.
 * When reading is allowed, it loads client info and flattens every bank's statement accounts. It
 * then loads the card list for a request that names every card status, maps the responses to card
 * models, filters them by the optional account id and closed flag, and copies each card's account
 * number, name and currency from its statement account. The nested function classes are the steps
 * of this RxJava chain and share only the use case, the request and the params captured in
 * createObservable.
 */
package app.documents;

import app.account.ClientInfo;
import app.account.CorporateCardModel;
import app.obdedex.status.CardStatus;
import app.datasource.CorporateCardsGateway;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.request.CorporateCardListRequest;
import api.response.CorporateCardListResponse;
import api.response.CorporateCardResponse;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import mapper2.ProfileMapper2;

/**
 * Emits a list of card models; params may be null, in which case neither the account nor the
 * closed filter narrows the result.
 */
public final class CorporateCardsUseCase extends ObservableUseCase<List<? extends CorporateCardModel>, CorporateCardsUseCase.CorporateCardsParams> {
    /**
     * Decides whether the card report may be read at all; it is consulted before any client or
     * card data is loaded.
     */
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    /**
     * Source of the raw card list, reached by nested classes through corporateCardRepositoryOf.
     */
    private final CorporateCardsGateway corporateCardRepository;
    /**
     * Supplies the client's banks and statement accounts, used to enrich cards with account
     * details.
     */
    private final GetClientInfoUseCase getClientInfoUseCase;

    /**
     * Both fields are optional; a null or empty accountId and a null isClosedOnly each turn off
     * their filter.
     */
    public static final class CorporateCardsParams {
        private final String accountId;
        private final Boolean isClosedOnly;

        /**
         * Mask 3 has both default bits set, so both fields end up null.
         */
        public CorporateCardsParams() {
            this(null, null, 3, null);
        }

        public CorporateCardsParams(String str, Boolean bool) {
            this.accountId = str;
            this.isClosedOnly = bool;
        }

        /**
         * Each set bit in i replaces the matching argument with null: bit 1 for accountId and bit
         * 2 for isClosedOnly; for example, i = 2 keeps str and nulls bool.
         */
        public /* synthetic */ CorporateCardsParams(String str, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : bool);
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final Boolean getIsClosedOnly() {
            return this.isClosedOnly;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CorporateCardsParams)) {
                return false;
            }
            CorporateCardsParams corporateCardsParams = (CorporateCardsParams) obj;
            return Intrinsics.areEqual(this.accountId, corporateCardsParams.accountId) && Intrinsics.areEqual(this.isClosedOnly, corporateCardsParams.isClosedOnly);
        }

        @Override
        public int hashCode() {
            String str = this.accountId;
            // A null field counts as 0, so accountId null with isClosedOnly TRUE gives 0 * 31 +
            // 1231 = 1231.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Boolean bool = this.isClosedOnly;
            return hashCode + (bool != null ? bool.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(accountId=" + this.accountId + ", isClosedOnly=" + this.isClosedOnly + ")";
        }
    }

    public CorporateCardsUseCase(CorporateCardsGateway corporateCardRepository, DocumentAccessUseCase checkDocumentRightUseCase, GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(corporateCardRepository, "corporateCardRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.corporateCardRepository = corporateCardRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Static accessor so the nested step classes can reach the private repository field.
     */
    public static final CorporateCardsGateway corporateCardRepositoryOf(CorporateCardsUseCase useCase) {
        return useCase.corporateCardRepository;
    }

    /**
     * Static accessor so the permission step can start the client-info load.
     */
    public static final GetClientInfoUseCase clientInfoUseCaseOf(CorporateCardsUseCase useCase) {
        return useCase.getClientInfoUseCase;
    }

    /**
     * Turns a status into its enum constant name for the joined request string.
     */
    static final class EnumNameMapper extends Lambda<CharSequence> implements Function1<CardStatus, CharSequence> {
        public static final EnumNameMapper INSTANCE = new EnumNameMapper();

        EnumNameMapper() {
            super(1);
        }

        @Override
        public final CharSequence invoke(CardStatus it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.name();
        }
    }

    /**
     * Adapter that runs the permission step inside flatMap and casts its result to a SingleSource;
     * both arguments are checked for null first.
     */
    private static final SingleSource applyFlatMap(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) function1.invoke(obj);
    }

    @Override
    protected Single<List<CorporateCardModel>> createObservable(CorporateCardsParams params) {
        // Joins every status name with ";", with no prefix or suffix, and a limit of -1 so the
        // list is never cut short; constants named A and B would give "A;B".
        CorporateCardListRequest corporateCardListRequest = new CorporateCardListRequest(ArraysKt.joinToString(CardStatus.values(), ";", "", "", -1, "...", EnumNameMapper.INSTANCE));
        Single canReadCorporateCard = this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param("corp_card_report", DocumentAction.READ, null, 4, null));

        // The flatMap step that branches on the permission result before anything else is loaded.
        final class CanReadCorporateCard extends Lambda<SingleSource<? extends List<CorporateCardModel>>> implements Function1<Boolean, SingleSource<? extends List<CorporateCardModel>>> {
            CanReadCorporateCard() {
                super(1);
            }

            private static final List extractAccounts(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) function1.invoke(obj);
            }

            private static final SingleSource loadCards(Function1 function1, Object obj) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SingleSource) function1.invoke(obj);
            }

            @Override
            public final SingleSource<? extends List<CorporateCardModel>> invoke(Boolean canReadCorporateCard) {
                Intrinsics.checkNotNullParameter(canReadCorporateCard, "canReadCorporateCard");
                // Without permission the chain ends here, so neither client info nor cards are
                // requested.
                if (!canReadCorporateCard) {
                    return Single.just(CollectionsKt.emptyList());
                }
                // Client info is loaded only after permission is granted, because it feeds the
                // account list that enrichment needs.
                Single clientInfo = ObservableUseCase.execute$default(CorporateCardsUseCase.clientInfoUseCaseOf(CorporateCardsUseCase.this), null, 1, null);
                Function1 accountsExtractor = AccountsExtractor.INSTANCE;
                Single accounts = clientInfo.map(o -> extractAccounts(accountsExtractor, o));
                // The loader captures the request and params so the card load starts only once the
                // accounts are known.
                Function1 accountsCardsLoader = new AccountsCardsLoader(CorporateCardsUseCase.this, corporateCardListRequest, params);
                return accounts.flatMap(o -> loadCards(accountsCardsLoader, o));
            }
        }

        Function1 function1 = new CanReadCorporateCard();
        Single s = canReadCorporateCard.flatMap(o -> applyFlatMap(function1, o));
        Intrinsics.checkNotNullExpressionValue(s, "flatMap(...)");
        return s;
    }

    /**
     * Loads cards for a given account list and runs the mapping, filtering and enrichment steps in
     * order.
     */
    static final class AccountsCardsLoader extends Lambda implements Function1 {
        final CorporateCardListRequest request;
        final CorporateCardsParams params;
        final CorporateCardsUseCase useCase;

        AccountsCardsLoader(CorporateCardsUseCase useCase, CorporateCardListRequest request, CorporateCardsParams corporateCardsParams) {
            super(1);
            this.useCase = useCase;
            this.request = request;
            this.params = corporateCardsParams;
        }

        private static final List applyCardsExtraction(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            Intrinsics.checkNotNullParameter(obj, "p0");
            return (List) function1.invoke(obj);
        }

        private static final List applyCardsMapping(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            Intrinsics.checkNotNullParameter(obj, "p0");
            return (List) function1.invoke(obj);
        }

        private static final List applyAccountIdFilter(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            Intrinsics.checkNotNullParameter(obj, "p0");
            return (List) function1.invoke(obj);
        }

        private static final List applyClosedFilter(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            Intrinsics.checkNotNullParameter(obj, "p0");
            return (List) function1.invoke(obj);
        }

        private static final List applyEnrichment(Function1 function1, Object obj) {
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            Intrinsics.checkNotNullParameter(obj, "p0");
            return (List) function1.invoke(obj);
        }

        @Override
        public Object invoke(Object obj) {
            return loadCardsForAccounts((List) obj);
        }

        /**
         * The card request does not depend on the accounts; they are used only in the last step.
         * Both filters only drop cards, so enrichment runs only on the cards that remain.
         */
        public final SingleSource<? extends List<CorporateCardModel>> loadCardsForAccounts(List<ClientInfo.Account.StatementAccount> accounts) {
            Intrinsics.checkNotNullParameter(accounts, "accounts");
            // One repository load per call, using the all-status request built in
            // createObservable.
            Single cardsResponse = (Single) CorporateCardsUseCase.corporateCardRepositoryOf(this.useCase).corporateCardListDs().load(this.request);
            Function1 cardsExtractor = CardsExtractor.INSTANCE;
            Single cardItems = cardsResponse.map(o -> applyCardsExtraction(cardsExtractor, o));
            Function1 cardMapper = new CardMapper(ProfileMapper2.INSTANCE);
            // Raw responses become card models before filtering, because the filters read
            // getAccountId and getStatus on the models.
            Single mappedCards = cardItems.map(o -> applyCardsMapping(cardMapper, o));
            Function1 accountIdFilter = new AccountIdFilter(this.params);
            Single accountCards = mappedCards.map(o -> applyAccountIdFilter(accountIdFilter, o));
            Function1 closedStateFilter = new ClosedStateFilter(this.params);
            Single filteredCards = accountCards.map(o -> applyClosedFilter(closedStateFilter, o));
            Function1 cardAccountEnricher = new CardAccountEnricher(accounts);
            return filteredCards.map(o -> applyEnrichment(cardAccountEnricher, o));
        }
    }

    /**
     * Bound function reference whose receiver is ProfileMapper2.INSTANCE; invoking it delegates to
     * that receiver's mapList.
     */
    static final class CardMapper extends FunctionReferenceImpl implements Function1 {
        CardMapper(Object obj) {
            super(1, obj, ProfileMapper2.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object obj) {
            return mapToCards((List) obj);
        }

        public final List<CorporateCardModel> mapToCards(List<CorporateCardResponse> p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((ProfileMapper2) this.receiver).mapList(p0);
        }
    }

    /**
     * Narrows the cards to one account when the params carry a non-empty account id.
     */
    static final class AccountIdFilter extends Lambda implements Function1 {
        final CorporateCardsParams params;

        AccountIdFilter(CorporateCardsParams corporateCardsParams) {
            super(1);
            this.params = corporateCardsParams;
        }

        public final List<CorporateCardModel> filterByAccountId(List<CorporateCardModel> corporateCardList) {
            Intrinsics.checkNotNullParameter(corporateCardList, "corporateCardList");
            CharSequence accountId = this.params != null ? this.params.getAccountId() : null;
            // A null or empty id returns the input list itself; otherwise a new list keeps only
            // exact matches, so id "42" keeps cards with account id "42" and drops those with
            // null.
            if (((accountId == null || accountId.length() == 0) ? 1 : 0) == 0) {
                Iterable iterable = corporateCardList;
                CorporateCardsParams corporateCardsParams = this.params;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (Intrinsics.areEqual(((CorporateCardModel) obj).getAccountId(), corporateCardsParams != null ? corporateCardsParams.getAccountId() : null)) {
                        arrayList.add(obj);
                    }
                }
                corporateCardList = arrayList;
            }
            return corporateCardList;
        }

        @Override
        public Object invoke(Object obj) {
            return filterByAccountId((List) obj);
        }
    }

    static final class ClosedStateFilter extends Lambda implements Function1 {
        final CorporateCardsParams params;

        ClosedStateFilter(CorporateCardsParams corporateCardsParams) {
            super(1);
            this.params = corporateCardsParams;
        }

        /**
         * TRUE keeps only cards whose status equals CardStatus.CLOSED.getValue(). FALSE keeps
         * every other card, including those with a null status. A null flag or null params returns
         * the input unchanged.
         */
        public final List<CorporateCardModel> filterByClosedFlag(List<CorporateCardModel> cards) {
            Intrinsics.checkNotNullParameter(cards, "cards");
            CorporateCardsParams corporateCardsParams = this.params;
            Boolean isClosedOnly = corporateCardsParams != null ? corporateCardsParams.getIsClosedOnly() : null;
            Collection collection = cards;
            if (Intrinsics.areEqual(isClosedOnly, Boolean.TRUE)) {
                Iterable iterable = cards;
                Collection closedCards = new ArrayList();
                for (Object next : iterable) {
                    if (Intrinsics.areEqual(((CorporateCardModel) next).getStatus(), CardStatus.CLOSED.getValue())) {
                        closedCards.add(next);
                    }
                }
                collection = closedCards;
            } else if (Intrinsics.areEqual(isClosedOnly, Boolean.FALSE)) {
                Iterable iterable = cards;
                Collection openCards = new ArrayList();
                for (Object next : iterable) {
                    if (!Intrinsics.areEqual(((CorporateCardModel) next).getStatus(), CardStatus.CLOSED.getValue())) {
                        openCards.add(next);
                    }
                }
                collection = openCards;
            }
            return (List) collection;
        }

        @Override
        public Object invoke(Object obj) {
            return filterByClosedFlag((List) obj);
        }
    }

    /**
     * Holds the flattened statement accounts that the client-info step produced.
     */
    static final class CardAccountEnricher extends Lambda implements Function1 {
        final List<ClientInfo.Account.StatementAccount> accounts;

        CardAccountEnricher(List<ClientInfo.Account.StatementAccount> list) {
            super(1);
            this.accounts = list;
        }

        // Copies the matching account's details into each card; missing values become "".
        public final List<CorporateCardModel> enrichWithAccountInfo(List<CorporateCardModel> cards) {
            Intrinsics.checkNotNullParameter(cards, "cards");
            Iterable iterable = cards;
            List list = this.accounts;
            // One output card per input card, in the same order; the size hint falls back to 10
            // when the input is not a Collection.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (true) {
                Object obj = null;
                if (!iterator.hasNext()) {
                    return (List) arrayList;
                }
                CorporateCardModel corporateCardModel = (CorporateCardModel) iterator.next();
                Iterable accountList = list;
                // Linear search for the first account whose id equals the card's account id. With
                // duplicate ids the earliest account wins; the cost is cards times accounts.
                Iterator accountIterator = accountList.iterator();
                while (true) {
                    if (!accountIterator.hasNext()) {
                        break;
                    }
                    Object next = accountIterator.next();
                    if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) next).getId(), corporateCardModel.getAccountId())) {
                        obj = next;
                        break;
                    }
                }
                // obj stays null when no account matched, and every field below then becomes "".
                ClientInfo.Account.StatementAccount statementAccount = (ClientInfo.Account.StatementAccount) obj;
                String number = statementAccount != null ? statementAccount.getNumber() : null;
                if (number == null) {
                    number = "";
                }
                String name = statementAccount != null ? statementAccount.getName() : null;
                if (name == null) {
                    name = "";
                }
                String currency = statementAccount != null ? statementAccount.getCurrency() : null;
                if (currency == null) {
                    currency = "";
                }
                // Builds a new model with copy instead of changing the input card, so the mapped
                // list from the earlier step is left as it was.
                arrayList.add(CorporateCardModel.copy$default(corporateCardModel, 0, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, number, null, name, currency, 196607, null));
            }
        }

        @Override
        public Object invoke(Object obj) {
            return enrichWithAccountInfo((List) obj);
        }
    }

    /**
     * Flattens the statement accounts of every bank, in bank order; a bank with no accounts adds
     * nothing.
     */
    static final class AccountsExtractor extends Lambda<List<ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<ClientInfo.Account.StatementAccount>> {
        public static final AccountsExtractor INSTANCE = new AccountsExtractor();

        AccountsExtractor() {
            super(1);
        }

        @Override
        public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Iterable iterable = it.getBanks();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                arrayList.add(((ClientInfo.Account) iterator.next()).getStatementAccounts());
            }
            return CollectionsKt.flatten((List) arrayList);
        }
    }

    /**
     * Unwraps the response into its card list for the mapping step.
     */
    static final class CardsExtractor extends Lambda<List<CorporateCardResponse>> implements Function1<CorporateCardListResponse, List<CorporateCardResponse>> {
        public static final CardsExtractor INSTANCE = new CardsExtractor();

        CardsExtractor() {
            super(1);
        }

        @Override
        public final List<CorporateCardResponse> invoke(CorporateCardListResponse it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getCards();
        }
    }
}
