package app.documents;

import android.content.Context;
import android.net.Uri;

import app.data.api.TokenRepository;
import app.documents.api.PrintFormCorporateCardApi;
import app.resources.ResourceIds2;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.FileStorageHelper;

import app.obdedex.CardFilter;

import app.util.DateFormatter;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import app.documents.format.DocumentFormat;


import kotlin.text.StringsKt;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

/**
 * Produces a corporate card statement for the filter's period in the filter's format, saves it to
 * Downloads and emits its Uri.
 */
public final class CorporateCardPrintUseCase extends ObservableUseCase<Uri, CorporateCardPrintUseCase.CorporateCardPrintParams> {

    private final Context context;

    private final PrintFormCorporateCardApi printInteractor;

    private final TokenRepository appLocaleInteractor;

    public CorporateCardPrintUseCase(
        Context ctx,
        PrintFormCorporateCardApi printInteractor,
        TokenRepository appLocaleInteractor
    ) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(printInteractor, "printInteractor");
        Intrinsics.checkNotNullParameter(appLocaleInteractor, "appLocaleInteractor");
        this.context = ctx;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    /**
     * Static accessors for the private fields, so other classes in this package such as
     * LocaleDocumentFetch can reach them.
     */
    public static final Context getContext(CorporateCardPrintUseCase useCase) {
        return useCase.context;
    }

    public static final PrintFormCorporateCardApi getPrintInteractor(CorporateCardPrintUseCase useCase) {
        return useCase.printInteractor;
    }

    @Override
    protected Single<Uri> createObservable(CorporateCardPrintParams arg) {
        if (arg == null) {
            missingParams();

            throw new KotlinNothingValueException();
        }

        final CorporateCardPrintParams param = arg;
        final CardFilter cardFilter = param.getFilter();
        final String maskCardNumber = param.getMaskCardNumber();
        final DateFormatter dateFormatter = DateFormatter.INSTANCE;

        // The dates are formatted once and reused for both the file title and the request, so the
        // saved name and the requested period always match.
        final String dateFrom = DateFormatter.format(
                dateFormatter,
                cardFilter.getDates().getStart(),
                null,
                2,
                null
        );

        final String dateTo = DateFormatter.format(
                dateFormatter,
                cardFilter.getDates().getEnd(),
                null,
                2,
                null
        );

        final DocumentFormat documentFormat = cardFilter.getStatementFileType();
        final Context ctx = this.context;
        final int id = ResourceIds2.corp_card_print_file_name;
        // The argument order must match the placeholders of corp_card_print_file_name: card
        // prefix, start date, end date, file format.
        final Object[] formatArgs = new Object[4];

        // Only the first four characters of the masked number go into the title, e.g.
        // "1234********5678" gives "1234". A shorter string is used whole.
        formatArgs[0] = StringsKt.take(
                maskCardNumber,
                4
        );
        formatArgs[1] = dateFrom;
        formatArgs[2] = dateTo;

        formatArgs[3] = documentFormat.getFileFormat();

        final String formattedTitle = ctx.getString(
                id,
                formatArgs
        );

        Intrinsics.checkNotNullExpressionValue(formattedTitle, "getString(...)");
        final String title = formattedTitle;


        final TokenRepository tokenRepository = this.appLocaleInteractor;
        final Function1 loadForLocale = new LocaleDocumentFetch(documentFormat, this, param, dateFrom, dateTo, title);

        // Each value from getToken() is handed to LocaleDocumentFetch as the locale, and the
        // stream it returns replaces the token stream.
        Single flatMap = tokenRepository.getToken().flatMap(o -> invokeFlatMap(loadForLocale, o));


        Function1<Pair<String, ? extends ResponseBody>, Uri> saveAndLog = new Function1<Pair<String, ? extends ResponseBody>, Uri>() {
            @Override
            public Uri invoke(Pair<String, ? extends ResponseBody> it) {
                Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
                String name = it.component1();
                ResponseBody response = it.component2();

                // The title built above is the fallback whenever the fetch supplies no file name.
                String fileName = name == null ? title : name;

                // A null response passes null content on to saveToDownloads.
                return FileStorageHelper.INSTANCE.saveToDownloads(
                        CorporateCardPrintUseCase.this.context,
                        response != null ? response.byteStream() : null,
                        fileName
                );
            }
        };

        Single mapped = flatMap.map(o -> invokeMap(saveAndLog, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");

        return mapped;
    }

    /**
     * Bridges for the stream operators. Both reject a null function or item and cast the result to
     * the expected type.
     */
    private static final SingleSource invokeFlatMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final Uri invokeMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Uri) tmp0.invoke(p0);
    }

    public static final class CorporateCardPrintParams {
        private final String corporateCardId;
        private final CardFilter filter;
        private final String maskCardNumber;

        public CorporateCardPrintParams(
            String corporateCardId,
            CardFilter filter,
            String maskCardNumber
        ) {
            Intrinsics.checkNotNullParameter(corporateCardId, "corporateCardId");
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intrinsics.checkNotNullParameter(maskCardNumber, "maskCardNumber");
            this.corporateCardId = corporateCardId;
            this.filter = filter;
            this.maskCardNumber = maskCardNumber;
        }

        public final String getCorporateCardId() {
            return this.corporateCardId;
        }

        public final CardFilter getFilter() {
            return this.filter;
        }

        public final String getMaskCardNumber() {
            return this.maskCardNumber;
        }

        public boolean equals(
            Object obj
        ) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof CorporateCardPrintParams)) {
                return false;
            } else {
                CorporateCardPrintParams corporateCardPrintParams = (CorporateCardPrintParams) obj;
                if (!Intrinsics.areEqual(
                        this.corporateCardId,
                        corporateCardPrintParams.corporateCardId
                )) {
                    return false;
                } else if (!Intrinsics.areEqual(
                        this.filter,
                        corporateCardPrintParams.filter
                )) {
                    return false;
                } else {
                    return Intrinsics.areEqual(
                            this.maskCardNumber,
                            corporateCardPrintParams.maskCardNumber
                    );
                }
            }
        }

        public int hashCode() {
            return ((this.corporateCardId.hashCode() * 31) + this.filter.hashCode()) * 31 + this.maskCardNumber.hashCode();
        }

        public String toString() {
            String corporateCardId = this.corporateCardId;
            CardFilter cardFilter = this.filter;
            String maskCardNumber = this.maskCardNumber;

            return "Param(corporateCardId=" + corporateCardId + ", filter=" + cardFilter + ", maskCardNumber=" + maskCardNumber + ")";
        }
    }
}
