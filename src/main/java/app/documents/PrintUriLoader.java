/*
 * Exports an account statement for a date range, saves it in the Downloads collection and emits
 * the saved Uri. createObservable first fixes the start and end dates and a default file name,
 * then picks a request by format. PDF goes through a print-form request built from the locale, and
 * other formats through an account export request whose body is paired with the default name. Both
 * paths meet in a Pair of name and body, which fileSaver writes with
 * FileStorageHelper.saveToDownloads.
 */
package app.documents;

import android.content.Context;
import android.net.Uri;

import app.account.ClientInfo;
import app.data.api.TokenRepository;
import app.docs.email.ExportAccountRepositoryImpl;
import app.documents.api.PrintFormStatementApi;
import app.locale.AppLocale;
import app.request.ExportAccountsRequest;
import app.request.ExportPrintFormStatementRequest;
import app.resources.ResourceIds;
import app.scenario.usecase.ObservableUseCase;
import document.DocumentFilter;
import app.documents.format.DocumentFormat;
import app.ui.format.FileStorageHelper;
import app.util.DateFormatter;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import okhttp3.ResponseBody;
import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrintUriLoader extends ObservableUseCase<Uri, PrintUriLoader.PrintParams> {
    private final TokenRepository appLocaleInteractor;
    private final Context context;
    private final ExportAccountRepositoryImpl printInteractor;

    public PrintUriLoader(Context context2, ExportAccountRepositoryImpl printRegistrationGateway, TokenRepository appLocaleInteractor2) {
        this.context = context2;
        this.printInteractor = printRegistrationGateway;
        this.appLocaleInteractor = appLocaleInteractor2;
    }

    /**
     * Holds the account and filter for one export; equality and hash code combine both.
     */
    public static final class PrintParams {
        private final ClientInfo.Account.StatementAccount account;
        private final DocumentFilter filter;

        public PrintParams(ClientInfo.Account.StatementAccount statementAccount, DocumentFilter documentFilter) {
            this.account = statementAccount;
            this.filter = documentFilter;
        }

        public final ClientInfo.Account.StatementAccount getAccount() {
            return this.account;
        }

        public final DocumentFilter getFilter() {
            return this.filter;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrintParams)) {
                return false;
            }
            PrintParams other = (PrintParams) obj;
            if (!Intrinsics.areEqual(this.account, other.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filter, other.filter)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.account.hashCode() * 31) + this.filter.hashCode();
        }

        @Override
        public String toString() {
            return "Param(account=" + this.account + ", filter=" + this.filter + ')';
        }
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<Uri> createObservable(PrintParams params) {
        String str;
        String str2;
        Single printed;
        if (params != null) {
            // The start date is the filter's start formatted by DateFormatter, or else the
            // account's open date string used as it is.
            if (params.getFilter().getDateRange().getStartDate() != null) {
                str = DateFormatter.formatDate(DateFormatter.INSTANCE, params.getFilter().getDateRange().getStartDate(), null, 2, null);
            } else {
                str = params.getAccount().getOpenDate();
            }
            // The end date falls back twice: the filter's end, then a non-empty account close
            // date, then today. Example: no filter end and an empty close date give the formatted
            // current date.
            if (params.getFilter().getDateRange().getEndDate() != null) {
                str2 = DateFormatter.formatDate(DateFormatter.INSTANCE, params.getFilter().getDateRange().getEndDate(), null, 2, null);
            } else {
                if (params.getAccount().getCloseDate().length() > 0) {
                    str2 = params.getAccount().getCloseDate();
                } else {
                    str2 = DateFormatter.formatDate(DateFormatter.INSTANCE, DateFormatter.INSTANCE.currentDate(), null, 2, null);
                }
            }
            DocumentFormat format = params.getFilter().getFormat();
            // The default name is filled with the account number, start, end and file extension.
            // It is built before branching so both paths and fileSaver can use it.
            final String string = this.context.getString(ResourceIds.statementFileName, params.getAccount().getNumber(), str, str2, format.getFileFormat());
            if (format == DocumentFormat.PDF) {
                Function1 localeMapper = new Function1<AppLocale, SingleSource>() {
                    @Override
                    public SingleSource invoke(AppLocale appLocale) {
                        // The request is built when the locale emits, so it uses the locale in
                        // effect at subscription, with the date strings fixed above.
                        ExportPrintFormStatementRequest request = PrintFormStatementApi.getPrintFormStatementRequest(printInteractor, params.getAccount().getId(), str, str2, null, appLocale.getRemoteValue(), false, null, 104, null);
                        return printInteractor.executeAccountExport(request);
                    }
                };
                // The emission of executeAccountExport is passed on as it is and read later as a
                // name and body Pair.
                printed = this.appLocaleInteractor.getToken().flatMap(o -> (SingleSource) localeMapper.invoke(o));
            } else {
                // This request is built at once in createObservable and gets format.toString(),
                // not getFileFormat() as the file name does.
                ExportAccountsRequest request = this.printInteractor.buildAccountRequest(params.getAccount().getId(), str, str2, format.toString());
                // Pairs the response with the default file name
                Function1 responseMapper = new Function1<ResponseBody, Pair<String, ResponseBody>>() {
                    @Override
                    public Pair<String, ResponseBody> invoke(ResponseBody response) {
                        return TuplesKt.to(string, response);
                    }
                };
                // On this path the name is always the default string, so the fallback in fileSaver
                // matters only for the PDF path.
                printed = this.printInteractor.executeAccountRequestMachine(request).map(o -> responseMapper.invoke(o));
            }
            Function1 fileSaver = new Function1<Pair<String, ResponseBody>, Uri>() {
                @Override
                public Uri invoke(Pair<String, ResponseBody> pair) {
                    String fileName = pair.component1();
                    ResponseBody body = pair.component2();
                    // A missing name falls back to the default, and a null body hands
                    // saveToDownloads a null stream.
                    return FileStorageHelper.INSTANCE.saveToDownloads(context, body != null ? body.byteStream() : null, fileName == null ? string : fileName);
                }
            };
            Single observable2 = printed.map(o -> fileSaver.invoke(o));
            return observable2;
        }
        // Null params reach missingParams, and no Single is returned.
        missingParams();
        throw new KotlinNothingValueException();
    }
}
