/*
 * Builds the field map for a payment or investment transfer document from a caller-supplied map
 * and the current client's data. createModel fetches ClientInfo, then ClientInfoMapper copies the
 * input map and branches on docType. For "payment" it adds flag defaults; any other type first
 * loads the client's investments, and InvestmentsMapper fills withdrawal or replenishment fields.
 * Every branch ends in fillPayerDetails, which resolves the payer and recipient accounts to bank
 * details through the key mapping TransferFieldMapper gives for the docType. Name fields take
 * prefix and suffix values from the BankLookupRequest that getModel reads from the
 * DependencyProvider at call time.
 */
package payment.document2;

import app.account.ClientInfo;
import app.account.Investment;
import app.account.types.AccountType;
import app.config.SystemProperties;
import app.util.DateFormatter;
import app.di.provider.DependencyProvider;
import app.documents.GetClientInfoUseCase;
import app.documents.GetClientInvestmentListUseCase;
import app.payment.model.BankLookupRequest;
import app.payments.model.BasePaymentModelProvider;
import app.scenario.usecase.ObservableUseCase;
import app.util.StringUtils;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import mapping3.TransferFieldMapper;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PaymentDocumentBuilder extends BasePaymentModelProvider {

    public static final Companion Companion = new Companion(null);
    public static final int LINE_LIMIT = 8;
    private final DependencyProvider modelHolder;
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final GetClientInvestmentListUseCase getClientInvestmentListUseCase;
    private final SystemProperties systemProperties;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * systemProperties goes to the base class and is also kept here, because addDefaultFlags reads
     * its payment flags.
     */
    public PaymentDocumentBuilder(DependencyProvider dependencyProvider, GetClientInfoUseCase getClientInfoUseCase, GetClientInvestmentListUseCase getClientInvestmentListUseCase, SystemProperties systemProperties) {
        super(systemProperties);
        Intrinsics.checkNotNullParameter(dependencyProvider, "modelHolder");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(getClientInvestmentListUseCase, "getClientInvestmentListUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.modelHolder = dependencyProvider;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.getClientInvestmentListUseCase = getClientInvestmentListUseCase;
        this.systemProperties = systemProperties;
    }

    /**
     * Second stage of createModel: it receives the fetched ClientInfo and returns the Single that
     * produces the finished map, capturing the caller's map, the docType and the builder.
     */
    static final class ClientInfoMapper extends Lambda<SingleSource<? extends Map<String, ? extends Object>>>
            implements Function1<ClientInfo, SingleSource<? extends Map<String, ? extends Object>>> {
        final String $docType;
        final Map<String, String> $model;
        final PaymentDocumentBuilder this$0;

        ClientInfoMapper(Map<String, String> map, String docType, PaymentDocumentBuilder paymentDocumentBuilder) {
            super(1);
            this.$model = map;
            this.$docType = docType;
            this.this$0 = paymentDocumentBuilder;
        }

        /**
         * addDefaultFlags runs first and fillPayerDetails second on the same map, so payer and
         * recipient fields are written after the flags and the fixed details text.
         */
        private static final Map buildPaymentModel(PaymentDocumentBuilder paymentDocumentBuilder, Map mutableModel, ClientInfo clientInfo, String docType) {
            Intrinsics.checkNotNullParameter(paymentDocumentBuilder, "this$0");
            Intrinsics.checkNotNullParameter(mutableModel, "$mutableModel");
            Intrinsics.checkNotNullParameter(clientInfo, "$clientInfo");
            Intrinsics.checkNotNullParameter(docType, "$docType");
            return PaymentDocumentBuilder.applyTransferDetails(paymentDocumentBuilder, clientInfo, docType, PaymentDocumentBuilder.applyPaymentFlags(paymentDocumentBuilder, mutableModel));
        }

        @Override
        public final SingleSource<? extends Map<String, Object>> invoke(ClientInfo clientInfo) {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            // Works on a copy, so the map passed to createModel is never written; every later step
            // mutates and returns this copy.
            Map mutable = MapsKt.toMutableMap(this.$model);
            Single result;
            // Only the exact string "payment" skips the investment fetch; fromCallable defers
            // building the map until the Single is subscribed.
            if (Intrinsics.areEqual(this.$docType, "payment")) {
                result = Single.fromCallable(() -> buildPaymentModel(this.this$0, mutable, clientInfo, this.$docType));
            } else {
                // Any other docType, unknown ones included, loads investments with
                // CloseMode.WITHOUT_CLOSE and leaves the remaining parameter at its default.
                Single investmentsSource = PaymentDocumentBuilder.getInvestmentListUseCase(this.this$0).execute(new GetClientInvestmentListUseCase.Param(GetClientInvestmentListUseCase.CloseMode.WITHOUT_CLOSE, null, 2, null));
                Function1 inv = new InvestmentsMapper(this.$docType, this.this$0, mutable, clientInfo);
                result = investmentsSource.map(item -> (Map) inv.invoke(item));
            }
            return result;
        }
    }

    /**
     * Final stage for non-payment documents: it fills the type-specific fields from the investment
     * list, then the payer and recipient details.
     */
    static final class InvestmentsMapper extends Lambda implements Function1 {
        final ClientInfo $clientInfo;
        final String $docType;
        final Map<String, String> $mutableModel;
        final PaymentDocumentBuilder this$0;

        InvestmentsMapper(String docType, PaymentDocumentBuilder paymentDocumentBuilder, Map<String, String> map, ClientInfo clientInfo) {
            super(1);
            this.$docType = docType;
            this.this$0 = paymentDocumentBuilder;
            this.$mutableModel = map;
            this.$clientInfo = clientInfo;
        }

        public final Map<String, String> invoke(List<Investment> list) {
            Intrinsics.checkNotNullParameter(list, "investments");
            // Withdrawal and replenishment each get their own filling step; any other docType
            // passes the copied map through unchanged, so only fillPayerDetails touches it.
            Map updatedModel = Intrinsics.areEqual(this.$docType, "investment_withdrawal") ? PaymentDocumentBuilder.applyWithdrawal(this.this$0, this.$mutableModel, list, this.$clientInfo) : Intrinsics.areEqual(this.$docType, "investment_replenishment") ? PaymentDocumentBuilder.applyReplenishment(this.this$0, this.$mutableModel, list, this.$clientInfo) : this.$mutableModel;
            PaymentDocumentBuilder paymentDocumentBuilder = this.this$0;
            Intrinsics.checkNotNullExpressionValue(this.$clientInfo, "$clientInfo");
            return PaymentDocumentBuilder.applyTransferDetails(paymentDocumentBuilder, this.$clientInfo, this.$docType, updatedModel);
        }

        /**
         * Untyped entry point reached through Function1; it casts the argument to List, so any
         * value that is not a list raises ClassCastException.
         */
        @Override
        public Object invoke(Object o) {
            return invoke((List) o);
        }
    }

    /**
     * Each optional flag is added as "0" only when its property parses as true.
     * Boolean.parseBoolean treats a missing property, or any text other than true in any letter
     * case, as false. The details text is always set, replacing whatever the caller supplied.
     */
    private final Map<String, String> addDefaultFlags(Map<String, String> details) {
        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))) {
            details.put("IS_PROLONGED_OPER_DAY", "0");
        }
        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))) {
            details.put("IS_URGENT_PAYMENT", "0");
        }
        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))) {
            details.put("COUNTER_PAYMENT", "0");
        }
        if (Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"))) {
            details.put("USE_CREDIT", "0");
        }
        details.put("PAYMENT_DETAILS", "Пополнение счета. НДС не облагается");
        return details;
    }

    /**
     * Replenishment filling: records the employee's full name and stores the currency of the
     * statement account whose number equals CLIENT_ACCOUNT, searching across all of the client's
     * accounts. With no match, CURRENCY is put as null rather than left out. Contract fields then
     * come from fillContractInfo.
     */
    private final Map<String, String> fillClientDetails(Map<String, String> details, List<Investment> investments, ClientInfo clientInfo) {
        Object found;
        details.put("CLN_EMPLOYEE_FIO", clientInfo.getEmployee().getFullName());
        Iterable clientAccounts = clientInfo.getAccounts();
        // Collects each account's statement list and flattens them, so the search covers the
        // statements of every account in account order.
        ArrayList accounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(clientAccounts, 10));
        Iterator accountIterator = clientAccounts.iterator();
        while (accountIterator.hasNext()) {
            accounts.add(((ClientInfo.Account) accountIterator.next()).getStatementAccounts());
        }
        List flatAccounts = CollectionsKt.flatten(accounts);
        Iterator statementIterator = flatAccounts.iterator();
        while (true) {
            if (!statementIterator.hasNext()) {
                found = null;
                break;
            }
            found = statementIterator.next();
            // The first match wins; if two statements share a number, the one from the earlier
            // account is used.
            if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) found).getNumber(), details.get("CLIENT_ACCOUNT"))) {
                break;
            }
        }
        ClientInfo.Account.StatementAccount statementAccount = (ClientInfo.Account.StatementAccount) found;
        details.put("CURRENCY", statementAccount != null ? statementAccount.getCurrency() : null);
        return fillContractInfo(clientInfo, "INVESTMENT_ACCOUNT", details, investments);
    }

    /**
     * Links the statement account named by details[targetInvestmentAccountKey] to an investment
     * through its investment account id, then copies the contract number, the formatted date and
     * the investment id. When no investment matches, this method leaves the map unchanged.
     */
    private final Map<String, String> fillContractInfo(ClientInfo clientInfo, String targetInvestmentAccountKey, Map<String, String> details, List<Investment> investments) {
        Object accountMatch;
        Object investmentMatch;
        Iterable clientAccounts = clientInfo.getAccounts();
        ArrayList accounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(clientAccounts, 10));
        Iterator accountIterator = clientAccounts.iterator();
        while (accountIterator.hasNext()) {
            accounts.add(((ClientInfo.Account) accountIterator.next()).getStatementAccounts());
        }
        Iterator statementIterator = CollectionsKt.flatten(accounts).iterator();
        while (true) {
            if (!statementIterator.hasNext()) {
                accountMatch = null;
                break;
            }
            accountMatch = statementIterator.next();
            if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) accountMatch).getNumber(), details.get(targetInvestmentAccountKey))) {
                break;
            }
        }
        ClientInfo.Account.StatementAccount statementAccount = (ClientInfo.Account.StatementAccount) accountMatch;
        Iterator investmentIterator = investments.iterator();
        while (true) {
            if (!investmentIterator.hasNext()) {
                investmentMatch = null;
                break;
            }
            investmentMatch = investmentIterator.next();
            // With no statement match the comparison is made against null, so the first investment
            // whose account id is null would be chosen.
            if (Intrinsics.areEqual(((Investment) investmentMatch).getAccountId(), statementAccount != null ? statementAccount.getInvestmentAccountId() : null)) {
                break;
            }
        }
        Investment investment = (Investment) investmentMatch;
        if (investment != null) {
            String contractNumber = investment.getNumber();
            // A null contract number is stored as an empty string; the date is formatted by
            // DateFormatter with its default format argument.
            if (contractNumber == null) {
                contractNumber = "";
            }
            details.put("CONTRACT_NUM", contractNumber);
            details.put("CONTRACT_DATE", DateFormatter.format$default(DateFormatter.INSTANCE, investment.getDate(), null, 2, null));
            details.put("INVESTMENT_ID", investment.getId());
        }
        return details;
    }

    /**
     * Reads the payer and recipient account numbers through the docType's abstract-key mapping;
     * for example, if ABSTRACT_PAYER_ACCOUNT maps to PAYER_ACCOUNT, the payer number comes from
     * details["PAYER_ACCOUNT"]. Bank fields are written only for the abstract keys the mapping
     * defines. Name and comment fields are written only when the map already holds a non-null
     * value for them.
     */
    private final Map<String, String> fillPayerDetails(ClientInfo clientInfo, String docType, Map<String, String> details) {
        Object payerMatch;
        Object recipientMatch;
        Iterable clientAccounts = clientInfo.getAccounts();
        ArrayList accounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(clientAccounts, 10));
        Iterator accountIterator = clientAccounts.iterator();
        while (accountIterator.hasNext()) {
            accounts.add(((ClientInfo.Account) accountIterator.next()).getStatementAccounts());
        }
        List flatAccounts = CollectionsKt.flatten(accounts);
        Map<String, String> fieldMapping = TransferFieldMapper.INSTANCE.getFieldMapping(docType);
        String payerAccountNumber = details.get(fieldMapping.get("ABSTRACT_PAYER_ACCOUNT"));
        Iterator payerIterator = flatAccounts.iterator();
        while (true) {
            if (!payerIterator.hasNext()) {
                payerMatch = null;
                break;
            }
            payerMatch = payerIterator.next();
            if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) payerMatch).getNumber(), payerAccountNumber)) {
                break;
            }
        }
        ClientInfo.Account.StatementAccount statementAccount = (ClientInfo.Account.StatementAccount) payerMatch;
        // The matched statement's number, or an empty string when nothing matched, is used to find
        // the ClientInfo.Account that owns it.
        payerAccountNumber = statementAccount != null ? statementAccount.getNumber() : null;
        if (payerAccountNumber == null) {
            payerAccountNumber = "";
        }
        ClientInfo.Account payerAccount = findInvestmentWithAccount(clientInfo, payerAccountNumber);
        // PAYER_NAME is replaced only if it is already present and non-null; with no payer
        // statement it becomes null.
        if (details.get("PAYER_NAME") != null) {
            details.put("PAYER_NAME", statementAccount != null ? buildFullName(statementAccount) : null);
        }
        String payerBankNameKey = fieldMapping.get("ABSTRACT_PAYER_BANK_NAME");
        if (payerBankNameKey != null) {
            // Missing bank data is written as an empty string, so a mapped bank key is always
            // filled and never absent; the recipient fields below follow the same rule.
            String payerBankName = payerAccount != null ? payerAccount.getBankName() : null;
            if (payerBankName == null) {
                payerBankName = "";
            }
            details.put(payerBankNameKey, payerBankName);
        }
        String payerBankBicKey = fieldMapping.get("ABSTRACT_PAYER_BANK_BIC");
        if (payerBankBicKey != null) {
            String payerBankBic = payerAccount != null ? payerAccount.getBankBic() : null;
            if (payerBankBic == null) {
                payerBankBic = "";
            }
            details.put(payerBankBicKey, payerBankBic);
        }
        String payerBankAccountKey = fieldMapping.get("ABSTRACT_PAYER_BANK_ACC");
        if (payerBankAccountKey != null) {
            String payerBankAccount = payerAccount != null ? payerAccount.getBankAccount() : null;
            if (payerBankAccount == null) {
                payerBankAccount = "";
            }
            details.put(payerBankAccountKey, payerBankAccount);
        }
        // The recipient side repeats the payer lookup against the same flattened statement list.
        String recipientAccountNumber = details.get(fieldMapping.get("ABSTRACT_RCPT_ACCOUNT"));
        Iterator recipientIterator = flatAccounts.iterator();
        while (true) {
            if (!recipientIterator.hasNext()) {
                recipientMatch = null;
                break;
            }
            recipientMatch = recipientIterator.next();
            if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) recipientMatch).getNumber(), recipientAccountNumber)) {
                break;
            }
        }
        ClientInfo.Account.StatementAccount statementAccount2 = (ClientInfo.Account.StatementAccount) recipientMatch;
        recipientAccountNumber = statementAccount2 != null ? statementAccount2.getNumber() : null;
        if (recipientAccountNumber == null) {
            recipientAccountNumber = "";
        }
        ClientInfo.Account recipientAccount = findInvestmentWithAccount(clientInfo, recipientAccountNumber);
        String recipientBankNameKey = fieldMapping.get("ABSTRACT_RCPT_BANK_NAME");
        if (recipientBankNameKey != null) {
            String recipientBankName = recipientAccount != null ? recipientAccount.getBankName() : null;
            if (recipientBankName == null) {
                recipientBankName = "";
            }
            details.put(recipientBankNameKey, recipientBankName);
        }
        String recipientBankBicKey = fieldMapping.get("ABSTRACT_RCPT_BANK_BIC");
        if (recipientBankBicKey != null) {
            String recipientBankBic = recipientAccount != null ? recipientAccount.getBankBic() : null;
            if (recipientBankBic == null) {
                recipientBankBic = "";
            }
            details.put(recipientBankBicKey, recipientBankBic);
        }
        String recipientBankAccountKey = fieldMapping.get("ABSTRACT_RCPT_BANK_ACC");
        if (recipientBankAccountKey != null) {
            String recipientBankAccount = recipientAccount != null ? recipientAccount.getBankAccount() : null;
            if (recipientBankAccount == null) {
                recipientBankAccount = "";
            }
            details.put(recipientBankAccountKey, recipientBankAccount);
        }
        if (details.get("PAYER_ACCOUNT_COMMENT") != null) {
            // The comment gets only the settlement mark and description, without the prefix and
            // suffix that buildFullName adds to names.
            details.put("PAYER_ACCOUNT_COMMENT", statementAccount != null ? formatSettlementName(statementAccount) : null);
        }
        if (details.get("RCPT_NAME") != null) {
            // RCPT_NAME is built from the recipient statement, the way PAYER_NAME is built from
            // the payer's.
            details.put("RCPT_NAME", statementAccount2 != null ? buildFullName(statementAccount2) : null);
        }
        // "0" when payer and recipient accounts share the same owner, "1" otherwise
        String value = "0";
        // When neither account is found, both owner ids are null and compare equal, which leaves
        // "0".
        if (!Intrinsics.areEqual(statementAccount != null ? statementAccount.getOwnerId() : null, statementAccount2 != null ? statementAccount2.getOwnerId() : null)) {
            value = "1";
        }
        String kindKey;
        // Only the two investment types record the flag, under REPLENISHMENT_KIND or
        // TRANSFER_KIND; "payment" and any other docType return without it.
        if (Intrinsics.areEqual(docType, "investment_replenishment")) {
            kindKey = "REPLENISHMENT_KIND";
        } else {
            if (!Intrinsics.areEqual(docType, "investment_withdrawal")) {
                return details;
            }
            kindKey = "TRANSFER_KIND";
        }
        details.put(kindKey, value);
        return details;
    }

    /**
     * Withdrawal filling: sets the employee's name and today's date, then the currency or amount
     * fields depending on WITHDRAWAL_OPTION, then the contract fields through fillContractInfo.
     */
    private final Map<String, String> fillWithdrawalDetails(Map<String, String> details, List<Investment> investments, ClientInfo clientInfo) {
        Object next;
        String value;
        details.put("CLN_EMPLOYEE_FIO", clientInfo.getEmployee().getFullName());
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        details.put("WITHDRAWAL_DATE", DateFormatter.format$default(dateFormatter, dateFormatter.currentDate(), null, 2, null));
        // Only exactly "1" picks the currency branch. There, WITHDRAWAL_CURRENCY takes the
        // currency of the statement numbered RCPT_ACCOUNT and WITHDRAWAL_AMOUNT keeps the caller's
        // value. Any other value, absence included, sets both WITHDRAWAL_CURRENCY and
        // WITHDRAWAL_AMOUNT to StringUtils.empty's value.
        boolean optionEnabled = Intrinsics.areEqual(details.get("WITHDRAWAL_OPTION"), "1");
        String fieldKey = "WITHDRAWAL_CURRENCY";
        if (optionEnabled) {
            Iterable clientAccounts = clientInfo.getAccounts();
            ArrayList accounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(clientAccounts, 10));
            Iterator accountIterator = clientAccounts.iterator();
            while (accountIterator.hasNext()) {
                accounts.add(((ClientInfo.Account) accountIterator.next()).getStatementAccounts());
            }
            Iterator statementIterator = CollectionsKt.flatten(accounts).iterator();
            while (true) {
                if (!statementIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = statementIterator.next();
                if (Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) next).getNumber(), details.get("RCPT_ACCOUNT"))) {
                    break;
                }
            }
            ClientInfo.Account.StatementAccount statementAccount = (ClientInfo.Account.StatementAccount) next;
            // A missing statement and a null currency both fall back to StringUtils.empty's value.
            if (statementAccount == null || (value = statementAccount.getCurrency()) == null) {
                value = StringUtils.empty(StringCompanionObject.INSTANCE);
            }
        } else {
            details.put("WITHDRAWAL_CURRENCY", StringUtils.empty(StringCompanionObject.INSTANCE));
            fieldKey = "WITHDRAWAL_AMOUNT";
            value = StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        // Each branch sets fieldKey and value, so this single put serves both cases.
        details.put(fieldKey, value);
        return fillContractInfo(clientInfo, "INVESTMENT_ACCOUNT", details, investments);
    }

    /**
     * Returns the first ClientInfo.Account that lists a statement numbered accountToFind, or null
     * when no account does; it gathers each account's statement numbers before testing membership.
     */
    private final ClientInfo.Account findInvestmentWithAccount(ClientInfo clientInfo, String accountToFind) {
        Object next;
        Iterator it = clientInfo.getAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            Iterable accountStatements = ((ClientInfo.Account) next).getStatementAccounts();
            ArrayList statementAccounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountStatements, 10));
            Iterator statementIterator = accountStatements.iterator();
            while (statementIterator.hasNext()) {
                statementAccounts.add(((ClientInfo.Account.StatementAccount) statementIterator.next()).getNumber());
            }
            if (statementAccounts.contains(accountToFind)) {
                break;
            }
        }
        return (ClientInfo.Account) next;
    }

    // Trust management accounts get the "Д.У." mark followed by their description
    private final String formatSettlementName(ClientInfo.Account.StatementAccount $this$formatSettlementName) {
        AccountType type = $this$formatSettlementName.getType();
        AccountType settlementType = AccountType.SETTLEMENT_DU;
        // For example, a SETTLEMENT_DU statement with description "Fund" gives "Д.У. Fund", and
        // one with an empty description gives "Д.У."; any other type joins two StringUtils.empty
        // values, whatever its description.
        return (type == settlementType ? "Д.У." : StringUtils.empty(StringCompanionObject.INSTANCE))
                + ($this$formatSettlementName.getType() == settlementType && $this$formatSettlementName.getDescription().length() > 0 ? " " + $this$formatSettlementName.getDescription() : StringUtils.empty(StringCompanionObject.INSTANCE));
    }

    /**
     * Joins the model's name prefix, the settlement name with a leading space when it is
     * non-empty, and the suffix, with no separator before the suffix; for example, prefix "P",
     * suffix "S" and settlement "Д.У." give "P Д.У.S".
     */
    private final String buildFullName(ClientInfo.Account.StatementAccount statementAccount) {
        String prefix = getModel().getNamePrefixField().getValue();
        String suffix = getModel().getNameSuffixField().getValue();
        String settlementName = formatSettlementName(statementAccount);
        return prefix + (settlementName.length() == 0 ? "" : " " + settlementName) + suffix;
    }

    // Accessors used by the nested mapping lambdas
    public static final GetClientInvestmentListUseCase getInvestmentListUseCase(PaymentDocumentBuilder builder) {
        return builder.getClientInvestmentListUseCase;
    }

    public static final Map applyTransferDetails(PaymentDocumentBuilder builder, ClientInfo clientInfo, String docType, Map details) {
        return builder.fillPayerDetails(clientInfo, docType, details);
    }

    public static final Map applyPaymentFlags(PaymentDocumentBuilder builder, Map details) {
        return builder.addDefaultFlags(details);
    }

    public static final Map applyReplenishment(PaymentDocumentBuilder builder, Map details, List investments, ClientInfo clientInfo) {
        return builder.fillClientDetails(details, investments, clientInfo);
    }

    public static final Map applyWithdrawal(PaymentDocumentBuilder builder, Map details, List investments, ClientInfo clientInfo) {
        return builder.fillWithdrawalDetails(details, investments, clientInfo);
    }

    @Override
    public Single<Map<String, Object>> createModel(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Client info is fetched first with the use case's default argument; flatMap then chains
        // the investment fetch or the payment building. An error from either step fails the
        // returned Single.
        Single clientInfoSource = ObservableUseCase.execute$default(this.getClientInfoUseCase, null, 1, null);
        Function1 enricher = new ClientInfoMapper(model, docType, this);
        Single result = clientInfoSource.flatMap(item -> (SingleSource) enricher.invoke(item));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Asks modelHolder for its router on every call instead of keeping it, so buildFullName reads
     * the prefix and suffix values current at that moment.
     */
    public final BankLookupRequest getModel() {
        return this.modelHolder.getRouter();
    }
}
