/*
 * Builds the list of credits, each paired with its payments, for the caller's status filter.
 * createObservable first asks DocumentAccessUseCase whether credit documents may be read.
 * CreditsFetcher then either returns an empty list or loads the credits for the filter's statuses,
 * maps them to ProductData and passes each through CreditRightsMapper, which fetches payments
 * where needed. A null param and a denied read right both yield an empty list rather than an
 * error.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.types.ContractStatus;
import app.account.types.CreditProductType;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.model.StreamSource;
import app.request.CreditListRequest;
import app.scenario.usecase.ObservableUseCase;

import java.util.List;

import mapper2.InvoiceMapper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class CreditListUseCase extends ObservableUseCase<List<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>, CreditListUseCase.CreditListParam> {
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final StreamSource creditRepository;

    public CreditListUseCase(DocumentAccessUseCase documentAccessUseCase, StreamSource streamSource) {
        Intrinsics.checkNotNullParameter(documentAccessUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(streamSource, "creditRepository");
        this.checkDocumentRightUseCase = documentAccessUseCase;
        this.creditRepository = streamSource;
    }

    /**
     * Static accessor that lets CreditsFetcher and CreditRightsMapper, a class of its own, reach
     * the private repository field.
     */
    public static final StreamSource access$getCreditRepository$p(CreditListUseCase creditListUseCase) {
        return creditListUseCase.creditRepository;
    }

    @Override
    protected Single<List<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>> createObservable(CreditListParam creditListParam) {
        Single single;
        if (creditListParam == null) {
            // Unlike BankAccountsUseCase, a missing param is not an error here; subscribers get an
            // empty list at once.
            single = Single.just(CollectionsKt.emptyList());
            Intrinsics.checkNotNullExpressionValue(single, "just(...)");
        } else {
            // Checks READ access to the "credit" document. Mask 4 sets bit 2, so the third
            // argument, passed here as null, takes its default.
            Single rights = this.checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param("credit", DocumentAction.READ, null, 4, null));
            final Function1 creditsFetcher = new CreditsFetcher(this, creditListParam);
            // flatMap makes the credit request wait for the rights result, so no credit data is
            // requested until the check emits.
            Single flatMap = rights.flatMap(o -> creditsFetcher.invoke(o));
            Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
            single = flatMap;
        }
        return single;
    }

    public static final class CreditListParam {
        /**
         * The product types whose credits get their payments loaded. CreditRightsMapper reads them
         * through the companion's getTypes; the status filter does not use them.
         */
        private static final List<CreditProductType> defaultTypes = CollectionsKt.listOf(CreditProductType.CREDIT, CreditProductType.TRANCHE);
        /**
         * The companion instance under this name: create builds the ALL param, and getTypes
         * exposes defaultTypes.
         */
        public static final Companion statusFilter2 = new Companion(null);
        private final StatusFilter statusFilter;

        public CreditListParam(StatusFilter statusFilter) {
            Intrinsics.checkNotNullParameter(statusFilter, "statusFilter");
            this.statusFilter = statusFilter;
        }

        public final StatusFilter getStatusFilter() {
            return this.statusFilter;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreditListParam)) {
                return false;
            }
            // Enum constants are singletons, so comparing identities is enough for equality.
            return this.statusFilter == ((CreditListParam) obj).statusFilter;
        }

        public int hashCode() {
            return this.statusFilter.hashCode();
        }

        public String toString() {
            return "Param(statusFilter=" + this.statusFilter + ")";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }

            /**
             * The default param takes every status: the products tab sets the closed ones aside for its archive row
             * (ProductGroups).
             */
            public final CreditListParam create() {
                return new CreditListParam(StatusFilter.ALL);
            }

            public final List<CreditProductType> getTypes() {
                return CreditListParam.defaultTypes;
            }
        }
    }

    final class CreditsFetcher extends Lambda<SingleSource<? extends List<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>>> implements Function1<Boolean, SingleSource<? extends List<? extends Pair<? extends ProductData, ? extends List<? extends PaymentItemModel>>>>> {
        final CreditListParam $param;
        final CreditListUseCase this$0;

        CreditsFetcher(CreditListUseCase creditListUseCase, CreditListParam creditListParam) {
            super(1);
            this.this$0 = creditListUseCase;
            this.$param = creditListParam;
        }

        @Override
        public final SingleSource<? extends List<Pair<ProductData, List<PaymentItemModel>>>> invoke(Boolean bool) {
            Intrinsics.checkNotNullParameter(bool, "canReadCredits");
            // A false right gives an empty list, which is the same result as having no credits.
            if (!bool.booleanValue()) {
                return Single.just(CollectionsKt.emptyList());
            }
            // The request carries the filter's status list; for example, WITHOUT_CLOSE sends
            // ACTIVE and OVERDUE.
            Single credits = (Single) CreditListUseCase.access$getCreditRepository$p(this.this$0).getCreditList().execute(new CreditListRequest(this.$param.getStatusFilter().getStatuses()));
            final Function1 creditMapper = new CreditMapper(InvoiceMapper.INSTANCE);
            final Function1 creditsToObservable = CreditsToObservable.INSTANCE;
            final Function1 creditRightsMapper = new CreditRightsMapper(this.this$0);
            // Maps the response list to ProductData, emits each credit separately, attaches its
            // payments via concatMap so the order follows the credits, and gathers the pairs with
            // toList. An error from any payments request fails the whole Single.
            return credits.map(o -> creditMapper.invoke(o)).flatMapObservable(o -> creditsToObservable.invoke(o)).concatMap(o -> creditRightsMapper.invoke(o)).toList();
        }
    }

    public enum StatusFilter {
        /**
         * ALL takes every ContractStatus value in declaration order, so a newly added status is
         * included without changes here.
         */
        ALL(ArraysKt.toList(ContractStatus.values())),
        ONLY_CLOSE(CollectionsKt.listOf(ContractStatus.CLOSED)),
        /**
         * WITHOUT_CLOSE names only ACTIVE and OVERDUE, so any other status that is not CLOSED is
         * left out too.
         */
        WITHOUT_CLOSE(CollectionsKt.listOf(ContractStatus.ACTIVE, ContractStatus.OVERDUE));

        private static final EnumEntries<StatusFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final List<ContractStatus> statuses;

        StatusFilter(List list) {
            this.statuses = list;
        }

        public static EnumEntries<StatusFilter> getEntries() {
            return $ENTRIES;
        }

        public final List<ContractStatus> getStatuses() {
            return this.statuses;
        }
    }
}
