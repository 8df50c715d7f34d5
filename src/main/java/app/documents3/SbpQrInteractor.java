/*
 * Looks up metadata for a QR code by id in a cached, filtered thesaurus, and reports whether the
 * feature is usable through a document-right check. getMetaMap builds one request per call from a
 * fixed field list and the id, and loads it through the cacheable data source. It then reduces the
 * rows to the first one, or to an empty map when there is none.
 */
package app.documents3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import app.base.BaseRepository;

import app.data.api.MetaRepository;

import io.reactivex.Single;
import java.util.List;
import java.util.Map;

import app.documents.access.DocumentAccessUseCase;


import app.account.types.ThesaurusKey;

import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;

import app.model.NodeSource;
import kotlin.jvm.internal.Intrinsics;

public final class SbpQrInteractor extends BaseRepository implements MetaRepository {
    private final NodeSource thesaurusRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    /**
     * Fixed list of 18 field names, built once in the constructor and sent with every getMetaMap
     * request.
     */
    private final List<String> qrFieldNames;

    public SbpQrInteractor(NodeSource thesaurusRepository, DocumentAccessUseCase checkDocumentRightUseCase) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.qrFieldNames = CollectionsKt.listOf(new String[]{"merchant_name", "amount", "account", "payment_purpose", "qr_id", "payload", "content", "nds_rate", "qr_type", "description", "qr_ttl_unit", "qr_ttl_value", "status", "customer_id", "customer_name", "subscription_purpose", "merchant_id", "redirect_link"});
    }

    private static final Map mapToMap(Function1 mapper, Object value) {
        return (Map) mapper.invoke(value);
    }

    @Override
    public Single<Map<String, String>> getMetaMap(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // The filter is made by plain concatenation, e.g. qrId "42" gives "[0]==42".
        ThesaurusFilteredRequest request = new ThesaurusFilteredRequest(ThesaurusKey.SBP_QR_CODE_REF.getThesaurusName(), new ThesaurusFilteredRequestBody(this.qrFieldNames, "[0]==" + qrId, null, Integer.valueOf(0), CollectionsKt.emptyList(), 4, null));
        Single thesaurusSource = (Single) this.thesaurusRepository.getCacheableFilteredThesaurusDs().load(request);
        Function1 mapper = FirstContentMapper.INSTANCE;
        // FirstContentMapper yields an empty map rather than an error when no row matches, so
        // callers see a missing key instead of a failure.
        Single result = thesaurusSource.map(value -> mapToMap(mapper, value));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    @Override
    public Single<Boolean> isEnabled() {
        // Checks a right that is not tied to a document type, using the createNotDocument
        // parameter.
        return this.checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }
}
