/*
 * Downloads a document attachment, saves it to the device's downloads and returns the saved file's
 * Uri. createObservable builds a DocAttachAsFileRequest from the param, picks a source by document
 * type, and maps the source's pair of file name and response body through the local UriMapper.
 * UriMapper calls FileStorageHelper.saveToDownloads with the stored Context. The param also
 * carries a file name, used when the source returns none.
 */
package app.docs.usecase;

import android.content.Context;
import android.net.Uri;

import app.datasource.InvestmentGateway;
import app.model.RegistrySource;
import app.model.StreamSource;
import app.request.DocAttachAsFileRequest;
import app.sbp.remote.RequestSender;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.FileStorageHelper;

import io.reactivex.Single;
import okhttp3.ResponseBody;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class DocumentUriLoader extends ObservableUseCase<Uri, DocumentUriLoader.DocumentParam> {
    /**
     * Context handed to saveToDownloads; UriMapper reads it through the static accessor.
     */
    private final Context context;
    private final StreamSource creditRepository;
    private final InvestmentGateway investmentRepository;
    private final RegistrySource docsRepository;

    public DocumentUriLoader(Context ctx, StreamSource creditRepository, InvestmentGateway investmentRepository, RegistrySource docsRepository) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        this.context = ctx;
        this.creditRepository = creditRepository;
        this.investmentRepository = investmentRepository;
        this.docsRepository = docsRepository;
    }

    /**
     * Static accessor that lets the local UriMapper class read the private context.
     */
    public static final Context access$getContext$p(DocumentUriLoader loader) {
        return loader.context;
    }

    @Override
    protected Single<Uri> createObservable(DocumentParam param) {
        RequestSender requestSender;
        Single observable;
        if (param != null) {
            // All three sources get this same request, built from the type, the document id and
            // the attachment id.
            DocAttachAsFileRequest request = new DocAttachAsFileRequest(param.getDocType(), param.getDocId(), param.getAttachId());
            // The attachment source depends on the document type.
            if (Intrinsics.areEqual(param.getDocType(), "credit")) {
                requestSender = this.creditRepository.getCreditPaymentAttachments();
                observable = (Single) requestSender.send(request);
            } else if (Intrinsics.areEqual(param.getDocType(), "investment")) {
                observable = (Single) this.investmentRepository.investmentAttachmentDs().load(request);
            } else {
                requestSender = this.docsRepository.docsRequestSender();
                observable = (Single) requestSender.send(request);
            }
            // Saves the received file and falls back to the requested file name when none was returned.
            final class UriMapper extends Lambda implements Function1 {
                UriMapper() {
                    super(1);
                }

                /**
                 * A null body passes a null stream to saveToDownloads. For a reply of (null, body)
                 * and a param file name of report.pdf, the file is saved as report.pdf, while a
                 * reply name of a.pdf would win over it.
                 */
                public final Uri invoke(Pair<String, ? extends ResponseBody> pair) {
                    Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                    String fileName = pair.component1();
                    ResponseBody body = pair.component2();
                    return FileStorageHelper.INSTANCE.saveToDownloads(DocumentUriLoader.access$getContext$p(DocumentUriLoader.this), body != null ? body.byteStream() : null, fileName == null ? param.getFileName() : fileName);
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((Pair) o);
                }
            }
            final Function1 mapper = new UriMapper();
            // Saving runs inside map, so it happens on the thread where the source's Single emits,
            // and an exception while saving fails the returned Single.
            Single map = observable.map(p0 -> createObservable$lambda$0(mapper, p0));
            Intrinsics.checkNotNullExpressionValue(map, "map(...)");
            return map;
        }
        // A null param goes to missingParams; the throw runs only if that call returns.
        missingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Bridges RxJava's map to the Kotlin function and casts its result to Uri.
     */
    private static final Uri createObservable$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Uri) function1.invoke(p0);
    }

    /**
     * docType and fileName must be non-null. Both ids are longs compared by value, and equality
     * needs all four fields to match.
     */
    public static final class DocumentParam {
        private final long attachId;
        private final String docType;
        private final long docId;
        private final String fileName;

        public DocumentParam(String docType, long docId, long attachId, String fileName) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.docType = docType;
            this.docId = docId;
            this.attachId = attachId;
            this.fileName = fileName;
        }

        public final long getAttachId() {
            return this.attachId;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getFileName() {
            return this.fileName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocumentParam)) {
                return false;
            }
            DocumentParam other2 = (DocumentParam) other;
            if (!Intrinsics.areEqual(this.docType, other2.docType) || this.docId != other2.docId || this.attachId != other2.attachId || !Intrinsics.areEqual(this.fileName, other2.fileName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash combines all four fields in declaration order with the factor 31, matching
            // the fields that equals compares.
            return (((((this.docType.hashCode() * 31) + Long.hashCode(this.docId)) * 31) + Long.hashCode(this.attachId)) * 31) + this.fileName.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", attachId=" + this.attachId + ", fileName=" + this.fileName + ")";
        }
    }
}
