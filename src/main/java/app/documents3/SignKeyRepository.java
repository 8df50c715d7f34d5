/*
 * Serves key-related data through ExportApi by delegating each call to one collaborator. The
 * sources are the key list, employee certificate settings, server time, system properties, a
 * thesaurus source and a file loader. Most methods execute a data source request, cast the result
 * to Single and map the response with a shared mapper instance. getCardSettings and getCardImage
 * return the source's result unmapped. getCardCount reads a property synchronously.
 */
package app.documents3;

import kotlin.text.StringsKt;

import api.response.CryptoTypeResponse;
import api.response.DateTimeResponse;
import api.response.DetailedKeyInfoResponse;
import api.response.EmployeeCertIssueSettingsResponse;

import app.account.OrderDetails;
import app.account.EmployeeCertIssueSettingsModel;
import app.account.types.ThesaurusKey;
import app.config.SystemProperties;
import app.data.api.ExportApi;
import app.datasource.ThesaurusBundle;
import app.documents.PdfFileLoader;
import app.model.CacheSource;
import app.model.ColorSource;
import app.model.GraphSource;
import app.request.EmployeeCertIssueSettingsRequest;
import app.request.EmptyRequest;
import app.request.KeyIdRequest;
import app.request.ThesaurusRequest;


import io.reactivex.Single;
import mapper2.OrderDetailsMapper;
import mapper2.RecordMapper;

import app.base.BaseRepository;

import app.util.DateFormatter;

import java.io.File;
import java.util.Date;

public final class SignKeyRepository extends BaseRepository implements ExportApi {
    private final CacheSource employeeRepository;
    private final GraphSource dateTimeRepository;
    private final PdfFileLoader downloadKeyEsAsFileUseCase;
    private final SystemProperties systemProperties;
    private final ThesaurusBundle thesaurusSource;
    private final ColorSource signKeysRepository;
    /**
     * Companion has only a private constructor and no members, so this instance carries no state.
     */
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public SignKeyRepository(ColorSource signKeysRepository, GraphSource dateTimeRepository, SystemProperties systemProperties, CacheSource employeeRepository, PdfFileLoader downloadKeyEsAsFileUseCase, ThesaurusBundle thesaurusRepository) {
        this.signKeysRepository = signKeysRepository;
        this.dateTimeRepository = dateTimeRepository;
        this.systemProperties = systemProperties;
        this.employeeRepository = employeeRepository;
        this.downloadKeyEsAsFileUseCase = downloadKeyEsAsFileUseCase;
        this.thesaurusSource = thesaurusRepository;
    }

    @Override // app.data.api.ExportApi
    public Single<OrderDetails> getCardLimit(final String keyId) {
        // Uses the source's secondary data source with the key id as given. OrderDetailsMapper
        // then converts the DetailedKeyInfoResponse.
        Single execute = (Single) this.signKeysRepository.getSecondary().execute(new KeyIdRequest(keyId));
        final OrderDetailsMapper orderDetailsMapper = OrderDetailsMapper.INSTANCE;
        Single map = execute.map(response -> orderDetailsMapper.map((DetailedKeyInfoResponse) response));
        return map;
    }

    @Override // app.data.api.ExportApi
    public Single<EmployeeCertIssueSettingsModel> updateCardLimit(long j, OrderDetails key) {
        // Arguments follow the request constructor's order: employee id, then the owner's identity
        // document (type, other type, series, number, formatted issue date, issuer, subdivision
        // code) and the key's algorithm. The null with mask 2 makes format use its default for the
        // second parameter.
        EmployeeCertIssueSettingsRequest employeeCertIssueSettingsRequest = new EmployeeCertIssueSettingsRequest(j, key.getIdCardType(), key.getIdCardOther(), key.getIdCardSerial(), key.getIdCardNumber(), DateFormatter.format$default(DateFormatter.INSTANCE, key.getIssueDate(), null, 2, null), key.getIdCardIssuer(), key.getIdCardCodeSubdivision(), key.getPublicKeyAlgorithm());
        // Sends the assembled request. RecordMapper maps the response into
        // EmployeeCertIssueSettingsModel.
        Single execute = (Single) this.employeeRepository.getEmployeeCertIssueSettingsDs().execute(employeeCertIssueSettingsRequest);
        final RecordMapper recordMapper = RecordMapper.INSTANCE;
        Single map = execute.map(response -> recordMapper.map((EmployeeCertIssueSettingsResponse) response));
        return map;
    }

    @Override // app.data.api.ExportApi
    public int getCardCount() {
        // Falls back to 30 when the property is missing or not a number
        Integer warningTime = StringsKt.toIntOrNull(this.systemProperties.getProperty("CERTIFICATE.WARNING_TIME"));
        // For example, a property of "14" returns 14 and "14d" returns 30.
        return warningTime != null ? warningTime.intValue() : 30;
    }

    @Override // app.data.api.ExportApi
    public Single<Date> getCardExpiry() {
        Single execute = (Single) this.dateTimeRepository.getDateTimeDs().execute(new EmptyRequest());
        // Only the date inside DateTimeResponse is passed on, and the rest of the response is
        // dropped.
        Single map = execute.map(it -> ((DateTimeResponse) it).getDateTime());
        return map;
    }

    @Override // app.data.api.ExportApi
    public Single<CryptoTypeResponse> getCardSettings() {
        // Returns the cacheable thesaurus result for CRYPTO_TYPE directly, cast to Single with no
        // mapping. It relies on that source emitting a CryptoTypeResponse.
        return (Single) this.thesaurusSource.getCacheableThesaurusDs().execute(new ThesaurusRequest(ThesaurusKey.CRYPTO_TYPE.getThesaurusName()));
    }

    @Override // app.data.api.ExportApi
    public Single<File> getCardImage(String keyId) {
        PdfFileLoader pdfFileLoader = this.downloadKeyEsAsFileUseCase;
        // Delegates to the loader's observable with the key id wrapped in KeyIdParams, so the
        // loader determines what File is produced.
        return pdfFileLoader.observable(new PdfFileLoader.KeyIdParams(keyId));
    }
}
