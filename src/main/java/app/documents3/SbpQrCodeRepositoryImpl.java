/*
 * Provides a ListingService over thesaurus data sources. queryListing reads pages of the
 * SBP_B2B_QR_CODE_REF thesaurus, clearListing removes one of its entries by id, and hasMore asks
 * whether the SBP_MERCHANT_REF thesaurus has any content. isReady and isRefreshing delegate to the
 * document-right use case and to the system permissions. queryListing clears the cacheable
 * filtered data source before each request, while hasMore uses the same data source without
 * clearing it.
 */
package app.documents3;

import app.account.types.ThesaurusKey;
import app.config.DocumentFlags;
import app.data.api.ListingService;
import app.datasource.ThesaurusBundle;
import app.documents.access.DocumentAccessUseCase;
import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.request.ThesaurusTopicRequest;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.base.BaseRepository;

public final class SbpQrCodeRepositoryImpl extends BaseRepository implements ListingService {
    private final DocumentFlags systemPermissions;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final ThesaurusBundle thesaurusRepository;
    /**
     * The five columns requested on every listing query, fixed at construction.
     */
    private final List<String> qrFields;

    public SbpQrCodeRepositoryImpl(ThesaurusBundle thesaurusRepository, DocumentAccessUseCase checkDocumentRightUseCase, DocumentFlags systemPermissions) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.systemPermissions = systemPermissions;
        this.qrFields = CollectionsKt.listOf(new String[]{"merchant_name", "payment_purpose", "amount", "account", "qr_id"});
    }

    @Override
    public Completable clearListing(String id) {
        // Removes the entry with the given id from the QR code thesaurus. The returned Completable
        // is the data source's own.
        Intrinsics.checkNotNullParameter(id, "id");
        return this.thesaurusRepository.getRemoveThesaurusItemDs().execute(new ThesaurusTopicRequest(ThesaurusKey.SBP_B2B_QR_CODE_REF.getThesaurusName(), id));
    }

    @Override
    public Single<Boolean> isReady() {
        // The right is checked with a parameter that refers to no particular document.
        return this.checkDocumentRightUseCase.observable(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public Single<List<Map<String, String>>> queryListing(String query, int pageIndex, int pageSize, List<String> sortingFields) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(sortingFields, "sortingFields");
        // Clearing comes before execute on the same data source, so the query below is the first
        // request after the clear.
        this.thesaurusRepository.getCacheableFilteredThesaurusDs().clear();
        String thesaurusName = ThesaurusKey.SBP_B2B_QR_CODE_REF.getThesaurusName();
        // The body takes pageSize before pageIndex, the reverse of this method's parameters.
        // Swapping them would request the wrong page.
        ThesaurusFilteredRequestBody body = new ThesaurusFilteredRequestBody(this.qrFields, query, pageSize, pageIndex, sortingFields);
        ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(thesaurusName, body);
        Single result = (Single) this.thesaurusRepository.getCacheableFilteredThesaurusDs().execute(request);
        Function1 mapper = ContentListExtractor.INSTANCE;
        // ContentListExtractor turns a null content into an empty list, so the rows are never
        // null.
        Single mapped = result.map(data -> (List) mapper.invoke(data));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<Boolean> hasMore() {
        // Queries the merchant thesaurus, not the QR code one, with a body built only from
        // defaults. The answer is true only when the response has at least one row.
        ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(ThesaurusKey.SBP_MERCHANT_REF.getThesaurusName(), new ThesaurusFilteredRequestBody(null, null, null, null, null, 31, null));
        Single result = (Single) this.thesaurusRepository.getCacheableFilteredThesaurusDs().execute(request);
        Function1 mapper = ContentNonEmptyChecker.INSTANCE;
        Single mapped = result.map(data -> (Boolean) mapper.invoke(data));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public boolean isRefreshing() {
        // True only when the permissions allow modifying doc/sbp_b2b_qr_code_reg.
        boolean allowed = this.systemPermissions.canModify("doc/sbp_b2b_qr_code_reg");
        return allowed;
    }

}
