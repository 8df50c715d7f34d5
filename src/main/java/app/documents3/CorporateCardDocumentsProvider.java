package app.documents3;

import android.net.Uri;

import api.response.CorporateCardResponse;

import app.base.BaseRepository;
import app.obdedex.CardFilter;
import app.config.DocumentFlags;
import app.data.api.AccountStatus;
import app.data.api.FileUploader;
import app.documents.CorporateCardPrintUseCase;
import app.documents.PrintPdfToFileUseCase;
import app.errors.StatementDateException;
import app.log.DateRange;
import app.model.ClockSource;
import app.request.CorporateCardRequest;
import app.util.DateFormatter;

import io.reactivex.Single;
import java.io.File;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;


public final class CorporateCardDocumentsProvider extends BaseRepository implements FileUploader {
    private final DocumentFlags systemPermissions;
    private final CorporateCardPrintUseCase downloadCorporateCardAsFileUseCase;
    private final PrintPdfToFileUseCase getFileForPrintCorporateCardUseCase;
    private final ClockSource corporateCardRepository;
    private final AccountStatus emailPermissionsInteractor;

    public CorporateCardDocumentsProvider(
        DocumentFlags systemPermissions,
        CorporateCardPrintUseCase downloadCorporateCardAsFileUseCase,
        PrintPdfToFileUseCase getFileForPrintCorporateCardUseCase,
        ClockSource corporateCardRepository,
        AccountStatus emailPermissionsInteractor
    ) {
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        Intrinsics.checkNotNullParameter(downloadCorporateCardAsFileUseCase, "downloadCorporateCardAsFileUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintCorporateCardUseCase, "getFileForPrintCorporateCardUseCase");
        Intrinsics.checkNotNullParameter(corporateCardRepository, "corporateCardRepository");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        this.systemPermissions = systemPermissions;
        this.downloadCorporateCardAsFileUseCase = downloadCorporateCardAsFileUseCase;
        this.getFileForPrintCorporateCardUseCase = getFileForPrintCorporateCardUseCase;
        this.corporateCardRepository = corporateCardRepository;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
    }

    /**
     * At least one start date must exist, either dateFrom or the filter's own start. Otherwise
     * StatementDateException is thrown.
     */
    @Override
    public CardFilter attachFile(CardFilter filter, String dateFrom) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        if (dateFrom == null && filter.getDates().getFrom() == null) {
            throw new StatementDateException("Ошибка при обработке даты выписки");
        } else {
            // dateFrom only ever moves the start later. If the period starts at A and dateFrom
            // parses to B after A, the start becomes B. A B that is equal or earlier leaves the
            // filter unchanged.
            if (dateFrom != null) {
                DateFormatter formatter = DateFormatter.INSTANCE;
                // If dateFrom does not parse, the filter is returned unchanged. When the filter
                // had no start, it still has none, because the first check already passed on
                // dateFrom being non-null.
                Date date = DateFormatter.parseDefault(formatter, dateFrom, null, 2, null);
                if (date != null && (filter.getDates().getFrom() == null || date.compareTo(filter.getDates().getFrom()) > 0)) {
                    DateRange range = DateRange.copyDefault(filter.getDates(), date, null, 2, null);
                    // An open-ended period gets today as its end when the start is moved. A period
                    // that already has an end keeps it.
                    filter = CardFilter.copyDefault(filter, null, (filter.getDates().getTo() == null ? DateRange.copyDefault(range, null, formatter.today(), 1, null) : range), null, 5, null);
                }
            }

            return filter;
        }
    }

    @Override
    public boolean isUploadEnabled() {
        // Upload is allowed by the "opers" right alone.
        return systemPermissions.isReadOnly("opers");
    }

    @Override
    public boolean isCached() {
        // Reports whether email is allowed. No cache is looked at.
        return emailPermissionsInteractor.isLinked();
    }

    @Override
    public Single<File> downloadFile(String corporateCardId, CardFilter filter, String cardNumber) {
        Intrinsics.checkNotNullParameter(corporateCardId, "corporateCardId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        return getFileForPrintCorporateCardUseCase.execute(new PrintPdfToFileUseCase.PdfFileParam(corporateCardId, filter, cardNumber));
    }

    @Override
    public Single<CorporateCardResponse> getFileInfo(String corporateCardId) {
        Intrinsics.checkNotNullParameter(corporateCardId, "corporateCardId");
        return (Single) corporateCardRepository.getCardRequest().execute(new CorporateCardRequest(corporateCardId));
    }

    @Override
    public Single<Uri> getFileUri(String corporateCardId, CardFilter filter, String dateFrom, String cardNumber) {
        Intrinsics.checkNotNullParameter(corporateCardId, "corporateCardId");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        // attachFile runs here, while the parameters are built. A missing start date therefore
        // throws from this call before any result is returned.
        return this.downloadCorporateCardAsFileUseCase.execute(new CorporateCardPrintUseCase.CorporateCardPrintParams(corporateCardId, this.attachFile(filter, dateFrom), cardNumber));
    }
}
