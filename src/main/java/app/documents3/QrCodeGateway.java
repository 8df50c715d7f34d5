/*
 * Serves QR code and customer records through ReportRepository. It reads and deletes rows in
 * thesaurus reference tables, exports QR receipts and checks document rights. The two reads send a
 * filtered thesaurus request for one id with a fixed column list and reduce the response to a
 * single map. Rights checks go through DocumentAccessUseCase, and the export and delete calls
 * return Completable.
 */
package app.documents3;

import app.base.BaseRepository;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import app.data.api.ReportRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import app.account.types.ThesaurusKey;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.model.NodeSource;

import app.request.ThesaurusFilteredRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.request.ThesaurusTopicRequest;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;

import app.config.DocumentFlags;

import app.documents.ExportQrReceiptUseCase;

public final class QrCodeGateway extends BaseRepository implements ReportRepository {
    /**
     * Column names requested for customer records in getSummaryMap. The order decides the column
     * layout of the request.
     */
    private final List<String> clientFields;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final ExportQrReceiptUseCase downloadQrCodeUseCase;
    /**
     * Column names requested for QR code records in getReportMap.
     */
    private final List<String> qrFields;
    private final NodeSource thesaurusRepository;
    private final DocumentFlags systemPermissions;

    /**
     * All four dependencies must be non-null. Both column lists are built once here and never
     * changed.
     */
    public QrCodeGateway(NodeSource thesaurusRepository, ExportQrReceiptUseCase downloadQrCodeAsFileUseCase, DocumentAccessUseCase checkDocumentRightUseCase, DocumentFlags systemPermissions) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(downloadQrCodeAsFileUseCase, "downloadQrCodeAsFileUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        this.thesaurusRepository = thesaurusRepository;
        this.downloadQrCodeUseCase = downloadQrCodeAsFileUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.systemPermissions = systemPermissions;
        this.clientFields = CollectionsKt.listOf("doc_id", "status", "customer_name", "customer_id", "merchant_name", "subscription_purpose", "member_id", "comments", "redirect_link");
        this.qrFields = CollectionsKt.listOf("payload", "content", "qr_ttl_unit", "qr_ttl_value", "amount");
    }

    /**
     * Adapts a Kotlin Function1 for Single.map. The input is rejected if null, and the result is
     * cast to Map. applyQrMapper below does the same.
     */
    private static final Map applyClientMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) mapper.invoke(value);
    }

    private static final Map applyQrMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Map) mapper.invoke(value);
    }

    @Override
    public Single<Map<String, String>> getReportMap(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        // Filters the SBP_QR_CODE_REF thesaurus on its first column. An id of "42" makes the
        // filter "[0]==42". The id is concatenated as given.
        Single single = (Single) this.thesaurusRepository.getSender().send(new ThesaurusFilteredRequest(ThesaurusKey.SBP_QR_CODE_REF.getThesaurusName(), new ThesaurusFilteredRequestBody(this.qrFields, "[0]==" + qrId, null, null, null, 28, null)));
        Function1 mapper = NullableContentMapper.instance;
        // NullableContentMapper keeps only the first matching row and gives an empty map when
        // nothing matches.
        Single mapped = single.map(o -> applyQrMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<Map<String, String>> getSummaryMap(String clientId) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        // The same filtered lookup as getReportMap, but on SBP_CUSTOMERS_REF with the customer
        // column list.
        Single single = (Single) this.thesaurusRepository.getSender().send(new ThesaurusFilteredRequest(ThesaurusKey.SBP_CUSTOMERS_REF.getThesaurusName(), new ThesaurusFilteredRequestBody(this.clientFields, "[0]==" + clientId, null, null, null, 28, null)));
        Function1 mapper = FirstContentMapper.instance;
        // The response is reduced to one map by FirstContentMapper before it is emitted.
        Single mapped = single.map(o -> applyClientMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Completable submitReport(String qrId, String merchantName, String amount) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        return this.downloadQrCodeUseCase.observable(new ExportQrReceiptUseCase.QrParam(qrId, merchantName, amount));
    }

    @Override
    public Single<Boolean> hasPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        return this.checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override
    public Single<Boolean> isEnabled() {
        return this.checkDocumentRightUseCase.observable(DocumentAccessUseCase.Param.Companion.createNotDocument());
    }

    @Override
    public Completable deleteReport(String qrId) {
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        return this.thesaurusRepository.getRemoveThesaurusItemDs().send(new ThesaurusTopicRequest(ThesaurusKey.SBP_CUSTOMERS_REF.getThesaurusName(), qrId));
    }
}
