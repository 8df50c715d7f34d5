package app.documents3;

import app.account.ClientInfo;
import app.account.CorporateCardLimitModel;
import app.account.CorporateCardModel;
import app.account.types.ThesaurusKey;
import api.response.ThesaurusTopicResponse;
import app.data.api.BatchRepository;
import app.datasource.ThesaurusBundle;
import app.documents.CorporateCardLoader;
import app.documents.GetClientInfoUseCase;
import app.request.ThesaurusTopicRequest;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import internal.FunctionReferenceImpl;

import io.reactivex.Observable;

import mapper2.LocalizedLimitMapper;

import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.TuplesKt;

import io.reactivex.functions.BiFunction;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Loads corporate card limits from the thesaurus and fills a card's account name and guid from the
 * client's statement accounts.
 */
public final class CorporateCardLimitGateway implements BatchRepository {

    private final GetClientInfoUseCase getClientInfoUseCase;
    private final CorporateCardLoader corporateCardInfoUseCase;
    private final ThesaurusBundle thesaurusRepository;

    public CorporateCardLimitGateway(final GetClientInfoUseCase getClientInfoUseCase, final CorporateCardLoader corporateCardInfoUseCase, final ThesaurusBundle thesaurusRepository) {
        super();
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(corporateCardInfoUseCase, "corporateCardInfoUseCase");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.corporateCardInfoUseCase = corporateCardInfoUseCase;
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override
    public Single<List<CorporateCardLimitModel>> getBatch(final List<String> limitIds) {
        // Each id becomes its own CORP_CARD_LIMITS_REF lookup. No id is filtered or de-duplicated
        // here, so a repeated id is requested again.
        Intrinsics.checkNotNullParameter(limitIds, "limitIds");

        // Local class so it can reach this gateway's private thesaurusRepository through
        // thesaurusOf.
        final class ThesaurusLimitLoader extends Lambda<SingleSource<? extends CorporateCardLimitModel>>
                implements Function1<String, SingleSource<? extends CorporateCardLimitModel>> {
            ThesaurusLimitLoader() {
                super(1);
            }

            @Override
            public final SingleSource<? extends CorporateCardLimitModel> invoke(final String limitId) {
                Intrinsics.checkNotNullParameter(limitId, "limitId");
                final Single observable = (Single) CorporateCardLimitGateway.thesaurusOf(CorporateCardLimitGateway.this).getCacheableThesaurusTopicDs().request(new ThesaurusTopicRequest(ThesaurusKey.CORP_CARD_LIMITS_REF.getThesaurusName(), limitId));
                final Function1 mapper = new CorporateCardLimitMapper(LocalizedLimitMapper.INSTANCE);
                return observable.map((o) -> applyLimitMapper(mapper, o));
            }

            private static final CorporateCardLimitModel applyLimitMapper(final Function1 $tmp0, final Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (CorporateCardLimitModel)$tmp0.invoke(p0);
            }
        }

        final Observable observable = Observable.fromIterable((Iterable)limitIds);
        final Function1 loader = new ThesaurusLimitLoader();
        final Single limits = observable.flatMapSingle((o) -> mapLimit(loader, o)).toList();
        Intrinsics.checkNotNullExpressionValue(limits, "toList(...)");
        return limits;
    }

    /**
     * Static accessor for the private field, used only by the local ThesaurusLimitLoader.
     */
    public static final ThesaurusBundle thesaurusOf(final CorporateCardLimitGateway $this) {
        return $this.thesaurusRepository;
    }

    private static final SingleSource mapLimit(final Function1 $tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource)$tmp0.invoke(p0);
    }

    @Override
    public Single<CorporateCardModel> getBatchStatus(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final Singles singles = Singles.INSTANCE;
        final Single<CorporateCardModel> card = this.corporateCardInfoUseCase.execute(id);
        final Single clientInfo = ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
        final Function1 accountMapper = ClientAccountsMapper.INSTANCE;
        final Single accountsByType = clientInfo.map((o) -> mapClientAccounts(accountMapper, o));
        Intrinsics.checkNotNullExpressionValue(accountsByType, "map(...)");
        final Single cardOnIo = card.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(cardOnIo, "subscribeOn(...)");
        final Single accountsOnIo = accountsByType.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(accountsOnIo, "subscribeOn(...)");
        final Single zipped = Single.zip(cardOnIo, accountsOnIo, new LimitZipper<>());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    private static final List mapClientAccounts(final Function1 $tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List)$tmp0.invoke(p0);
    }

    /**
     * t is the card and u is a list of (account guid, statement accounts) pairs. Example: with
     * pairs (g1, [A-100]) and (g2, [A-200]) and card account A-200, the result is the card with
     * A-200's name and guid g2. With no match, the card is returned unchanged.
     */
    static final class LimitZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
        @Override
        public final R apply(final T1 t, final T2 u) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            Intrinsics.checkParameterIsNotNull(u, "u");
            List list2 = (List)u;
            CorporateCardModel card2 = (CorporateCardModel)t;
            Iterable $this$filter$iv = (Iterable)list2;
            ArrayList destination$iv$iv = new ArrayList();
            // First pass keeps only the pairs whose statement accounts include one with a number
            // matching the card's account number.
            for (Object element$iv : $this$filter$iv) {
                List it = (List)((Pair)element$iv).component2();

                boolean z = false;
                Iterable $this$any$iv = it;
                boolean any = false;
                // An empty collection is skipped without iterating, since it cannot match.
                if (!($this$any$iv instanceof Collection) || !((Collection)$this$any$iv).isEmpty()) {
                    Iterator it2 = $this$any$iv.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) it2.next()).getNumber(), card2.getAccountNumber())) {
                            any = true;
                            break;
                        }
                    }
                }
                if (any) {
                    z = true;
                }
                if (z) {
                    destination$iv$iv.add(element$iv);
                }
            }
            Iterable $this$map$iv = (Iterable)((List)destination$iv$iv);
            Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            Iterator<?> it3 = $this$map$iv.iterator();
            // Second pass takes the matching statement account from each kept pair. The same test
            // already passed in the first pass, so the NoSuchElementException below is not reached
            // for kept pairs.
            while (it3.hasNext()) {
                Object item$iv$iv = it3.next();
                Pair it4 = (Pair)item$iv$iv;
                Object obj = ((Pair<Object, Object>)it4).component1();
                Iterable $this$find$iv = (Iterable)((Pair<Object, Object>)it4).component2();
                Object element$iv2 = null;
                Iterator it5 = $this$find$iv.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        break;
                    }
                    Object element$iv$iv = it5.next();
                    ClientInfo.Account.StatementAccount it6 = (ClientInfo.Account.StatementAccount)element$iv$iv;
                    if (Intrinsics.areEqual(it6.getNumber(), card2.getAccountNumber())) {
                        element$iv2 = element$iv$iv;
                        break;
                    }
                }
                ClientInfo.Account.StatementAccount first = (ClientInfo.Account.StatementAccount)element$iv2;
                if (first == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                destination$iv$iv2.add(TuplesKt.to(obj, first));
            }
            // Only the guid of this pair and its statement account's name are applied. When pair
            // is null, the card is returned as it came in.
            Pair pair = (Pair)CollectionsKt.firstOrNull((List)destination$iv$iv2);
            CorporateCardModel card3;
            if (pair != null) {
                final String guid = (String)pair.component1();
                // Only the two non-null arguments, the statement account name and the guid,
                // replace fields of card2; every other field is kept.
                card3 = CorporateCardModel.copy$default(card2, 0L, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, ((ClientInfo.Account.StatementAccount)pair.component2()).getName(), guid, null, null, 851967, null);
                if (card3 != null) {
                    card2 = card3;
                }
            }
            return (R)card2;
        }
    }

    /**
     * Turns ClientInfo into one (guid, statement accounts) pair per account, in getAccounts order.
     * An account with no matching statement account still yields a pair; LimitZipper drops it
     * later.
     */
    static final class ClientAccountsMapper extends Lambda<List<? extends Pair<? extends String, ? extends List<? extends ClientInfo.Account.StatementAccount>>>>
            implements Function1<ClientInfo, List<? extends Pair<? extends String, ? extends List<? extends ClientInfo.Account.StatementAccount>>>> {
        public static final ClientAccountsMapper INSTANCE = new ClientAccountsMapper();

        ClientAccountsMapper() {
            super(1);
        }

        @Override
        public final List<Pair<String, List<ClientInfo.Account.StatementAccount>>> invoke(final ClientInfo clientInfo) {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            final Iterable<ClientInfo.Account> $this$map$iv = (Iterable<ClientInfo.Account>) clientInfo.getAccounts();
            final Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (Object item$iv$iv : $this$map$iv) {
                ClientInfo.Account it = (ClientInfo.Account)item$iv$iv;
                destination$iv$iv.add(TuplesKt.to(it.getGuid(), it.getStatementAccounts()));
            }
            return (List<Pair<String, List<ClientInfo.Account.StatementAccount>>>)destination$iv$iv;
        }
    }

    /**
     * Bound to LocalizedLimitMapper; invoke() maps one thesaurus response to one CorporateCardLimitModel.
     */
    static final class CorporateCardLimitMapper extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, CorporateCardLimitModel> {
        CorporateCardLimitMapper(Object receiver) {
            super(1, receiver, LocalizedLimitMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/CorporateCardLimitModel;", 0);
        }

        @Override
        public final CorporateCardLimitModel invoke(ThesaurusTopicResponse p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((LocalizedLimitMapper) this.receiver).map(p0);
        }
    }
}
