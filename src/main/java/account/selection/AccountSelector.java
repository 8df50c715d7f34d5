/*
 * Builds, as RxJava Singles, the list of statement accounts a document form may offer, and pairs
 * each account with default-account info. prepare is the entry point. It loads the client's
 * accounts and hands them, with the chosen AccountPreparer, to PrepareAccountsFunction, which
 * picks a pipeline by the preparer's class. The result is then zipped with a default-account
 * lookup through DefaultAccountMapper. The AccountPreparer subclasses are Parcelable value objects
 * carrying the docType, description, form field name and kind-specific inputs. Most pipelines read
 * client info, flatten it into statement accounts and chain this package's filter objects; the
 * online-conversion and investment paths use other use cases.
 */
package account.selection;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.documents.BankAccountsUseCase;
import app.documents.DocumentThesaurusLoader;
import app.documents.GetClientInfoUseCase;
import app.documents.GetClientInvestmentListUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.account.AccountItemInfo;
import app.account.ClientInfo;
import app.account.ClientInfoAccess;
import app.account.Investment;

import app.documents.access.DocumentAccessUseCase;

import app.document.status.AccessMode;
import app.account.types.AccountStatus;
import app.account.types.AccountType;

import app.scenario.usecase.ObservableUseCase;

import wizard.WizardType;


import kotlin.collections.CollectionsKt;

public final class AccountSelector {
    /**
     * Shared Companion whose two accessors return the same static arrays as getAccountTypes and
     * getSettlementFirstAccountTypes.
     */
    public static final Companion Companion = new Companion(null);
    public static final int ACCOUNT_LIMIT = 8;
    /**
     * Six doc types for which accountsForPayment passes AccessMode.WITH_ACCESS to
     * ClientInfoAccess.filterByAccess. Any other docType gets AccessMode.ALL, including null,
     * since contains then returns false. "cash_request" is also the one doc type that narrows the
     * allowed account types to SETTLEMENT.
     */
    private static final List<String> accessDocTypes = CollectionsKt.listOf(new String[]{"payment", "sbp_qr_code_reg", "sbp_b2b_qr_code_reg", "sbp_b2c_transfer", "sbp_refund", "cash_request"});
    /**
     * Seven account types, with CURRENT and CURRENT_DU first. Both getAccountTypes and
     * Companion.accountTypes return this array instance itself, not a copy, so a caller writing
     * into it changes what every later caller sees.
     */
    private static final AccountType[] accountTypes = {AccountType.CURRENT, AccountType.CURRENT_DU, AccountType.SETTLEMENT, AccountType.SETTLEMENT_DU, AccountType.SPECIAL, AccountType.FOR_DEPOSITION, AccountType.INVESTMENT};
    /**
     * The same seven types, reordered so that SETTLEMENT and SETTLEMENT_DU come before CURRENT and
     * CURRENT_DU; SPECIAL, FOR_DEPOSITION and INVESTMENT keep their places at the end. Like
     * accountTypes, it is returned by instance.
     */
    private static final AccountType[] settlementFirstAccountTypes = {AccountType.SETTLEMENT, AccountType.SETTLEMENT_DU, AccountType.CURRENT, AccountType.CURRENT_DU, AccountType.SPECIAL, AccountType.FOR_DEPOSITION, AccountType.INVESTMENT};

    /**
     * Feeds clientAccounts() and the letter, constructor-payer, payment, SBP B2B and SBP QR
     * pipelines. Each of these calls execute on it separately, so one prepare call can run two
     * client-info Singles.
     */
    private final GetClientInfoUseCase clientInfoUseCase;
    /**
     * Read only by investments(), which PrepareAccountsFunction reaches through getInvestments for
     * Payer and Recipient preparers.
     */
    private final GetClientInvestmentListUseCase investmentListUseCase;
    /**
     * Handed through getDocumentRightUseCase to PrepareAccountsFunction, which asks it for the
     * withdrawal and payment rights.
     */
    private final DocumentAccessUseCase documentRightUseCase;
    /**
     * Source of the online-conversion account list, which, unlike the other pipelines, does not
     * start from client info.
     */
    private final BankAccountsUseCase bankAccountsUseCase;
    /**
     * prepare executes it with a ThesaurusParam to obtain the AccountItemInfo that marks the
     * default account, then zips that with the prepared list.
     */
    private final DocumentThesaurusLoader defaultAccountUseCase;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored; this public overload only reaches the private
            // constructor.
            this();
        }

        private Companion() {
        }

        public final AccountType[] accountTypes() {
            return AccountSelector.getAccountTypes();
        }

        public final AccountType[] settlementAccountTypes() {
            return AccountSelector.getSettlementFirstAccountTypes();
        }
    }

    /**
     * Only stores the five collaborators; no use case is executed until a pipeline method builds
     * its Single.
     */
    public AccountSelector(GetClientInfoUseCase getClientInfoUseCase, GetClientInvestmentListUseCase getClientInvestmentListUseCase, DocumentAccessUseCase checkDocumentRightUseCase, BankAccountsUseCase getParticularBankAccountsUseCase, DocumentThesaurusLoader getDefaultAccountId) {
        this.clientInfoUseCase = getClientInfoUseCase;
        this.investmentListUseCase = getClientInvestmentListUseCase;
        this.documentRightUseCase = checkDocumentRightUseCase;
        this.bankAccountsUseCase = getParticularBankAccountsUseCase;
        this.defaultAccountUseCase = getDefaultAccountId;
    }

    public static final AccountType[] getAccountTypes() {
        return accountTypes;
    }

    public static final AccountType[] getSettlementFirstAccountTypes() {
        return settlementFirstAccountTypes;
    }

    // Accessors that let the account functions of this package reach the private members.
    public static final DocumentAccessUseCase getDocumentRightUseCase(AccountSelector selector) {
        return selector.documentRightUseCase;
    }

    /**
     * Returns the raw investment list. PrepareAccountsFunction filters it with
     * ActiveInvestmentFilter for payers or with InvestmentsWithFlagFilter for recipients.
     */
    public static final Single getInvestments(AccountSelector selector) {
        return selector.investments();
    }

    public static final Single getFilteredPayerAccounts(AccountSelector selector, AccountPreparer.ConstructorPayer constructorPayer) {
        return selector.accountsForFilteredPayer(constructorPayer);
    }

    public static final Single getLetterAccounts(AccountSelector selector, AccountPreparer.ForLetter forLetter) {
        return selector.accountsForLetter(forLetter);
    }

    public static final Single getOnlineConversionAccounts(AccountSelector selector, AccountPreparer.ForOnlineConversion forOnlineConversion) {
        return selector.accountsForOnlineConversion(forOnlineConversion);
    }

    public static final Single getPaymentAccounts(AccountSelector selector, AccountPreparer.Payment payment) {
        return selector.accountsForPayment(payment);
    }

    public static final Single getSbpB2BAccounts(AccountSelector selector) {
        return selector.accountsForSbpB2B();
    }

    public static final Single getSbpQrChangeAccounts(AccountSelector selector) {
        return selector.accountsForSbpQrChange();
    }

    /**
     * Accounts for a ConstructorPayer. No filterByAccess step runs, ClientAccountsMapperFilteredPayer
     * collects the statement accounts, and FilteredAccountsFunction then applies the preparer's
     * own predicate.
     */
    private final Single<List<ClientInfo.Account.StatementAccount>> accountsForFilteredPayer(AccountPreparer.ConstructorPayer constructorPayer) {
        Single clientInfos = ObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null);
        Function1 clientAccountsMapperFilteredPayer = ClientAccountsMapperFilteredPayer.INSTANCE;
        // Flattens the client's accounts into statement accounts with no access or status filter
        // beforehand.
        Single map = clientInfos.map(value -> clientAccountsMapperFilteredPayer.invoke(value));
        Function1 filteredAccountsFunction = new FilteredAccountsFunction(constructorPayer);
        // Keeps the accounts for which the preparer's predicate returns true, in flattened order.
        // Empty input gives an empty list without the predicate being called.
        Single map2 = map.map(value -> filteredAccountsFunction.invoke(value));
        return map2;
    }

    /**
     * Letter pipeline. RecipientAccountsMapper flattens client info, limited to the preparer's
     * bankId when it is non-null. SettlementAccountsFilter then keeps not-closed settlement
     * accounts. No access filter is applied on this path.
     */
    private final Single<List<ClientInfo.Account.StatementAccount>> accountsForLetter(AccountPreparer.ForLetter forLetter) {
        Single clientInfos = ObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null);
        Function1 recipientAccountsMapper = new RecipientAccountsMapper(forLetter);
        Single map = clientInfos.map(value -> recipientAccountsMapper.invoke(value));
        Function1 settlementAccountsFilter = SettlementAccountsFilter.INSTANCE;
        Single map2 = map.map(value -> settlementAccountsFilter.invoke(value));
        return map2;
    }

    /**
     * Builds the request from five preparer values in BankAccountsParam's order: bic, account
     * types, statuses, currencies and excluded currencies. The description, field name and
     * favourite flag are not sent. The double cast only retypes the Single; its items are not
     * checked here.
     */
    private final Single<List<ClientInfo.Account.StatementAccount>> accountsForOnlineConversion(AccountPreparer.ForOnlineConversion forOnlineConversion) {
        return (Single<List<ClientInfo.Account.StatementAccount>>) (Single) this.bankAccountsUseCase.execute(new BankAccountsUseCase.BankAccountsParam(forOnlineConversion.getBankBic(), forOnlineConversion.getAccountTypes(), forOnlineConversion.getAccountStatuses(), forOnlineConversion.getCurrencies(), forOnlineConversion.getExceptCurrencies()));
    }

    /**
     * Payment pipeline: client info goes through the access filter, is flattened, then passes
     * WizardAccountsFilter with the allowed types. Example: docType "cash_request" gives
     * WITH_ACCESS and only SETTLEMENT. "payment" gives WITH_ACCESS and the payment types. A
     * docType outside accessDocTypes gives ALL and the payment types.
     */
    private final Single<List<ClientInfo.Account.StatementAccount>> accountsForPayment(AccountPreparer.Payment payment) {
        AccessMode accessMode = accessDocTypes.contains(payment.getDocType()) ? AccessMode.WITH_ACCESS : AccessMode.ALL;
        // Intrinsics.areEqual accepts a null docType, which then falls to
        // AccountType.Companion.getPaymentTypes().
        List allowedTypes = Intrinsics.areEqual(payment.getDocType(), "cash_request") ? CollectionsKt.listOf(AccountType.SETTLEMENT) : AccountType.Companion.getPaymentTypes();
        // filterByAccess wraps the client-info Single itself, so access filtering happens before
        // any statement account is taken out.
        Single clientInfos = ClientInfoAccess.filterByAccess(ObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null), accessMode);
        Function1 clientAccountsMapperPlain = ClientAccountsMapperPlain.INSTANCE;
        Single map = clientInfos.map(value -> clientAccountsMapperPlain.invoke(value));
        Function1 wizardAccountsFilter = new WizardAccountsFilter(payment, allowedTypes);
        Single map2 = map.map(value -> wizardAccountsFilter.invoke(value));
        return map2;
    }

    /**
     * SBP B2B pipeline: always AccessMode.WITH_ACCESS, then flattened and passed through
     * ActiveAccountsFilter. The method takes no preparer, so nothing in the SbpB2B instance shapes
     * this list.
     */
    private final Single<List<ClientInfo.Account.StatementAccount>> accountsForSbpB2B() {
        Single clientInfos = ClientInfoAccess.filterByAccess(ObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS);
        Function1 clientAccountsMapperSbp = ClientAccountsMapperSbp.INSTANCE;
        Single map = clientInfos.map(value -> clientAccountsMapperSbp.invoke(value));
        Function1 activeAccountsFilter = ActiveAccountsFilter.INSTANCE;
        Single map2 = map.map(value -> activeAccountsFilter.invoke(value));
        return map2;
    }

    /**
     * SBP QR account-change pipeline. It uses the same access mode and flattening as
     * accountsForSbpB2B, but ActiveSbpAccountsFilter also drops restricted accounts.
     */
    private final Single<List<ClientInfo.Account.StatementAccount>> accountsForSbpQrChange() {
        Single clientInfos = ClientInfoAccess.filterByAccess(ObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null), AccessMode.WITH_ACCESS);
        Function1 clientAccountsMapperQr = ClientAccountsMapperQr.INSTANCE;
        Single map = clientInfos.map(value -> clientAccountsMapperQr.invoke(value));
        Function1 activeSbpAccountsFilter = ActiveSbpAccountsFilter.INSTANCE;
        Single map2 = map.map(value -> activeSbpAccountsFilter.invoke(value));
        return map2;
    }

    /**
     * Every statement account of the client, unfiltered. prepare passes this list into
     * PrepareAccountsFunction, where only the Payer and Recipient branches forward it; the other
     * branches build their own lists.
     */
    private final Single<List<ClientInfo.Account.StatementAccount>> clientAccounts() {
        Single clientInfos = ObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null);
        Function1 clientAccountsMapper = ClientAccountsMapper.INSTANCE;
        Single map = clientInfos.map(value -> clientAccountsMapper.invoke(value));
        return map;
    }

    private final Single<List<Investment>> investments() {
        // Asks for investments with CloseMode.WITHOUT_CLOSE; the double cast only retypes the
        // Single.
        return (Single<List<Investment>>) (Single) this.investmentListUseCase.execute(new GetClientInvestmentListUseCase.Param(GetClientInvestmentListUseCase.CloseMode.WITHOUT_CLOSE, null, 2, null));
    }

    /**
     * Entry point. The result emits once both the prepared list and the default-account lookup
     * succeed, and fails if either fails. Its order and length follow the prepared list. An
     * account is paired with the looked-up AccountItemInfo only when its id equals the default's
     * account id, otherwise with AccountItemInfo.Empty.INSTANCE. Example: prepared [A, B] and a
     * default whose account id equals B's id give [(A, Empty), (B, default)].
     */
    public final Single<List<kotlin.Pair<ClientInfo.Account.StatementAccount, AccountItemInfo>>> prepare(AccountPreparer accountPreparer) {
        Single<List<ClientInfo.Account.StatementAccount>> clientAccounts = clientAccounts();
        Function1 prepareAccountsFunction = new PrepareAccountsFunction(accountPreparer, this);
        // flatMap rather than map, because PrepareAccountsFunction returns a new Single for each
        // branch. An exception it throws reaches the subscriber as an error.
        Single flatMapped = clientAccounts.flatMap(value -> (SingleSource) prepareAccountsFunction.invoke(value));
        // The lookup is keyed by the preparer's docType and accountFieldName. Kinds that fix both,
        // such as ForLetter with "letter" and "CLN_ACCOUNT", always query the same key.
        Single defaultAccount = this.defaultAccountUseCase.execute(new DocumentThesaurusLoader.ThesaurusParam(accountPreparer.getDocType(), accountPreparer.getAccountFieldName(), true));
        Function2 defaultAccountMapper = DefaultAccountMapper.INSTANCE;
        // DefaultAccountMapper receives the prepared account list and the lookup's
        // AccountItemInfo. The lambda's argument order must match its invoke(accounts,
        // defaultAccountId) signature.
        Single zipped = flatMapped.zipWith(defaultAccount, (accounts, defaultAccountId) -> defaultAccountMapper.invoke(accounts, defaultAccountId));
        return zipped;
    }

    /**
     * Base of the request kinds, holding the docType, description, form field name and
     * favourite-button flag. Subclasses pass these up and also keep copies of their own, returned
     * by overriding getters; both copies come from the same constructor arguments.
     * PrepareAccountsFunction picks the pipeline by the concrete class. A subclass without a
     * branch there ends in NoWhenBranchMatchedException.
     */
    public static abstract class AccountPreparer implements Parcelable {
        private final String docType;
        private final String docTypeDescription;
        private final String accountFieldName;
        private final boolean favouriteBtnEnabled;

        /**
         * Public overload whose marker argument is ignored; subclasses call it with null to reach
         * the private constructor.
         */
        public AccountPreparer(String docType, String docTypeDescription, String accountFieldName, boolean favouriteBtnEnabled, DefaultConstructorMarker marker) {
            this(docType, docTypeDescription, accountFieldName, favouriteBtnEnabled);
        }

        private AccountPreparer(String docType, String docTypeDescription, String accountFieldName, boolean favouriteBtnEnabled) {
            this.docType = docType;
            this.docTypeDescription = docTypeDescription;
            this.accountFieldName = accountFieldName;
            this.favouriteBtnEnabled = favouriteBtnEnabled;
        }

        public String getAccountFieldName() {
            return this.accountFieldName;
        }

        public String getDocType() {
            return this.docType;
        }

        public String getDocTypeDescription() {
            return this.docTypeDescription;
        }

        public boolean getFavouriteBtnEnabled() {
            return this.favouriteBtnEnabled;
        }

        /**
         * Shared parent of Payer and Recipient, the two kinds that PrepareAccountsFunction sends
         * down the investment-aware path with a three-way zip.
         */
        public static abstract class TransferPreparer extends WizardPreparer {
            private final String docType;
            private final String docTypeDescription;
            private final String accountFieldName;
            private final boolean favouriteBtnEnabled;
            private final WizardType wizardType;

            public TransferPreparer(String docType, String docTypeDescription, WizardType wizardType, String accountFieldName, boolean favouriteBtnEnabled, DefaultConstructorMarker marker) {
                this(docType, docTypeDescription, wizardType, accountFieldName, favouriteBtnEnabled);
            }

            /**
             * WizardPreparer receives the wizard type and the base values; this class stores the
             * field name and favourite flag again for its own getters.
             */
            private TransferPreparer(String docType, String docTypeDescription, WizardType wizardType, String accountFieldName, boolean favouriteBtnEnabled) {
                super(wizardType, docType, docTypeDescription, accountFieldName, favouriteBtnEnabled, null);
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.wizardType = wizardType;
                this.accountFieldName = accountFieldName;
                this.favouriteBtnEnabled = favouriteBtnEnabled;
            }

            /**
             * Payer side of a transfer: the field name is fixed to "PAYER_ACCOUNT" and the
             * favourite button is on. PayerInvestmentPreparer passes its recipient account number
             * to AccountSelector2.loadAccounts next to the preparer itself.
             */
            public static final class Payer extends TransferPreparer {
                /**
                 * Android rebuilds a Parcelable through its public static CREATOR field, so this
                 * field must keep that form.
                 */
                public static final Parcelable.Creator<Payer> CREATOR = new Creator();
                private final String docType;
                private final String docTypeDescription;
                private final String recipientAccountNumber;
                private final WizardType wizardType;

                public static final class Creator implements Parcelable.Creator<Payer> {
                    @Override
                    public final Payer createFromParcel(Parcel parcel) {
                        // Reads docType, description, wizard type name and recipient number in
                        // writeToParcel's order. WizardType.valueOf throws
                        // IllegalArgumentException for a name that is not a constant and
                        // NullPointerException for null.
                        return new Payer(parcel.readString(), parcel.readString(), WizardType.valueOf(parcel.readString()), parcel.readString());
                    }

                    @Override
                    public final Payer[] newArray(int size) {
                        return new Payer[size];
                    }
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof Payer)) {
                        return false;
                    }
                    Payer payer = (Payer) other;
                    // Equality covers docType, description, wizard type and recipient number. The
                    // field name and favourite flag are the same for every Payer, so they are left
                    // out.
                    return Intrinsics.areEqual(getDocType(), payer.getDocType()) && Intrinsics.areEqual(getDocTypeDescription(), payer.getDocTypeDescription()) && this.wizardType == payer.wizardType && Intrinsics.areEqual(this.recipientAccountNumber, payer.recipientAccountNumber);
                }

                @Override
                public String getDocType() {
                    return this.docType;
                }

                @Override
                public String getDocTypeDescription() {
                    return this.docTypeDescription;
                }

                public final String getRecipientAccountNumber() {
                    return this.recipientAccountNumber;
                }

                @Override
                public int hashCode() {
                    // A 31-based hash over the four equality values, so equal Payers hash alike;
                    // all four must be non-null. Worked: part hashes 1, 2, 3 and 4 in field order
                    // give ((1*31+2)*31+3)*31+4 = 31810.
                    return this.recipientAccountNumber.hashCode() + ((this.wizardType.hashCode() + ((getDocTypeDescription().hashCode() + (getDocType().hashCode() * 31)) * 31)) * 31);
                }

                @Override
                public String toString() {
                    StringBuilder sb = new StringBuilder("Payer(docType=");
                    sb.append(getDocType());
                    sb.append(", docTypeDescription=");
                    sb.append(getDocTypeDescription());
                    sb.append(", wizardType=");
                    sb.append(this.wizardType);
                    sb.append(", recipientAccountNumber=");
                    sb.append(this.recipientAccountNumber);
                    sb.append(")");
                    return sb.toString();
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                    parcel.writeString(this.docType);
                    parcel.writeString(this.docTypeDescription);
                    // The wizard type is written by constant name, which the Creator turns back
                    // into the enum with valueOf.
                    parcel.writeString(this.wizardType.name());
                    parcel.writeString(this.recipientAccountNumber);
                }

                public Payer(String docType, String docTypeDescription, WizardType wizardType, String recipientAccountNumber) {
                    // The field name and favourite flag are fixed here, which is why the parcel
                    // does not carry them.
                    super(docType, docTypeDescription, wizardType, "PAYER_ACCOUNT", true, null);
                    this.docType = docType;
                    this.docTypeDescription = docTypeDescription;
                    this.wizardType = wizardType;
                    this.recipientAccountNumber = recipientAccountNumber;
                }

                @Override
                public int describeContents() {
                    // 0 means the parcel content holds no file descriptors.
                    return 0;
                }
            }

            /**
             * Recipient side of a transfer: the field name is fixed to "RCPT_ACCOUNT", the
             * favourite button is off, and it carries the payer's account number.
             * RecipientInvestmentPreparer passes the whole preparer to
             * AccountSelector2.loadAccounts.
             */
            public static final class Recipient extends TransferPreparer {
                public static final Parcelable.Creator<Recipient> CREATOR = new Creator();
                private final String docType;
                private final String docTypeDescription;
                private final String payerAccountNumber;
                private final WizardType wizardType;

                public static final class Creator implements Parcelable.Creator<Recipient> {
                    @Override
                    public final Recipient createFromParcel(Parcel parcel) {
                        // Same read order as writeToParcel: docType, description, wizard type
                        // name, payer account number.
                        return new Recipient(parcel.readString(), parcel.readString(), WizardType.valueOf(parcel.readString()), parcel.readString());
                    }

                    @Override
                    public final Recipient[] newArray(int size) {
                        return new Recipient[size];
                    }
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof Recipient)) {
                        return false;
                    }
                    Recipient recipient = (Recipient) other;
                    // Mirrors Payer's equality, with the payer number in place of the recipient
                    // number. Each class checks instanceof against itself, so a Payer never equals
                    // a Recipient.
                    return Intrinsics.areEqual(getDocType(), recipient.getDocType()) && Intrinsics.areEqual(getDocTypeDescription(), recipient.getDocTypeDescription()) && this.wizardType == recipient.wizardType && Intrinsics.areEqual(this.payerAccountNumber, recipient.payerAccountNumber);
                }

                @Override
                public String getDocType() {
                    return this.docType;
                }

                @Override
                public String getDocTypeDescription() {
                    return this.docTypeDescription;
                }

                public final String getPayerAccountNumber() {
                    return this.payerAccountNumber;
                }

                @Override
                public int hashCode() {
                    // The same 31-based chain as Payer's, with the payer number last; all four
                    // values must be non-null.
                    return this.payerAccountNumber.hashCode() + ((this.wizardType.hashCode() + ((getDocTypeDescription().hashCode() + (getDocType().hashCode() * 31)) * 31)) * 31);
                }

                @Override
                public String toString() {
                    StringBuilder sb = new StringBuilder("Recipient(docType=");
                    sb.append(getDocType());
                    sb.append(", docTypeDescription=");
                    sb.append(getDocTypeDescription());
                    sb.append(", wizardType=");
                    sb.append(this.wizardType);
                    sb.append(", payerAccountNumber=");
                    sb.append(this.payerAccountNumber);
                    sb.append(")");
                    return sb.toString();
                }

                @Override
                public void writeToParcel(Parcel parcel, int flags) {
                    parcel.writeString(this.docType);
                    parcel.writeString(this.docTypeDescription);
                    parcel.writeString(this.wizardType.name());
                    parcel.writeString(this.payerAccountNumber);
                }

                public Recipient(String docType, String docTypeDescription, WizardType wizardType, String payerAccountNumber) {
                    // The fixed field name and favourite flag are rebuilt here rather than
                    // parceled.
                    super(docType, docTypeDescription, wizardType, "RCPT_ACCOUNT", false, null);
                    this.docType = docType;
                    this.docTypeDescription = docTypeDescription;
                    this.wizardType = wizardType;
                    this.payerAccountNumber = payerAccountNumber;
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }

            @Override
            public String getAccountFieldName() {
                return this.accountFieldName;
            }

            @Override
            public boolean getFavouriteBtnEnabled() {
                return this.favouriteBtnEnabled;
            }
        }

        /**
         * Adds a WizardType to the base values; Payment and TransferPreparer extend it. For a
         * Payment, this wizard type is what DocumentRightFilter checks against the restricted
         * types.
         */
        public static abstract class WizardPreparer extends AccountPreparer {
            private final String docType;
            private final String docTypeDescription;
            private final String accountFieldName;
            private final boolean favouriteBtnEnabled;
            private final WizardType wizardType;

            public WizardPreparer(WizardType wizardType, String docType, String docTypeDescription, String accountFieldName, boolean favouriteBtnEnabled, DefaultConstructorMarker marker) {
                this(wizardType, docType, docTypeDescription, accountFieldName, favouriteBtnEnabled);
            }

            private WizardPreparer(WizardType wizardType, String docType, String docTypeDescription, String accountFieldName, boolean favouriteBtnEnabled) {
                super(docType, docTypeDescription, accountFieldName, favouriteBtnEnabled, null);
                this.wizardType = wizardType;
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.accountFieldName = accountFieldName;
                this.favouriteBtnEnabled = favouriteBtnEnabled;
            }

            @Override
            public boolean getFavouriteBtnEnabled() {
                return this.favouriteBtnEnabled;
            }
        }

        /**
         * Payer kind whose account list is decided by a caller-supplied predicate; the favourite
         * button is always on. writeToParcel casts the predicate to Serializable, so a Function1
         * that does not implement it makes that cast throw ClassCastException.
         */
        public static final class ConstructorPayer extends AccountPreparer {
            public static final Parcelable.Creator<ConstructorPayer> CREATOR = new Creator();
            private final String accountFieldName;
            private final String docType;
            private final String docTypeDescription;
            private final Function1<ClientInfo.Account.StatementAccount, Boolean> filterPredicate;

            public static final class Creator implements Parcelable.Creator<ConstructorPayer> {
                @Override
                public final ConstructorPayer createFromParcel(Parcel parcel) {
                    // The readSerializable result is cast back to Function1. The predicate therefore has
                    // to survive Java serialization between writeToParcel and this read.
                    return new ConstructorPayer(parcel.readString(), parcel.readString(), parcel.readString(), (Function1) parcel.readSerializable());
                }

                @Override
                public final ConstructorPayer[] newArray(int size) {
                    return new ConstructorPayer[size];
                }
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ConstructorPayer)) {
                    return false;
                }
                ConstructorPayer constructorPayer = (ConstructorPayer) other;
                // The predicate compares with its own equals, which for a function class without
                // an override is identity. Two separately built predicates therefore make the
                // preparers unequal.
                return Intrinsics.areEqual(getDocType(), constructorPayer.getDocType()) && Intrinsics.areEqual(getDocTypeDescription(), constructorPayer.getDocTypeDescription()) && Intrinsics.areEqual(getAccountFieldName(), constructorPayer.getAccountFieldName()) && Intrinsics.areEqual(this.filterPredicate, constructorPayer.filterPredicate);
            }

            @Override
            public String getAccountFieldName() {
                return this.accountFieldName;
            }

            @Override
            public String getDocType() {
                return this.docType;
            }

            @Override
            public String getDocTypeDescription() {
                return this.docTypeDescription;
            }

            public final Function1<ClientInfo.Account.StatementAccount, Boolean> getFilterPredicate() {
                return this.filterPredicate;
            }

            @Override
            public int hashCode() {
                // A 31-based chain with the predicate's hashCode last; all four values must be
                // non-null.
                return this.filterPredicate.hashCode() + ((getAccountFieldName().hashCode() + ((getDocTypeDescription().hashCode() + (getDocType().hashCode() * 31)) * 31)) * 31);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("ConstructorPayer(docType=");
                sb.append(getDocType());
                sb.append(", docTypeDescription=");
                sb.append(getDocTypeDescription());
                sb.append(", accountFieldName=");
                sb.append(getAccountFieldName());
                sb.append(", filterPredicate=");
                sb.append(this.filterPredicate);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString(this.docType);
                parcel.writeString(this.docTypeDescription);
                parcel.writeString(this.accountFieldName);
                // Written after the three strings, which is where the Creator reads it.
                parcel.writeSerializable((Serializable) this.filterPredicate);
            }

            public ConstructorPayer(String docType, String docTypeDescription, String accountFieldName, Function1<? super ClientInfo.Account.StatementAccount, Boolean> filterPredicate) {
                // The favourite flag is fixed to true and is not parceled.
                super(docType, docTypeDescription, accountFieldName, true, null);
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.accountFieldName = accountFieldName;
                this.filterPredicate = (Function1<ClientInfo.Account.StatementAccount, Boolean>) filterPredicate;
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Letter request: docType is fixed to "letter", the field name to "CLN_ACCOUNT", and the
         * favourite button is on. A null bankId makes RecipientAccountsMapper use the accounts of
         * every bank; a non-null one limits them to that bank.
         */
        public static final class ForLetter extends AccountPreparer {
            public static final Parcelable.Creator<ForLetter> CREATOR = new Creator();
            private final String bankId;
            private final String docTypeDescription;

            public static final class Creator implements Parcelable.Creator<ForLetter> {
                @Override
                public final ForLetter createFromParcel(Parcel parcel) {
                    return new ForLetter(parcel.readString(), parcel.readString());
                }

                @Override
                public final ForLetter[] newArray(int size) {
                    return new ForLetter[size];
                }
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ForLetter)) {
                    return false;
                }
                ForLetter forLetter = (ForLetter) other;
                // docType and the field name are constant, so bankId and description decide
                // equality; a null bankId equals only another null.
                return Intrinsics.areEqual(this.bankId, forLetter.bankId) && Intrinsics.areEqual(getDocTypeDescription(), forLetter.getDocTypeDescription());
            }

            @Override
            public String getDocTypeDescription() {
                return this.docTypeDescription;
            }

            public final String getBankId() {
                return this.bankId;
            }

            @Override
            public int hashCode() {
                String bankId = this.bankId;
                // A null bankId counts as 0, and the description must be non-null. Example: a null
                // bankId and a description hashing to 5 give 0*31+5 = 5.
                return getDocTypeDescription().hashCode() + ((bankId == null ? 0 : bankId.hashCode()) * 31);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("ForLetter(bankId=");
                sb.append(this.bankId);
                sb.append(", docTypeDescription=");
                sb.append(getDocTypeDescription());
                sb.append(")");
                return sb.toString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                // writeString accepts null, so a null bankId reads back as null in the Creator.
                parcel.writeString(this.bankId);
                parcel.writeString(this.docTypeDescription);
            }

            public ForLetter(String bankId, String docTypeDescription) {
                super("letter", docTypeDescription, "CLN_ACCOUNT", true, null);
                this.bankId = bankId;
                this.docTypeDescription = docTypeDescription;
            }
        }

        /**
         * Online currency-conversion request: docType is fixed to "currency_convert_online" and
         * the other values are chosen by the caller. accountsForOnlineConversion forwards the bic,
         * types, statuses, currencies and excluded currencies to BankAccountsUseCase, so this kind
         * never reads client info.
         */
        public static final class ForOnlineConversion extends AccountPreparer {
            public static final Parcelable.Creator<ForOnlineConversion> CREATOR = new Creator();
            private final List<AccountStatus> accountStatuses;
            private final List<AccountType> accountTypes;
            private final String accountFieldName;
            private final String bankBic;
            private final boolean favouriteBtnEnabled;
            private final List<String> currencies;
            private final String docTypeDescription;
            private final List<String> exceptCurrencies;

            public static final class Creator implements Parcelable.Creator<ForOnlineConversion> {
                @Override
                public final ForOnlineConversion createFromParcel(Parcel parcel) {
                    // Reads must mirror writeToParcel: bic, type count and names, status count and
                    // names, currencies, description, field name, favourite int, excluded
                    // currencies.
                    String bankBic = parcel.readString();
                    int typeCount = parcel.readInt();
                    // Example: a count of 2 followed by "SETTLEMENT" and "CURRENT" yields
                    // [SETTLEMENT, CURRENT], and a count of 0 reads no names. A negative count
                    // makes the ArrayList constructor throw IllegalArgumentException.
                    ArrayList typeList = new ArrayList(typeCount);
                    int index = 0;
                    while (index != typeCount) {
                        index++;
                        typeList.add(AccountType.valueOf(parcel.readString()));
                    }
                    int statusCount = parcel.readInt();
                    ArrayList statusList = new ArrayList(statusCount);
                    int statusIndex = 0;
                    while (statusIndex != statusCount) {
                        statusIndex++;
                        statusList.add(AccountStatus.valueOf(parcel.readString()));
                    }
                    // Java evaluates these arguments left to right, so the five remaining reads
                    // happen in parcel order; reordering the arguments would misread the parcel.
                    // Any nonzero int reads as true.
                    return new ForOnlineConversion(bankBic, typeList, statusList, parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.createStringArrayList());
                }

                @Override
                public final ForOnlineConversion[] newArray(int size) {
                    return new ForOnlineConversion[size];
                }
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ForOnlineConversion)) {
                    return false;
                }
                ForOnlineConversion forOnlineConversion = (ForOnlineConversion) other;
                // All eight stored values take part; docType is constant. Lists compare with their
                // own equals, which is order-sensitive, so [SETTLEMENT, CURRENT] and [CURRENT,
                // SETTLEMENT] differ.
                return Intrinsics.areEqual(this.bankBic, forOnlineConversion.bankBic) && Intrinsics.areEqual(this.accountTypes, forOnlineConversion.accountTypes) && Intrinsics.areEqual(this.accountStatuses, forOnlineConversion.accountStatuses) && Intrinsics.areEqual(this.currencies, forOnlineConversion.currencies) && Intrinsics.areEqual(getDocTypeDescription(), forOnlineConversion.getDocTypeDescription()) && Intrinsics.areEqual(getAccountFieldName(), forOnlineConversion.getAccountFieldName()) && this.favouriteBtnEnabled == forOnlineConversion.favouriteBtnEnabled && Intrinsics.areEqual(this.exceptCurrencies, forOnlineConversion.exceptCurrencies);
            }

            @Override
            public String getAccountFieldName() {
                return this.accountFieldName;
            }

            public final List<AccountStatus> getAccountStatuses() {
                return this.accountStatuses;
            }

            public final List<AccountType> getAccountTypes() {
                return this.accountTypes;
            }

            public final String getBankBic() {
                return this.bankBic;
            }

            public final List<String> getCurrencies() {
                return this.currencies;
            }

            @Override
            public String getDocTypeDescription() {
                return this.docTypeDescription;
            }

            public final List<String> getExceptCurrencies() {
                return this.exceptCurrencies;
            }

            @Override
            public int hashCode() {
                // A 31-based chain over the same eight values, starting from bankBic;
                // Boolean.hashCode gives 1231 for true and 1237 for false. bankBic, the lists, the
                // description and the field name must be non-null.
                int hashCode = this.exceptCurrencies.hashCode() + ((Boolean.hashCode(this.favouriteBtnEnabled) + ((getAccountFieldName().hashCode() + ((getDocTypeDescription().hashCode() + ((this.currencies.hashCode() + ((this.accountStatuses.hashCode() + ((this.accountTypes.hashCode() + (this.bankBic.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
                return hashCode;
            }

            @Override
            public boolean getFavouriteBtnEnabled() {
                return this.favouriteBtnEnabled;
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("ForOnlineConversion(bankBic=");
                sb.append(this.bankBic);
                sb.append(", accountTypes=");
                sb.append(this.accountTypes);
                sb.append(", accountStatuses=");
                sb.append(this.accountStatuses);
                sb.append(", currencies=");
                sb.append(this.currencies);
                sb.append(", docTypeDescription=");
                sb.append(getDocTypeDescription());
                sb.append(", accountFieldName=");
                sb.append(getAccountFieldName());
                sb.append(", favouriteBtnEnabled=");
                sb.append(this.favouriteBtnEnabled);
                sb.append(", exceptCurrencies=");
                sb.append(this.exceptCurrencies);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString(this.bankBic);
                List<AccountType> typeList = this.accountTypes;
                // Each enum list is written as a count followed by constant names. This lets the
                // Creator size the list and rebuild each value with valueOf.
                parcel.writeInt(typeList.size());
                for (AccountType accountType : typeList) {
                    parcel.writeString(accountType.name());
                }
                List<AccountStatus> statusList = this.accountStatuses;
                parcel.writeInt(statusList.size());
                for (AccountStatus accountStatus : statusList) {
                    parcel.writeString(accountStatus.name());
                }
                parcel.writeStringList(this.currencies);
                parcel.writeString(this.docTypeDescription);
                parcel.writeString(this.accountFieldName);
                // Written as 1 or 0 and read back with nonzero meaning true.
                parcel.writeInt(this.favouriteBtnEnabled ? 1 : 0);
                parcel.writeStringList(this.exceptCurrencies);
            }

            public ForOnlineConversion(String bankBic, List<? extends AccountType> accountTypes, List<? extends AccountStatus> accountStatuses, List<String> currencies, String docTypeDescription, String accountFieldName, boolean favouriteBtnEnabled, List<String> exceptCurrencies) {
                super("currency_convert_online", docTypeDescription, accountFieldName, favouriteBtnEnabled, null);
                this.bankBic = bankBic;
                this.accountTypes = (List<AccountType>) accountTypes;
                this.accountStatuses = (List<AccountStatus>) accountStatuses;
                this.currencies = currencies;
                this.docTypeDescription = docTypeDescription;
                this.accountFieldName = accountFieldName;
                this.favouriteBtnEnabled = favouriteBtnEnabled;
                this.exceptCurrencies = exceptCurrencies;
            }

            /**
             * Defaulting constructor. When bit 0x80 of mask is set, the passed exceptCurrencies is
             * ignored and CollectionsKt.emptyList() is used instead. 0x80 is 1 << 7, exceptCurrencies is the eighth
             * parameter, and no other bit is read.
             */
            public ForOnlineConversion(String bankBic, List accountTypes, List accountStatuses, List currencies, String docTypeDescription, String accountFieldName, boolean favouriteBtnEnabled, List exceptCurrencies, int mask, DefaultConstructorMarker marker) {
                this(bankBic, accountTypes, accountStatuses, currencies, docTypeDescription, accountFieldName, favouriteBtnEnabled, (mask & 0x80) != 0 ? CollectionsKt.emptyList() : exceptCurrencies);
            }
        }

        /**
         * Single-payment request with a wizard type and a caller-chosen field name; the favourite
         * button is on. accountsForPayment uses its docType for the access mode and the allowed
         * types, and WizardAccountNotClosedFilter uses it for the status rule. DocumentRightFilter
         * reads its wizard type.
         */
        public static final class Payment extends WizardPreparer {
            public static final Parcelable.Creator<Payment> CREATOR = new Creator();
            private final String accountFieldName;
            private final String docType;
            private final String docTypeDescription;
            private final WizardType wizardType;

            public static final class Creator implements Parcelable.Creator<Payment> {
                @Override
                public final Payment createFromParcel(Parcel parcel) {
                    // Read order: docType, description, wizard type name, field name, matching
                    // writeToParcel.
                    return new Payment(parcel.readString(), parcel.readString(), WizardType.valueOf(parcel.readString()), parcel.readString());
                }

                @Override
                public final Payment[] newArray(int size) {
                    return new Payment[size];
                }
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Payment)) {
                    return false;
                }
                Payment payment = (Payment) other;
                // The favourite flag is always true, so only the four other values decide
                // equality.
                return Intrinsics.areEqual(getDocType(), payment.getDocType()) && Intrinsics.areEqual(getDocTypeDescription(), payment.getDocTypeDescription()) && getWizardType() == payment.getWizardType() && Intrinsics.areEqual(getAccountFieldName(), payment.getAccountFieldName());
            }

            @Override
            public String getAccountFieldName() {
                return this.accountFieldName;
            }

            @Override
            public String getDocType() {
                return this.docType;
            }

            @Override
            public String getDocTypeDescription() {
                return this.docTypeDescription;
            }

            public WizardType getWizardType() {
                return this.wizardType;
            }

            @Override
            public int hashCode() {
                return getAccountFieldName().hashCode() + ((getWizardType().hashCode() + ((getDocTypeDescription().hashCode() + (getDocType().hashCode() * 31)) * 31)) * 31);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder("Payment(docType=");
                sb.append(getDocType());
                sb.append(", docTypeDescription=");
                sb.append(getDocTypeDescription());
                sb.append(", wizardType=");
                sb.append(getWizardType());
                sb.append(", accountFieldName=");
                sb.append(getAccountFieldName());
                sb.append(")");
                return sb.toString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString(this.docType);
                parcel.writeString(this.docTypeDescription);
                parcel.writeString(this.wizardType.name());
                parcel.writeString(this.accountFieldName);
            }

            public Payment(String docType, String docTypeDescription, WizardType wizardType, String accountFieldName) {
                // The favourite flag is fixed to true and left out of the parcel.
                super(wizardType, docType, docTypeDescription, accountFieldName, true, null);
                this.docType = docType;
                this.docTypeDescription = docTypeDescription;
                this.wizardType = wizardType;
                this.accountFieldName = accountFieldName;
            }
        }

        /**
         * SBP B2B request in which only the description varies: docType "sbp_b2b_transfer", field
         * "PAYER_ACCOUNT", favourite on. accountsForSbpB2B takes no preparer, so this instance
         * does not shape the account list. Its docType and field name still key prepare's
         * default-account lookup.
         */
        public static final class SbpB2B extends AccountPreparer {
            public static final Parcelable.Creator<SbpB2B> CREATOR = new Creator();
            private final String docTypeDescription;

            public static final class Creator implements Parcelable.Creator<SbpB2B> {
                @Override
                public final SbpB2B createFromParcel(Parcel parcel) {
                    return new SbpB2B(parcel.readString());
                }

                @Override
                public final SbpB2B[] newArray(int size) {
                    return new SbpB2B[size];
                }
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Only the description is compared, since every other value is the same for all
                // instances.
                return (other instanceof SbpB2B) && Intrinsics.areEqual(getDocTypeDescription(), ((SbpB2B) other).getDocTypeDescription());
            }

            @Override
            public String getDocTypeDescription() {
                return this.docTypeDescription;
            }

            @Override
            public int hashCode() {
                return getDocTypeDescription().hashCode();
            }

            @Override
            public String toString() {
                return "SbpB2B(docTypeDescription=" + getDocTypeDescription() + ")";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString(this.docTypeDescription);
            }

            public SbpB2B(String docTypeDescription) {
                super("sbp_b2b_transfer", docTypeDescription, "PAYER_ACCOUNT", true, null);
                this.docTypeDescription = docTypeDescription;
            }
        }

        /**
         * SBP QR-code account-change request: docType "sbp_qr_code_change_account", field
         * "RCPT_ACCOUNT", favourite off. Like SbpB2B, it reaches a pipeline that takes no
         * preparer, accountsForSbpQrChange, and only keys the default-account lookup.
         */
        public static final class SbpQrCodeChangeAccount extends AccountPreparer {
            public static final Parcelable.Creator<SbpQrCodeChangeAccount> CREATOR = new Creator();
            private final String docTypeDescription;

            public static final class Creator implements Parcelable.Creator<SbpQrCodeChangeAccount> {
                @Override
                public final SbpQrCodeChangeAccount createFromParcel(Parcel parcel) {
                    return new SbpQrCodeChangeAccount(parcel.readString());
                }

                @Override
                public final SbpQrCodeChangeAccount[] newArray(int size) {
                    return new SbpQrCodeChangeAccount[size];
                }
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof SbpQrCodeChangeAccount) && Intrinsics.areEqual(getDocTypeDescription(), ((SbpQrCodeChangeAccount) other).getDocTypeDescription());
            }

            @Override
            public String getDocTypeDescription() {
                return this.docTypeDescription;
            }

            @Override
            public int hashCode() {
                return getDocTypeDescription().hashCode();
            }

            @Override
            public String toString() {
                return "SbpQrCodeChangeAccount(docTypeDescription=" + getDocTypeDescription() + ")";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeString(this.docTypeDescription);
            }

            public SbpQrCodeChangeAccount(String docTypeDescription) {
                super("sbp_qr_code_change_account", docTypeDescription, "RCPT_ACCOUNT", false, null);
                this.docTypeDescription = docTypeDescription;
            }
        }
    }
}
