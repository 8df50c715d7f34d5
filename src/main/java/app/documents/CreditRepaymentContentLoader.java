/*
 * Assembles the field map for a credit early-repayment document from the repayment form data, the
 * credit product and the client's profile, then adds a fresh document number and date.
 * createObservable first requests client info. When it arrives, a new LinkedHashMap is filled by
 * the amount, credit and client helpers in that order, and each helper returns the same map. Only
 * after that does flatMap request document details for type credit_advanced_repayment and copy
 * NUM_DOC and DATE_DOC into that map, so the two requests run one after the other. A null
 * parameter stops the method before either request is made.
 */
package app.documents;

import app.account.ClientInfo;
import app.account.CreditFormData;
import app.config.SystemProperties;
import app.util.DateFormatter;
import app.docs.usecase.DocumentDetailsUseCase;
import app.product.ProductItem;
import app.scenario.usecase.ObservableUseCase;
import app.util.StringUtils;
import app.ui.format.AmountFormatter;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CreditRepaymentContentLoader extends ObservableUseCase<Map<String, ? extends String>, CreditRepaymentContentLoader.CreditRepaymentParam> {

    private final DocumentDetailsUseCase getNewDocContentUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;
    /**
     * Read only by isExtAccountEnabled, which decides whether the external-bank flag gets a 1 or 0
     * value.
     */
    private final SystemProperties systemProperties;

    public CreditRepaymentContentLoader(DocumentDetailsUseCase getNewDocContentUseCase, GetClientInfoUseCase getClientInfoUseCase, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(getNewDocContentUseCase, "getNewDocContentUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.getNewDocContentUseCase  = getNewDocContentUseCase;
        this.getClientInfoUseCase     = getClientInfoUseCase;
        this.systemProperties         = systemProperties;
    }

    /**
     * Adds the client name and INN, then scans the accounts in list order for the first one whose
     * id equals accountId and stores its bank name. If accountId is null, the list is empty or
     * nothing matches, BANK_NAME is stored as null. With duplicate ids the earliest account wins.
     * Returns the map it was given so the calls can be nested.
     */
    private final Map<String, String> fillClientInfo(Map<String, String> map, ClientInfo clientInfo, Long accountId) {
        map.put("CLIENT_NAME", clientInfo.getClient().getName());
        map.put("CLIENT_INN", clientInfo.getClient().getInn());
        Iterator accountIterator = ((Iterable) clientInfo.getAccounts()).iterator();
        ClientInfo.Account matchedAccount;
        while (true) {
            if (!accountIterator.hasNext()) {
                matchedAccount = null;
                break;
            }
            ClientInfo.Account account = (ClientInfo.Account) accountIterator.next();
            // The null check comes first so a missing accountId is never unboxed; a null id simply
            // matches no account.
            if (accountId != null && account.getId() == accountId.longValue()) {
                matchedAccount = account;
                break;
            }
        }
        map.put("BANK_NAME", matchedAccount != null ? matchedAccount.getBankName() : null);
        return map;
    }

    /**
     * Copies the product fields, turning the numeric id into text, so 42 becomes "42".
     * CONTRACT_BEGIN_DATE is filled from the payment date using the formatter's default second
     * argument. A null date stores null without calling the formatter.
     */
    private final Map<String, String> fillCreditInfo(Map<String, String> map, ProductItem productItem) {
        map.put("CREDIT_NAME", productItem.getName());
        map.put("CREDIT_ID", String.valueOf(productItem.getId()));
        map.put("CONTRACT_NUMBER", productItem.getProductNumber());
        Date paymentDate = productItem.getPaymentDate();
        map.put("CONTRACT_BEGIN_DATE", paymentDate != null ? DateFormatter.format$default(DateFormatter.INSTANCE, paymentDate, null, 2, null) : null);
        map.put("CURRENCY", productItem.getCurrency());
        return map;
    }

    /**
     * Fills the amount with exactly amountFractionalPartLength fractional digits and copies the
     * payout account and bank fields from the form as they are.
     */
    private final Map<String, String> fillAmountInfo(Map<String, String> map, CreditFormData creditFormData, int amountFractionalPartLength, String currency) {
        map.put("AMOUNT", AmountFormatter.INSTANCE.formatFixedDigits(creditFormData.getAmount(), amountFractionalPartLength));
        map.put("CLIENT_ACCOUNT", creditFormData.getClientAccount());
        map.put("ADDED_INFO", creditFormData.getAddedInfo());
        map.put("CREDIT_TERMS_CHANGE", creditFormData.getCreditTermsChange());
        map.put("CLN_ACC_BANK_ACC", creditFormData.getBankAccount());
        map.put("CLN_ACC_BANK_NAME", creditFormData.getBankName());
        map.put("CLN_ACC_BANK_BIC", creditFormData.getBankBic());
        // CLN_ACC_EXT_BANK is "1" or "0" from isExternalBank only when the ext-account property is
        // on and the currency equals "RUB" exactly. For example, "USD" with the property on, or
        // "RUB" with it off, stores the StringUtils empty value instead.
        map.put("CLN_ACC_EXT_BANK", (isExtAccountEnabled() && Intrinsics.areEqual(currency, "RUB")) ? (creditFormData.isExternalBank() ? "1" : "0") : StringUtils.empty(StringCompanionObject.INSTANCE));
        return map;
    }

    /**
     * Boolean.parseBoolean gives true only for the text true in any letter case, so a missing
     * property or any other value turns the feature off.
     */
    private final boolean isExtAccountEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CREDIT_ADVANCED_REPAYMENT.EXT_ACCOUNT.ENABLE"));
    }

    @Override
    protected Single<Map<String, String>> createObservable(CreditRepaymentParam param) {
        // A null parameter goes to missingParams; the throw after it keeps the method from ever
        // reaching the requests if that call returns.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }

        // Client info is requested with the use case's default parameter.
        Single clientInfoObservable = ObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
        Function1<ClientInfo, Map<String, String>> clientInfoMapper = clientInfo -> {
            Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
            // A new map per emission keeps subscriptions from sharing state. LinkedHashMap keeps
            // keys in insertion order: amount fields first, then credit and client fields, and
            // finally NUM_DOC and DATE_DOC.
            Map<String, String> content = new LinkedHashMap<>();
            // The nesting runs fillAmountInfo first and fillClientInfo last. The credit's currency
            // goes to the amount step for the RUB check, and its accountId goes to the client step
            // for the bank lookup.
            return fillClientInfo(
                    fillCreditInfo(
                            fillAmountInfo(content, param.getCreditRepaymentModel(), param.getAmountFractionalPartLength(), param.getCredit().getCurrency()),
                            param.getCredit()
                    ),
                    clientInfo,
                    param.getCredit().getAccountId()
            );
        };
        Single clientInfoMapObservable = clientInfoObservable.map(o -> clientInfoMapper.invoke((ClientInfo) o));

        // Adds the number and date of a new document to the collected content
        Function1<Map<String, String>, SingleSource<? extends Map<String, String>>> creditContentMapper = content -> {
            Intrinsics.checkNotNullParameter(content, "content");
            // The details request names only the document type; the other constructor arguments
            // are left to their defaults.
            Single newDocContentObservable = this.getNewDocContentUseCase.observable(new DocumentDetailsUseCase.DocumentDetailsParam("credit_advanced_repayment", null, null, 6, null));
            Function1<Map<String, String>, Map<String, String>> numAndDateCopier = newDocContent -> {
                Intrinsics.checkNotNullParameter(newDocContent, "newDocContent");
                // Writes into the map built in the previous step rather than into a copy. If the
                // details lack a key, Map.get returns null and null is stored.
                content.put("NUM_DOC", newDocContent.get("NUM_DOC"));
                content.put("DATE_DOC", newDocContent.get("DATE_DOC"));
                return content;
            };
            return newDocContentObservable.map(o -> numAndDateCopier.invoke((Map<String, String>) o));
        };
        // flatMap starts the details request only after client info succeeds. An error in either
        // request ends the Single with that error and no map.
        Single creditContentObservable = clientInfoMapObservable.flatMap(o -> creditContentMapper.invoke((Map<String, String>) o));
        Intrinsics.checkNotNullExpressionValue(creditContentObservable, "flatMap(...)");
        return creditContentObservable;
    }

    public static final class CreditRepaymentParam {

        private final CreditFormData creditRepaymentModel;
        private final ProductItem credit;
        private final int amountFractionalPartLength;

        public CreditRepaymentParam(CreditFormData creditFormData, ProductItem productItem, int amountFractionalPartLength) {
            Intrinsics.checkNotNullParameter(creditFormData, "creditRepaymentModel");
            Intrinsics.checkNotNullParameter(productItem, "credit");
            this.creditRepaymentModel         = creditFormData;
            this.credit                       = productItem;
            this.amountFractionalPartLength   = amountFractionalPartLength;
        }

        public final int getAmountFractionalPartLength() {
            return this.amountFractionalPartLength;
        }

        public final ProductItem getCredit() {
            return this.credit;
        }

        public final CreditFormData getCreditRepaymentModel() {
            return this.creditRepaymentModel;
        }

        /**
         * Two params are equal when form data, credit and fractional length all match. hashCode
         * combines the same three fields, so equal params hash alike.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreditRepaymentParam)) {
                return false;
            }
            CreditRepaymentParam creditRepaymentParam = (CreditRepaymentParam) obj;
            if (!Intrinsics.areEqual(this.creditRepaymentModel, creditRepaymentParam.creditRepaymentModel)) {
                return false;
            }
            if (Intrinsics.areEqual(this.credit, creditRepaymentParam.credit)) {
                return this.amountFractionalPartLength == creditRepaymentParam.amountFractionalPartLength;
            }
            return false;
        }

        public int hashCode() {
            return (((this.creditRepaymentModel.hashCode() * 31) + this.credit.hashCode()) * 31) + Integer.hashCode(this.amountFractionalPartLength);
        }

        public String toString() {
            return "Param(creditRepaymentModel=" + this.creditRepaymentModel + ", credit=" + this.credit + ", amountFractionalPartLength=" + this.amountFractionalPartLength + ")";
        }
    }
}
