/*
 * Builds and exports company requisites for one account. getExportOptions loads client info, finds
 * the account holding the given id and builds a RequisiteItem. As a side effect it stores that
 * account's branch id and account number. clearExports and getExportDir read those stored values,
 * so getExportOptions must have emitted first. formatItem renders a RequisiteItem into one
 * pipe-delimited line through RequisitesTextBuilder.
 */
package app.documents3;

import android.annotation.SuppressLint;
import app.base.BaseRepository;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.data.api.ExportFormatter;
import app.data.api.AccountStatus;
import java.io.File;
import java.util.NoSuchElementException;
import io.reactivex.Completable;
import app.account.ClientInfo;
import app.account.RequisiteItem;
import app.config.SystemProperties;
import kotlin.collections.SetsKt;
import app.scenario.usecase.ObservableUseCase;
import app.documents.GetClientInfoUseCase;
import app.documents.PrintAccountStatementUseCase;
import app.documents.PrintReceiptUseCase;

public final class RequisitesInteractor extends BaseRepository implements ExportFormatter {
    /**
     * Set only inside the getExportOptions mapper. While it is null, clearExports and getExportDir
     * throw UninitializedPropertyAccessException.
     */
    private String accountNumber;
    /**
     * Holds String.valueOf of the matched account's branch id; the same rule applies as for
     * accountNumber.
     */
    private String branchId;
    private final GetClientInfoUseCase clientInfoUseCase;
    private final PrintAccountStatementUseCase downloadRequisitesUseCase;
    private final AccountStatus emailPermissionsInteractor;
    private final PrintReceiptUseCase requisitesFileUseCase;
    private final SystemProperties systemProperties;

    /**
     * Collects recipient fields and payee fields in two separate buffers and joins them in toText.
     * Each append call adds its fields again, so use one call of each per builder.
     */
    public static final class RequisitesTextBuilder {
        public static final Companion Companion = new Companion(null);
        public static final int FORMAT_VERSION = 8;
        private String bodyPart;
        private final RequisiteItem model;
        private String payeeDetailsPart;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public RequisitesTextBuilder(RequisiteItem requisiteItem) {
            Intrinsics.checkNotNullParameter(requisiteItem, "model");
            model = requisiteItem;
            // Both parts start empty, so toText works even if no append method was called.
            bodyPart = "";
            payeeDetailsPart = "";
        }

        /**
         * INN and KPP are each added only when non-null and non-empty, and each is prefixed with
         * "|".
         */
        public final RequisitesTextBuilder appendPayeeDetails() {
            CharSequence inn = model.getInn();
            boolean innEmpty = false;
            if (inn == null || inn.length() == 0) {
                innEmpty = true;
            }
            if (!innEmpty) {
                StringBuilder sb = new StringBuilder();
                sb.append(payeeDetailsPart);
                sb.append("|PayeeINN=");
                sb.append(model.getInn());
                payeeDetailsPart = sb.toString();
            }
            CharSequence kpp = model.getKpp();
            if (!(kpp == null || kpp.length() == 0)) {
                payeeDetailsPart = payeeDetailsPart + "|KPP=" + model.getKpp();
            }
            return this;
        }

        /**
         * Each present field ends with "|" except CorrespAcc, which is always added last; empty or
         * null fields are skipped.
         */
        public final RequisitesTextBuilder appendRecipientDetails() {
            CharSequence name = model.getName();
            boolean nameEmpty = false;
            if (name == null || name.length() == 0) {
                nameEmpty = true;
            }
            if (!nameEmpty) {
                bodyPart = bodyPart + "Name=" + model.getName() + "|";
            }
            // The account number is read without a null check, so the model must always supply
            // one.
            if ((model.getAccountNumber().length() > 0 ? 1 : 0) != 0) {
                bodyPart = bodyPart + "PersonalAcc=" + model.getAccountNumber() + "|";
            }
            CharSequence bankName = model.getBankName();
            if (!(bankName == null || bankName.length() == 0)) {
                bodyPart = bodyPart + "BankName=" + model.getBankName() + "|";
            }
            CharSequence bic = model.getBic();
            if (!(bic == null || bic.length() == 0)) {
                bodyPart = bodyPart + "BIC=" + model.getBic() + "|";
            }
            CharSequence correspondentAccount = model.getCorrespondentAccount();
            if (!(correspondentAccount == null || correspondentAccount.length() == 0)) {
                bodyPart = bodyPart + "CorrespAcc=" + model.getCorrespondentAccount();
            }
            return this;
        }

        /**
         * Example: name A, account 1, BIC 2, correspondent account 3, INN 4 and KPP 5 give
         * "ST00012|Name=A|PersonalAcc=1|BIC=2|CorrespAcc=3|PayeeINN=4|KPP=5".
         */
        public final String toText() {
            return "ST00012|" + bodyPart + payeeDetailsPart;
        }
    }

    public RequisitesInteractor(SystemProperties systemProperties, GetClientInfoUseCase getClientInfoUseCase, PrintReceiptUseCase printReceiptUseCase, PrintAccountStatementUseCase downloadRequisitesAsFileUseCase, AccountStatus investmentEmailPermissionsInteractor) {
        super();
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(printReceiptUseCase, "getFileForPrintRequisitesUseCase");
        Intrinsics.checkNotNullParameter(downloadRequisitesAsFileUseCase, "downloadRequisitesAsFileUseCase");
        Intrinsics.checkNotNullParameter(investmentEmailPermissionsInteractor, "investmentEmailPermissionsInteractor");
        this.systemProperties = systemProperties;
        clientInfoUseCase = getClientInfoUseCase;
        requisitesFileUseCase = printReceiptUseCase;
        downloadRequisitesUseCase = downloadRequisitesAsFileUseCase;
        emailPermissionsInteractor = investmentEmailPermissionsInteractor;
    }

    @Override // app.data.api.ExportFormatter
    public String getFormatName() {
        return systemProperties.getProperty("MOBILE_BANKING.COMPANY.REQUISITES.SIGNATURE");
    }

    @SuppressLint({"CheckResult"})
    @Override // app.data.api.ExportFormatter
    public String formatItem(RequisiteItem requisiteItem) {
        Intrinsics.checkNotNullParameter(requisiteItem, "model");
        // Calling the two appends in the other order would give the same text, because toText
        // always puts the body before the payee part.
        return new RequisitesTextBuilder(requisiteItem).appendRecipientDetails().appendPayeeDetails().toText();
    }

    @Override // app.data.api.ExportFormatter
    public Completable clearExports() {
        // Uses the branch and account number stored by the last emission of getExportOptions.
        PrintAccountStatementUseCase downloadUseCase = downloadRequisitesUseCase;
        String branch = branchId;
        String number = null;
        if (branch == null) {
            // Throws UninitializedPropertyAccessException if getExportOptions has not emitted yet.
            Intrinsics.throwUninitializedPropertyAccessException("branchId");
            branch = null;
        }
        String currentAccountNumber = accountNumber;
        if (currentAccountNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountNumber");
        } else {
            number = currentAccountNumber;
        }
        return downloadUseCase.observable(new PrintAccountStatementUseCase.StatementParam(branch, number));
    }

    @Override // app.data.api.ExportFormatter
    public Single<RequisiteItem> getExportOptions(final String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Finds the account whose statement accounts contain accountId and maps it to a
        // RequisiteItem, writing branchId and accountNumber into the outer instance along the way.
        final class RequisitesModelMapper extends Lambda<RequisiteItem> implements Function1<ClientInfo, RequisiteItem> {
            RequisitesModelMapper() {
                super(1);
            }

            @Override
            public final RequisiteItem invoke(ClientInfo clientInfo) {
                Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                // Accounts are scanned in order, and the first one holding the id wins.
                for (ClientInfo.Account account : clientInfo.getAccounts()) {
                    boolean hasAccount = false;
                    for (ClientInfo.Account.StatementAccount statementAccount : account.getStatementAccounts()) {
                        if (Intrinsics.areEqual(statementAccount.getId(), accountId)) {
                            hasAccount = true;
                            break;
                        }
                    }
                    if (hasAccount) {
                        // The stored state changes only when this mapping runs, that is, when the
                        // returned Single is subscribed and client info arrives.
                        RequisitesInteractor.this.branchId = String.valueOf(account.getBranchId());
                        for (ClientInfo.Account.StatementAccount statementAccount : account.getStatementAccounts()) {
                            if (Intrinsics.areEqual(statementAccount.getId(), accountId)) {
                                RequisitesInteractor.this.accountNumber = statementAccount.getAccountNumber();
                                String branchId = RequisitesInteractor.this.branchId;
                                if (branchId == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("branchId");
                                    branchId = null;
                                }
                                // The registration field is "" when the number is empty; otherwise
                                // the number, " от " and the date are joined, so 12 and d give "12
                                // от d". The last flag is true for any currency outside RUB and
                                // RUR, for example USD.
                                return new RequisiteItem(branchId, clientInfo.getOrganization().getShortName(), clientInfo.getOrganization().getFullName(), (clientInfo.getOrganization().getRegistrationNumber().length() == 0 ? 1 : 0) != 0 ? "" : clientInfo.getOrganization().getRegistrationNumber() + " от " + clientInfo.getOrganization().getRegistrationDate(), statementAccount.getAccountNumber(), statementAccount.getType(), account.getBankName(), account.getBic(), account.getCorrespondentBank().getName(), account.getCorrespondentBank().getAccount(), account.getBankCity(), clientInfo.getOrganization().getInn(), clientInfo.getOrganization().getKpp(), account.getBankAddress(), account.getBankFullName(), !SetsKt.setOf(new String[]{"RUB", "RUR"}).contains(statementAccount.getCurrency()));
                            }
                        }
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                }
                // No account holds accountId, so the exception surfaces as the error of the
                // returned Single.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        Function1<ClientInfo, RequisiteItem> requisitesMapper = new RequisitesModelMapper();
        // Loads client info with the use case's default parameter, then applies the mapper to the
        // emitted value.
        Single map = ObservableUseCase.observable$default(clientInfoUseCase, (Object) null, 1, (Object) null).map(o -> requisitesMapper.invoke((ClientInfo) o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override // app.data.api.ExportFormatter
    public Single<File> getExportDir() {
        PrintReceiptUseCase printReceiptUseCase = requisitesFileUseCase;
        String branch = branchId;
        String number = null;
        if (branch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("branchId");
            branch = null;
        }
        String currentAccountNumber = accountNumber;
        if (currentAccountNumber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountNumber");
        } else {
            number = currentAccountNumber;
        }
        // Needs the same stored values as clearExports and throws the same way before
        // getExportOptions has emitted.
        return printReceiptUseCase.observable(new PrintReceiptUseCase.BranchParam(branch, number));
    }

    @Override // app.data.api.ExportFormatter
    public boolean isEnabled() {
        // Returns the linked state reported by the injected AccountStatus unchanged.
        return emailPermissionsInteractor.isLinked();
    }
}
