/*
 * Implements AvatarStore around QR codes for payment links. getAvatar reads a payment link record
 * from the thesaurus topic keyed by SBP_B2B_QR_CODE_REF and the document id, and clearAvatar
 * removes that same record. saveAvatar writes a QR bitmap as a file under the cache directory and
 * defers the write until subscription. isReady runs a document access check that is not tied to
 * any document.
 */
package app.documents3;

import android.graphics.Bitmap;

import app.account.SbpB2BPaymentLinkDto;
import app.account.types.ThesaurusKey;
import api.response.ThesaurusTopicResponse;
import app.base.BaseRepository;
import app.data.api.AvatarStore;
import app.data.api.TokenRepository;
import app.documents.access.DocumentAccessUseCase;
import app.model.NodeSource;
import app.model.WriterSource;
import app.request.ThesaurusTopicRequest;
import app.ui.format.FileStorageHelper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

import io.reactivex.Completable;

import mapper2.QrCodeMapper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class QrExportGateway extends BaseRepository implements AvatarStore {

    /**
     * Thesaurus source used both to read and to remove the QR code entry.
     */
    private final NodeSource thesaurusRepository;
    private final TokenRepository appLocaleInteractor;
    private final WriterSource exportRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    /**
     * Directory that saveAvatar writes its files into.
     */
    private final String cacheDir;

    public QrExportGateway(final NodeSource thesaurusRepository, final TokenRepository appLocaleInteractor, final WriterSource exportRepository, final DocumentAccessUseCase checkDocumentRightUseCase, final String cacheDir) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        Intrinsics.checkNotNullParameter(exportRepository, "exportRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        this.thesaurusRepository = thesaurusRepository;
        this.appLocaleInteractor = appLocaleInteractor;
        this.exportRepository = exportRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.cacheDir = cacheDir;
    }

    @Override
    public Completable clearAvatar(final String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Uses the same topic name and document id as getAvatar, so it removes the entry that
        // getAvatar reads.
        final Completable respond = this.thesaurusRepository.getRemoveThesaurusItemDs().request(new ThesaurusTopicRequest(ThesaurusKey.SBP_B2B_QR_CODE_REF.getThesaurusName(), docId));
        return respond;
    }

    @Override
    public Single<Boolean> isReady() {
        // The access parameter comes from createNotDocument, so no document type takes part in the
        // check.
        final Single status = this.checkDocumentRightUseCase.execute(DocumentAccessUseCase.Param.Companion.createNotDocument());
        return status;
    }

    @Override
    public Single<File> saveAvatar(final String fileName, final Bitmap qrCodeBitmap) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(qrCodeBitmap, "qrCodeBitmap");
        // Wrapping the write in fromCallable delays it until subscription and turns an IOException
        // into an error signal of the Single.
        final Callable callable = () -> saveQrCode(this, qrCodeBitmap, fileName);
        final Single saved = Single.fromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(saved, "fromCallable(...)");
        return saved;
    }

    private static final File saveQrCode(final QrExportGateway this$0, final Bitmap $qrCodeBitmap, final String $fileName) throws IOException {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($qrCodeBitmap, "$qrCodeBitmap");
        Intrinsics.checkNotNullParameter($fileName, "$fileName");
        // FileStorageHelper saves the bitmap under cacheDir with the given name; the returned File
        // is the value the Single emits.
        return FileStorageHelper.INSTANCE.saveBitmap(this$0.cacheDir, $qrCodeBitmap, $fileName);
    }

    @Override
    public Single<SbpB2BPaymentLinkDto> getAvatar(final String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Reading uses the cacheable topic request, while clearAvatar uses the removal request.
        final Single observable = (Single) this.thesaurusRepository.getCacheableThesaurusTopicDs().request(new ThesaurusTopicRequest(ThesaurusKey.SBP_B2B_QR_CODE_REF.getThesaurusName(), docId));
        // PaymentLinkMapper is bound to QrCodeMapper.INSTANCE, so the thesaurus response becomes
        // an SbpB2BPaymentLinkDto through QrCodeMapper.map.
        final Function1 mapper = new PaymentLinkMapper(QrCodeMapper.INSTANCE);
        final Single mapped = observable.map((o) -> mapPaymentLink(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Casts the mapper result to SbpB2BPaymentLinkDto; any other type throws ClassCastException.
     */
    private static final SbpB2BPaymentLinkDto mapPaymentLink(final Function1 $tmp0, final Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SbpB2BPaymentLinkDto)$tmp0.invoke(p0);
    }

    /**
     * Function reference bound to a QrCodeMapper receiver; invoke rejects a null response and
     * delegates to the receiver's map method.
     */
    static final class PaymentLinkMapper extends FunctionReferenceImpl implements Function1<ThesaurusTopicResponse, SbpB2BPaymentLinkDto> {
        PaymentLinkMapper(Object receiver) {
            super(1, receiver, QrCodeMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ThesaurusTopicResponse;)Lcom/melrinia/mobile/domain/model/SbpB2BPaymentLinkModel;", 0);
        }

        @Override
        public final SbpB2BPaymentLinkDto invoke(ThesaurusTopicResponse p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ((QrCodeMapper) this.receiver).map(p0);
        }
    }
}
