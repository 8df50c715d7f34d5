/*
 * Produces the grouped mailbox tree for an optional search query. It requests the mailbox
 * thesaurus filtered by the query, then uses the department ids in those rows to request the
 * matching branches, and maps the mailboxes against those branches into Branch entries. The
 * entries are zipped with the client info, both subscribed on the io scheduler. The resulting pair
 * goes to the grouper, which builds the final sorted list.
 */
package app.documents;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import app.account.Branch;
import thesaurus.model.ThesaurusModel;
import app.model.NodeSource;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import api.response.ThesaurusFilteredResponse;
import app.account.types.ThesaurusKey;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.schedulers.Schedulers;

public final class MailboxTreeUseCase extends ObservableUseCase<List<? extends ThesaurusModel>, MailboxTreeUseCase.Param> {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final NodeSource thesaurusRepository;

    public MailboxTreeUseCase(NodeSource thesaurusRepository, GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Gives the nested branch mapper access to the private repository field.
     */
    public static final NodeSource access$getThesaurusRepository(MailboxTreeUseCase useCase) {
        return useCase.thesaurusRepository;
    }

    @Override
    protected Single<List<ThesaurusModel>> createObservable(Param param) {
        // A null param goes to missingParams, and the throw that follows ends the method in any
        // case, so later code can rely on param being non-null.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The search query goes into the same body slot that the branch request below fills with
        // its id filter; a null query leaves that slot null.
        Single mailboxesSource = (Single) this.thesaurusRepository.getCacheableFilteredThesaurusDs()
                .execute(new ThesaurusFilteredRequest(ThesaurusKey.MAILBOXES.getThesaurusName(), new ThesaurusFilteredRequestBody(null, param.getSearchQuery(), null, null, null, 29, null)));

        // Loads the branches referenced by the mailboxes' departments and maps both into entries.
        final class MailboxBranchMapper extends Lambda<SingleSource<? extends List<? extends Branch>>>
                implements Function1<ThesaurusFilteredResponse, SingleSource<? extends List<? extends Branch>>> {
            MailboxBranchMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends List<Branch>> invoke(ThesaurusFilteredResponse mailboxes) {
                Intrinsics.checkNotNullParameter(mailboxes, "mailboxes");
                List<Map<String, String>> content = mailboxes.getContent();
                List<Map<String, String>> rows = content == null ? CollectionsKt.emptyList() : content;
                ArrayList<String> departmentIds = new ArrayList<>();
                // Rows without a department_id key, or with a null value, are skipped.
                for (Map<String, String> row : rows) {
                    String departmentId = row.get("department_id");
                    if (departmentId != null) {
                        departmentIds.add(departmentId);
                    }
                }
                Collection<String> nonEmptyIds = new ArrayList<>();
                Iterator<String> iterator = departmentIds.iterator();
                while (iterator.hasNext()) {
                    String id = iterator.next();
                    // Empty ids are dropped, so rows with a blank department add nothing to the
                    // filter.
                    if (id.length() > 0) {
                        nonEmptyIds.add(id);
                    }
                }
                // distinct removes repeated ids and keeps the order in which they were first seen,
                // and the limit of -1 means no truncation; for example, ids 7, 3, 7 join as "7,3".
                String joinedIds = CollectionsKt.joinToString((Iterable) CollectionsKt.distinct(nonEmptyIds), ",", "", "", -1, "...", MailboxTreeUseCase$MailboxBranchMapper$StringIdentity.INSTANCE);
                // When no ids remain, the empty joined string becomes null, so the branch request
                // gets a null filter instead of "[id] IN ()".
                if (joinedIds.length() <= 0) {
                    joinedIds = null;
                }
                // With ids 7 and 3, the filter reads "[id] IN (7,3)".
                String filter = joinedIds != null ? "[id] IN (" + joinedIds + ")" : null;
                Single branchesSource = (Single) access$getThesaurusRepository(MailboxTreeUseCase.this).getCacheableFilteredThesaurusDs()
                        .execute(new ThesaurusFilteredRequest(ThesaurusKey.BRANCHES.getThesaurusName(), new ThesaurusFilteredRequestBody(null, filter, null, null, null, 29, null)));
                // The mailboxes response is handed to this mapper so that each branch response is
                // mapped against these same mailbox rows.
                Function1 branchFilterMapper = new MailboxTreeUseCase$MailboxBranchMapper$BranchFilterMapper(mailboxes);
                return branchesSource.map(branches -> (List) branchFilterMapper.invoke(branches));
            }
        }

        Function1 branchMapper = new MailboxBranchMapper();
        // flatMap makes the branch request wait for the mailbox response, because its filter is
        // built from the mailbox rows.
        Single entriesSource = mailboxesSource.flatMap(o -> (SingleSource) branchMapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(entriesSource, "flatMap(...)");
        Singles zipper = Singles.INSTANCE;
        // Client info is requested with its parameter left at its default.
        Single clientInfoSource = ObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
        Single entriesOnIo = entriesSource.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(entriesOnIo, "subscribeOn(...)");
        Single clientInfoOnIo = clientInfoSource.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(clientInfoOnIo, "subscribeOn(...)");
        // zip emits one pair once both sources succeed, and an error from either source fails the
        // result.
        Single zipped = zipper.zip(entriesOnIo, clientInfoOnIo);
        Function1 grouper = MailboxTreeUseCase$MailboxGrouper.INSTANCE;
        // The pair holds the entries first and the client info second, which is how the grouper
        // destructures it.
        Single result = zipped.map(o -> (List) grouper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Holds the optional search query; equality and hash depend on it alone, so two params with
     * the same query are equal.
     */
    public static final class Param {
        private final String searchQuery;

        public Param() {
            this(null, 1, null);
        }

        public Param(String searchQuery) {
            this.searchQuery = searchQuery;
        }

        /**
         * Bit 1 of the mask replaces the given query with null; the no-argument constructor passes
         * mask 1 and so gets a null query.
         */
        public Param(String searchQuery, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : searchQuery);
        }

        public final String getSearchQuery() {
            return this.searchQuery;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Param)) {
                return false;
            }
            Param param = (Param) other;
            if (!Intrinsics.areEqual(this.searchQuery, param.searchQuery)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.searchQuery;
            // A null query hashes to 0.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "Param(searchQuery=" + this.searchQuery + ")";
        }
    }
}
