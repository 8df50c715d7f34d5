/*
 * Pages and removes B2B contractor records used for QR payments. getScheduledPayments loads, in
 * parallel on the io scheduler, the user's save right for sbp_b2b_transfer documents and the SBP
 * member thesaurus. Once both arrive it requests one page of the filtered contractor thesaurus,
 * with a filter that buildFilter builds from the query and the member names, and maps the page,
 * the members and the right into contractor items. cancelScheduled deletes one record and clears
 * the filtered cache that getScheduledPayments reads.
 */
package app.documents3;

import api.response.ThesaurusResponse;

import app.account.types.ThesaurusKey;
import app.data.api.ScheduleApi;
import app.datasource.ThesaurusBundle;
import app.documents.access.DocumentAccessUseCase;
import app.payment.mapper.QrPaymentMapper;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.request.ThesaurusRecordDeleteRequest;
import app.request.ThesaurusRequest;
import app.thesaurus.mapper2.ThesaurusMapper;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import kotlin.collections.CollectionsKt;
import app.payment.qr.ContractorItem;
import app.base.BaseRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.text.StringsKt;
import thesaurus.model.ThesaurusModel;
import app.util.NumberUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public final class QrContractorsInteractor extends BaseRepository implements ScheduleApi {
    private final ThesaurusBundle thesaurusRepository;

    private final DocumentAccessUseCase checkDocumentRightUseCase;

    /**
     * Columns requested for every contractor page; the clauses built in buildFilter refer to
     * legal_name, payment_purpose, amount and member_id.
     */
    private final List<String> fieldNames;

    public QrContractorsInteractor(ThesaurusBundle thesaurusRepository, DocumentAccessUseCase checkDocumentRightUseCase) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.fieldNames = (List) CollectionsKt.listOf(new String[]{"qr_id", "member_id", "legal_name", "amount", "payment_purpose"});
    }

    // Builds the thesaurus filter expression for the query; null when the query is empty
    private final String buildFilter(String query, List<? extends ThesaurusModel> members) {
        // Members whose name contains the query, ignoring case, are gathered so a search can match
        // a contractor through its member's name; an empty query matches all of them, but the
        // result is then null anyway.
        Collection<ThesaurusModel> matchingMembers = new ArrayList<>();
        Iterator<? extends ThesaurusModel> iterator = members.iterator();
        while (iterator.hasNext()) {
            ThesaurusModel member = iterator.next();
            if (StringsKt.contains(member.getName(), query, true)) {
                matchingMembers.add(member);
            }
        }
        // Ids are joined with ',' and no limit, so the quotes added below yield a quoted list: ids
        // a1 and b2 give a1','b2 and the clause [member_id] IN ('a1','b2').
        String memberIds = CollectionsKt.joinToString(matchingMembers, "','", "", "", -1, "...", ContractorIdMapper.INSTANCE);
        String filter;
        if (query.length() > 0) {
            StringBuilder builder = new StringBuilder();
            // Backslashes and single quotes are removed so the text cannot close the quoted
            // literal: O'Neil becomes ONeil.
            String quotedQuery = query.replace("\\", "").replace("'", "");
            builder.append("[legal_name] hasIgnoreCase '" + quotedQuery + "'");
            builder.append("|| [payment_purpose] hasIgnoreCase '" + quotedQuery + "'");
            // This clause is added only when NumberUtils accepts the query as a number, and it
            // puts the query in without quotes.
            if (NumberUtils.isNumber(query)) {
                builder.append("|| [amount] has " + query);
            }
            // Without matching members the clause is skipped instead of producing IN ('').
            if (memberIds.length() > 0) {
                builder.append("|| [member_id] IN ('" + memberIds + "')");
            }
            filter = builder.toString();
            Intrinsics.checkNotNullExpressionValue(filter, "toString(...)");
        } else {
            filter = null;
        }
        return filter;
    }

    @Override
    public Completable cancelScheduled(String qrId) {
        // If the removal request fails, the error reaches the caller and the cache is not cleared,
        // since doOnComplete runs only on completion.
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // Cached filtered contractor pages are dropped once the request completes
        Completable completable = thesaurusRepository
                .getRemoveThesaurusItemDs()
                .request(new app.request.ThesaurusTopicRequest(ThesaurusKey.SBP_B2B_CONTRACTORS_REF.getThesaurusName(), qrId))
                .doOnComplete(() -> thesaurusRepository.getCacheableFilteredThesaurusDs().clear());
        Intrinsics.checkNotNullExpressionValue(completable, "doOnComplete(...)");
        return completable;
    }

    @Override
    public Single<List<ContractorItem>> getScheduledPayments(String query, int pageSize, int firstIndex) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The right is not used to refuse the request; it is passed to QrPaymentMapper together
        // with the page.
        Single<Boolean> canSchedule = checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param("sbp_b2b_transfer", app.documents.access.DocumentAction.SAVE, null));
        Single rx2Observable = ((Single) thesaurusRepository
                .getCacheableThesaurusDs()
                .request(new ThesaurusRequest(ThesaurusKey.SBP_MEMBER_REF.getThesaurusName())))
                .map(response -> new ThesaurusMapper(ThesaurusKey.SBP_MEMBER_REF).mapResponse((ThesaurusResponse) response));
        Intrinsics.checkNotNullExpressionValue(rx2Observable, "map(...)");
        Single<Boolean> canScheduleOnIo = canSchedule.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(canScheduleOnIo, "subscribeOn(...)");
        Single membersOnIo = rx2Observable.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(membersOnIo, "subscribeOn(...)");
        // Zip waits for both Singles and fails as soon as either one fails, so no page is
        // requested in that case.
        Single zipped = Singles.INSTANCE.zip(canScheduleOnIo, membersOnIo);

        final class CombineContractorsFunction extends Lambda implements Function1 {
            CombineContractorsFunction() {
                super(1);
            }

            /**
             * Requests the page that starts at firstIndex and holds pageSize records, then pairs
             * the raw response with the member list so QrPaymentMapper receives both.
             */
            public final SingleSource<? extends List<ContractorItem>> invoke(Pair<Boolean, ? extends List<? extends ThesaurusModel>> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                boolean canScheduleQrPayments = pair.component1().booleanValue();
                List members = (List) pair.component2();
                return ((Single) thesaurusRepository
                        .getCacheableFilteredThesaurusDs()
                        .request(new ThesaurusFilteredRequest(ThesaurusKey.SBP_B2B_CONTRACTORS_REF.getThesaurusName(),
                                new ThesaurusFilteredRequestBody(
                                        fieldNames,
                                        buildFilter(query, members),
                                        firstIndex, pageSize, null, 16, null))))
                        .map(response -> TuplesKt.to(response, members))
                        .map(new QrPaymentMapper(canScheduleQrPayments)::map);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }
        CombineContractorsFunction combineContractors = new CombineContractorsFunction();
        // The page request starts only after zip emits, so buildFilter always works on the loaded
        // member list.
        Single flatMap = zipped.flatMap(combineContractors::invoke);
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }
}
