/*
 * Downloads a PDF receipt for an SBP QR code and saves it to Downloads. createObservable first
 * takes the value emitted by getToken(), which LocaleMapper reads as an AppLocale. LocaleMapper
 * then builds an ExportRequest whose JSON payload carries the QR id and runs it on the export
 * repository, which yields an optional file name and an optional body. ResultMapper writes that
 * body under the server's name, or under a name built from the merchant and amount. The result is
 * a Completable, so callers learn only whether this succeeded, not where the file went.
 */
package app.documents;

import android.content.Context;

import app.request.ThesaurusTopicRequest;

import app.account.types.ThesaurusKey;

import app.data.api.TokenRepository;

import app.documents.format.DocumentFormat;

import app.locale.AppLocale;

import app.model.WriterSource;

import okhttp3.ResponseBody;

import app.request.ExportRequest;

import app.resources.ResourceIds2;

import app.scenario.usecase.CompletableUseCase;

import app.ui.format.FileStorageHelper;

import app.util.StringUtils;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.InputStream;
import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class ExportQrReceiptUseCase extends CompletableUseCase<ExportQrReceiptUseCase.QrParam> {

    /**
     * Параметры формирования квитанции
     *
     * @param qrId - Id QR-кода
     * @param merchantName - Название организации
     * @param amount - Сумма
     */
    public static final class QrParam {

        private final String qrId;
        private final String merchantName;
        private final String amount;

        /**
         * Each field is rejected when null, so equals and hashCode use the fields without checks.
         * An empty amount is allowed and selects the shorter file name in buildMessage.
         */
        public QrParam(
                String qrId,
                String merchantName,
                String amount
        ) {
            Intrinsics.checkNotNullParameter(qrId, "qrId");
            Intrinsics.checkNotNullParameter(merchantName, "merchantName");
            Intrinsics.checkNotNullParameter(amount, "amount");
            this.qrId = qrId;
            this.merchantName = merchantName;
            this.amount = amount;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getMerchantName() {
            return this.merchantName;
        }

        public final String getQrId() {
            return this.qrId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QrParam)) {
                return false;
            }
            QrParam other = (QrParam) obj;
            if (!Intrinsics.areEqual(this.qrId, other.qrId)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.merchantName, other.merchantName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.amount, other.amount)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Folds the three hashes as (qrId*31 + merchantName)*31 + amount. For hashes 1, 2 and
            // 3 this gives (31+2)*31+3 = 1026.
            return ((this.qrId.hashCode() * 31) + this.merchantName.hashCode()) * 31 +
                    this.amount.hashCode();
        }

        public String toString() {
            return "Param(qrId=" + this.qrId + ", merchantName=" + this.merchantName + ", amount=" + this.amount + ")";
        }
    }

    private final WriterSource exportRepository;
    private final Context context;
    /**
     * Only getToken() is used, and LocaleMapper reads its emission as an AppLocale.
     */
    private final TokenRepository appLocaleInteractor;

    public ExportQrReceiptUseCase(
            WriterSource exportRepository,
            Context ctx,
            TokenRepository appLocaleInteractor
    ) {
        Intrinsics.checkNotNullParameter(exportRepository, "exportRepository");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");

        this.exportRepository = exportRepository;
        this.context = ctx;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Completable createObservable(QrParam param) {
        // A null param goes to missingParams() and then to a KotlinNothingValueException, so no
        // request is built.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        final class LocaleMapper extends Lambda<SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>>
                implements Function1<AppLocale, SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> {

            LocaleMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Pair<String, ResponseBody>> invoke(AppLocale locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                // Locale.ROOT keeps the upper-casing independent of the device locale, so every
                // device sends the same format value.
                String fileFormatUpperCase = DocumentFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(fileFormatUpperCase, "toUpperCase(...)");

                // The QR id travels inside the JSON payload, and false goes to the
                // includePdfMetrics parameter of buildPaymentRequest.
                ExportRequest exportRequest = buildPaymentRequest(param.getQrId(),
                        locale.getRemoteValue(), fileFormatUpperCase, false);

                // execute returns an untyped value, which is cast to the SingleSource that flatMap
                // needs. It must emit a pair of an optional name and an optional body, or
                // ResultMapper's cast fails.
                return (SingleSource) exportRepository.getExportThesaurusItemDs().execute(exportRequest);
            }
        }

        LocaleMapper localeMapper = new LocaleMapper();
        Single localeRequest = appLocaleInteractor.getToken()
                .flatMap(o -> applyFirst(localeMapper, o));

        final class ResultMapper extends Lambda implements Function1 {

            ResultMapper() {
                super(1);
            }

            public final void invoke(Pair<String, ? extends ResponseBody> pair) {
                String fileNameFromServer = pair.component1();
                ResponseBody fileContentResponse = pair.component2();

                // A null server name falls back to buildMessage, so the saved file always gets a
                // name.
                String displayString = fileNameFromServer != null
                        ? fileNameFromServer
                        : buildMessage(param);

                // A null body is handed on as a null stream, unchanged.
                InputStream inputStream = fileContentResponse == null
                        ? null
                        : fileContentResponse.byteStream();

                // The file goes to Downloads through the context. The call returns nothing, so no
                // File reaches the caller.
                FileStorageHelper.INSTANCE.saveToDownloads(context, inputStream, displayString);
            }

            /**
             * Untyped entry used through Function1: it casts the argument to Pair and returns
             * Unit.
             */
            @Override
            public Object invoke(Object o) {
                invoke((Pair) o);
                return Unit.INSTANCE;
            }
        }

        ResultMapper resultMapper = new ResultMapper();
        // doOnSuccess runs the save before the success passes on, and ignoreElement then drops the
        // value. The Completable therefore completes only after the save, and an exception thrown
        // while saving turns into its error.
        Completable observable = localeRequest.doOnSuccess(o -> consumeMapped(resultMapper, o))
                .ignoreElement();
        Intrinsics.checkNotNullExpressionValue(observable, "ignoreElement(...)");

        return observable;
    }

    /**
     * Adapters that let the RxJava lambdas call the local function objects and cast their results.
     */
    private static final SingleSource applyFirst(Function1 mapper, Object p_) {
        return (SingleSource) mapper.invoke(p_);
    }

    private static final void consumeMapped(Function1 mapper, Object p_) {
        mapper.invoke(p_);
    }

    /**
     * Builds the fallback name from string resources. An empty amount uses
     * sbp_qr_receipt_file_name with the merchant and the format. Any other amount, such as "150",
     * uses sbp_qr_receipt_amount_file_name with the merchant, the amount and the format.
     */
    private String buildMessage(QrParam param) {
        String str = param.getAmount().length() == 0
                ? context.getString(ResourceIds2.sbp_qr_receipt_file_name, param.getMerchantName(), DocumentFormat.PDF.getFileFormat())
                : context.getString(ResourceIds2.sbp_qr_receipt_amount_file_name, param.getMerchantName(), param.getAmount(), DocumentFormat.PDF.getFileFormat());
        Intrinsics.checkNotNull(str);
        return str;
    }

    private ExportRequest buildPaymentRequest(String thesaurus, String locale, String fileFormat, boolean includePdfMetrics) {
        // The QR id arrives as the thesaurus parameter and is paired with the SBP_QR_CODE_REF
        // thesaurus name.
        ThesaurusTopicRequest payloadQuery = new ThesaurusTopicRequest(ThesaurusKey.SBP_QR_CODE_REF.getThesaurusName(), thesaurus);

        Gson gson = new Gson();
        // A fresh Gson instance serializes that pair into the JSON payload of the ExportRequest.
        String payloadJson = gson.toJson(payloadQuery);

        return new ExportRequest(
            StringUtils.empty(StringCompanionObject.INSTANCE),
            fileFormat,
            locale,
            includePdfMetrics,
            payloadJson
        );
    }
}
