/*
 * A one-argument function that, given an AppLocale, yields a Single of a (name, ResponseBody) pair
 * for a corporate card's print form over the period dateFrom to dateTo in the captured format. The
 * captured values are fixed at construction, and each invoke picks one of two paths by
 * documentFormat. PDF builds a PdfDocumentRequest and downloads it; any other format builds a
 * CorporateCardExportRequest, sends it and pairs the response with title. Both paths get their
 * requests from, and send them through, the PrintFormCorporateCardApi that
 * CorporateCardPrintUseCase.getPrintInteractor returns for the captured use case.
 */
package app.documents;

import app.documents.api.PrintFormCorporateCardApi;
import app.request.CorporateCardExportRequest;
import app.request.PdfDocumentRequest;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.documents.format.DocumentFormat;


import app.locale.AppLocale;

import kotlin.Pair;

final class LocaleDocumentFetch extends Lambda<SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> implements Function1<AppLocale, SingleSource<? extends Pair<? extends String, ? extends ResponseBody>>> {

    final DocumentFormat documentFormat;
    final CorporateCardPrintUseCase useCase;
    final CorporateCardPrintUseCase.CorporateCardPrintParams params;
    final String dateFrom;
    final String dateTo;
    /**
     * Used only on the non-PDF path, as the first element of each pair.
     */
    final String title;

    LocaleDocumentFetch(
        DocumentFormat documentFormat,
        final CorporateCardPrintUseCase useCase,
        final CorporateCardPrintUseCase.CorporateCardPrintParams params,
        final String dateFrom,
        final String dateTo,
        final String title
    ) {
        // Declares an arity of one to the Kotlin Lambda base, matching the single AppLocale
        // argument of Function1.
        super(1);
        this.documentFormat = documentFormat;
        this.useCase = useCase;
        this.params = params;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.title = title;
    }

    @Override
    public final SingleSource<? extends Pair<String, ResponseBody>> invoke(
        final AppLocale locale
    ) {
        // The locale must be non-null even on the export path, which never reads it.
        Intrinsics.checkNotNullParameter(locale, "locale");
        Single map;

        // PDF goes through getPrintFormCorporateCardRequest, the only path that takes the locale's
        // remote value. The downloaded pair is passed on as is, name included.
        if (this.documentFormat == DocumentFormat.PDF) {
            // getPrintInteractor is called once for downloading and once for building the request,
            // both times on the same captured use case.
            PrintFormCorporateCardApi downloadInteractor = CorporateCardPrintUseCase.getPrintInteractor(this.useCase);
            PrintFormCorporateCardApi requestInteractor = CorporateCardPrintUseCase.getPrintInteractor(this.useCase);
            String corporateCardId = this.params.getCorporateCardId();
            String periodStart = this.dateFrom;
            String periodEnd = this.dateTo;
            String remoteValue = locale.getRemoteValue();
            DocumentFormat documentFormat = this.documentFormat;
            // The format's enum name, here PDF, is sent as a string next to the locale's remote
            // value, and the boolean argument is always false.
            PdfDocumentRequest request = requestInteractor.getPrintFormCorporateCardRequest(
                    corporateCardId,
                    periodStart,
                    periodEnd,
                    remoteValue,
                    false,
                    documentFormat.name()
            );

            map = downloadInteractor.downloadPrintFormCorporateCard(request);
        } else {
            PrintFormCorporateCardApi exportInteractor = CorporateCardPrintUseCase.getPrintInteractor(this.useCase);
            PrintFormCorporateCardApi exportRequestInteractor = CorporateCardPrintUseCase.getPrintInteractor(this.useCase);

            String exportCardId = this.params.getCorporateCardId();
            String exportStart = this.dateFrom;
            String exportEnd = this.dateTo;
            String formatName = this.documentFormat.name();

            // No locale goes into this request, so every locale gives the same export request for
            // a given card, period and format.
            CorporateCardExportRequest exportRequest = exportRequestInteractor.createPrintFormCorporateCardRequest(
                    exportCardId,
                    exportStart,
                    exportEnd,
                    formatName
            );

            Single exportResponse = exportInteractor.sendPrintFormCorporateCard(exportRequest);

            // Wraps the captured title so that each response body becomes a (title, body) pair.
            Function1 toPairWith = new ResponsePairMapper(this.title);

            // Every export response becomes a (title, response) pair, so the fallback in
            // CorporateCardPrintUseCase never applies on this path.
            map = exportResponse.map(o -> invokeLocaleMap(toPairWith, o));

            // Guards the typed result before it is returned as a SingleSource.
            Intrinsics.checkNotNull(map);
        }

        return map;
    }

    /**
     * Adapts the Kotlin Function1 to the RxJava map lambda and casts its result to Pair, the type
     * that ResponsePairMapper returns.
     */
    private static final Pair invokeLocaleMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }
}
